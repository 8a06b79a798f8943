/*
 * Writes a CacheSize into a Firebase ObjectEncoderContext as two fields, currentCacheSizeBytes
 * then maxCacheSizeBytes. The descriptors are built once in the static block and reused by the
 * single shared instance. ClientMetricsEnvelope registers that instance for CacheSize.class.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.CacheSize;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder instance = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", androidx.activity.r_2.h(typeMap));
        HashMap typeMap2 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", androidx.activity.r_2.h(typeMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts without checks: a non-CacheSize argument throws ClassCastException, so only the
        // registered type should be routed here.
        CacheSize cacheSize = (CacheSize) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(currentCacheSizeBytesDescriptor, cacheSize.currentCacheSizeBytes);
        objectEncoderContext.add(maxCacheSizeBytesDescriptor, cacheSize.maxCacheSizeBytes);
    }
}
