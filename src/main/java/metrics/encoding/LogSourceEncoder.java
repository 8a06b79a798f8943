/*
 * Encodes a LogSource record as two fields, logSource then logEventDropped, through the context.
 * Its descriptors are made once in the static initializer. The shared instance is registered for
 * LogSource.class in ClientMetricsEnvelope.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.LogSource;

public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder instance = new LogSourceEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        logSourceDescriptor = new FieldDescriptor("logSource", androidx.activity.r_2.h(typeMap));
        HashMap typeMap2 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(2));
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", androidx.activity.r_2.h(typeMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts unchecked, so a mismatched object fails with ClassCastException before any field
        // is added.
        LogSource logSource = (LogSource) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logSourceDescriptor, logSource.logSource);
        // logEventDropped is passed as a value, so whatever it holds is written by the encoder the
        // context has for its type.
        objectEncoderContext.add(logEventDroppedDescriptor, logSource.logEventDropped);
    }
}
