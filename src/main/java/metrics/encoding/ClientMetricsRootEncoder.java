/*
 * Top-level encoder for a ClientMetricsEnvelope: it writes the envelope's getClientMetrics value
 * as the single field clientMetrics, whose descriptor, unlike the nested encoders', carries no
 * extra properties.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsRootEncoder implements ObjectEncoder {
    public static final ClientMetricsRootEncoder instance = new ClientMetricsRootEncoder();
    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(clientMetricsDescriptor, ((ClientMetricsEnvelope) obj).getClientMetrics());
    }
}
