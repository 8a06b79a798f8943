package app.encoding;

import androidx.activity.EncoderSpec;

import metrics.encoding.Encoder;

/**
 * Creates {@link Encoder} instances.
 **/
public interface EncodingFactory {

    /**
     * Deprecated. create takes the name, encoding and options separately instead of an
     * EncoderSpec.
     */
    @Deprecated
    Encoder createLegacy(EncoderSpec spec);

    /**
     * Returns an {@link Encoder} for the given name, encoding and options.
     */
    Encoder create(String name, Encoding encoding, EncodingOptions options);
}
