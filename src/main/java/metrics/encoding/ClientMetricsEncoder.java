/*
 * Encodes the top-level ClientMetrics record as four fields in a fixed order: window,
 * logSourceMetrics, globalMetrics, appNamespace. ClientMetricsRootEncoder reaches it by adding the
 * envelope's clientMetrics value, which the context resolves through the type registration in
 * ClientMetricsEnvelope. Each field value is handed back to the context, which writes nested
 * objects with whatever encoder it has registered for their types.
 */
package metrics.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

import metrics.ClientMetrics;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        HashMap typeMap = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(1));
        windowDescriptor = new FieldDescriptor("window", androidx.activity.r_2.h(typeMap));
        HashMap typeMap2 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", androidx.activity.r_2.h(typeMap2));
        HashMap typeMap3 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", androidx.activity.r_2.h(typeMap3));
        HashMap typeMap4 = androidx.activity.e_2.g(Protobuf.class, new hc.a_2(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", androidx.activity.r_2.h(typeMap4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments are cast unchecked; anything other than a ClientMetrics paired with an
        // ObjectEncoderContext throws ClassCastException.
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(windowDescriptor, clientMetrics.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, clientMetrics.appNamespace);
    }
}
