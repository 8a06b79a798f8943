/*
 * Encodes StorageMetrics as a single field, storageMetrics, holding its cacheSize value. The
 * context then writes that value with the encoder registered for its type.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.StorageMetrics;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", androidx.activity.r_2.h(typeMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(storageMetricsDescriptor, ((StorageMetrics) obj).cacheSize);
    }
}
