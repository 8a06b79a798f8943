/*
 * Encodes an EventsDropped record as eventsDroppedCount followed by reason. It uses descriptors
 * built once at class load and a shared instance that ClientMetricsEnvelope registers for
 * EventsDropped.class.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.EventsDropped;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder instance = new EventsDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", androidx.activity.r_2.h(typeMap));
        HashMap typeMap2 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(3));
        reasonDescriptor = new FieldDescriptor("reason", androidx.activity.r_2.h(typeMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Unchecked casts: any other argument types throw ClassCastException before anything is
        // written.
        EventsDropped eventsDropped = (EventsDropped) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Writes happen in this order; an IOException from the first add means the reason is never
        // added.
        objectEncoderContext.add(eventsDroppedCountDescriptor, eventsDropped.eventsDroppedCount);
        objectEncoderContext.add(reasonDescriptor, eventsDropped.reason);
    }
}
