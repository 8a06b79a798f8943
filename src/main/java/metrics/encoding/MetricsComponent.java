/*
 * Builds the metrics pipeline's object graph from an Android Context. The constructor wires
 * providers bottom-up: context, clock, schema and package name feed a single event store provider.
 * That provider, together with an EventStoreConfig and the shared executor provider, feeds
 * WorkInitializer, UploaderModule and UploadInitializer. These three are combined into the
 * transport runtime provider. Every later step reads fields or locals assigned earlier, so the
 * statements must stay in this order.
 */
package metrics.encoding;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import store.EventStore;
import store.EventStoreFactory;
import store.PackageNameModule;
import store.SqliteSchemaProvider;
import modules.ApplicationContextModule;
import modules.ClockModule;
import providers.ContextProvider;
import providers.ProviderUtils;
import work.EventStoreConfig;
import work.SystemClock;
import work.WorkInitializer;
import upload.UploadInitializer;
import upload.UploaderModule;

public final class MetricsComponent extends ComponentBase {
    public Provider clockProvider;
    public ContextProvider contextProvider;
    public Provider<EventStore> eventStoreProvider;
    /**
     * Set by its field initializer, which runs before the constructor body, so it is already
     * assigned where the body reads it.
     */
    public Provider<Executor> executorProvider = ProviderUtils.memoize(ExecutorProvider.ExecutorProviderHolder.instance);
    public Provider<String> packageNameProvider;
    public SqliteSchemaProvider sqliteSchemaProvider;
    public Provider<TransportRuntime> transportRuntimeProvider;

    public MetricsComponent(Context context) {
        // Rejects a null context up front, before any provider is built.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ContextProvider applicationContextProvider = new ContextProvider(context);
        this.contextProvider = applicationContextProvider;
        ApplicationContextModule applicationContextModule = new ApplicationContextModule(applicationContextProvider);
        this.clockProvider = ProviderUtils.memoize(new ClockModule(applicationContextModule, applicationContextProvider));
        this.sqliteSchemaProvider = new SqliteSchemaProvider(this.contextProvider);
        this.packageNameProvider = ProviderUtils.memoize(new PackageNameModule(this.contextProvider));
        // This one eventStore provider is passed for several parameters below, so all those
        // consumers share the same provider object.
        Provider<EventStore> eventStore = ProviderUtils.memoize(new EventStoreFactory(this.sqliteSchemaProvider, this.packageNameProvider));
        this.eventStoreProvider = eventStore;
        // Takes a new SystemClock rather than the clockProvider built above.
        EventStoreConfig eventStoreConfig = new EventStoreConfig(this.contextProvider, eventStore, new SystemClock());
        Provider<Executor> executor = this.executorProvider;
        Provider clock = this.clockProvider;
        WorkInitializer workInitializer = new WorkInitializer(executor, clock, eventStoreConfig, eventStore, eventStore);
        UploaderModule uploaderModule = new UploaderModule(this.contextProvider, clock, eventStore, eventStoreConfig, executor, eventStore, eventStore);
        UploadInitializer uploadInitializer = new UploadInitializer(executor, eventStore, eventStoreConfig, eventStore);
        this.transportRuntimeProvider = ProviderUtils.memoize(new TransportRuntimeFactory(workInitializer, uploaderModule, uploadInitializer));
    }
}
