/*
 * Encodes a TimeWindow as startMs then endMs through the context. Its descriptors are created once
 * at class load, and ClientMetricsEnvelope registers the shared instance for TimeWindow.class.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.TimeWindow;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder instance = new TimeWindowEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        startMsDescriptor = new FieldDescriptor("startMs", androidx.activity.r_2.h(typeMap));
        HashMap typeMap2 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(2));
        endMsDescriptor = new FieldDescriptor("endMs", androidx.activity.r_2.h(typeMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Unchecked casts: passing anything but a TimeWindow and an ObjectEncoderContext throws
        // ClassCastException.
        TimeWindow timeWindow = (TimeWindow) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Both values are written as given; nothing here checks that startMs is not after endMs.
        objectEncoderContext.add(startMsDescriptor, timeWindow.startMs);
        objectEncoderContext.add(endMsDescriptor, timeWindow.endMs);
    }
}
