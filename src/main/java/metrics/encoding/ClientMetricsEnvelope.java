/*
 * Abstract root of the client-metrics encoding: subclasses supply the ClientMetrics, and the
 * static block builds one shared encoder configuration. That configuration maps the envelope and
 * each nested metrics type to its encoder singleton. ClientMetricsRootEncoder handles the envelope
 * itself and writes its getClientMetrics result, from which the other registered encoders take
 * over.
 */
package metrics.encoding;

import hc.g_2;
import hc.h_2;

import java.util.HashMap;

import metrics.CacheSize;
import metrics.ClientMetrics;
import metrics.EventsDropped;
import metrics.LogSource;
import metrics.StorageMetrics;
import metrics.TimeWindow;

public abstract class ClientMetricsEnvelope {
    public static final h_2 encoderConfig;

    static {
        HashMap objectConfigurations = new HashMap();
        HashMap valueConfigurations = new HashMap();
        g_2 fallback = h_2.a_2.a;
        objectConfigurations.put(ClientMetricsEnvelope.class, ClientMetricsRootEncoder.instance);
        // Each class put in the object map is removed from the value map, so no type ends up
        // registered under both kinds.
        valueConfigurations.remove(ClientMetricsEnvelope.class);
        objectConfigurations.put(ClientMetrics.class, ClientMetricsEncoder.instance);
        valueConfigurations.remove(ClientMetrics.class);
        objectConfigurations.put(TimeWindow.class, TimeWindowEncoder.instance);
        valueConfigurations.remove(TimeWindow.class);
        objectConfigurations.put(LogSource.class, LogSourceEncoder.instance);
        valueConfigurations.remove(LogSource.class);
        objectConfigurations.put(EventsDropped.class, EventsDroppedEncoder.instance);
        valueConfigurations.remove(EventsDropped.class);
        objectConfigurations.put(StorageMetrics.class, StorageMetricsEncoder.instance);
        valueConfigurations.remove(StorageMetrics.class);
        objectConfigurations.put(CacheSize.class, CacheSizeEncoder.instance);
        valueConfigurations.remove(CacheSize.class);
        // Copies of both maps are passed, so later changes to the local maps do not reach the
        // configuration.
        encoderConfig = new h_2(new HashMap(objectConfigurations), new HashMap(valueConfigurations), fallback);
    }

    public abstract ClientMetrics getClientMetrics();
}
