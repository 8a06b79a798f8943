/*
 * Builds one of two objects on demand as a Dagger factory. The constructor fixes an id and two
 * providers, and each get() pulls fresh values from both providers and builds a new instance from
 * them. What the second provider must yield depends on the id, so whoever constructs the factory
 * must pair them correctly.
 */
package app.local;

import app.data.injection.RestApiProvider;
import app.data.injection.RestApi;

import com.zendefen.data.service.local.AppDatabase;

import dagger.internal.Factory;

import domain.common.DispatcherProvider;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
    public final int id;
    public final Provider dispatcherProvider;
    public final Provider dependencyProvider;

    public DependencyProvider(Provider dispatcherProvider, Provider dependencyProvider, int id) {
        this.id = id;
        this.dispatcherProvider = dispatcherProvider;
        this.dependencyProvider = dependencyProvider;
    }

    // The id selects which of the two shared factories builds the instance.
    @Override
    public Object get() {
        switch (id) {
            // Case 0 needs the second provider to yield an AppDatabase, or the cast below throws
            // ClassCastException.
            case 0: {
                DispatcherProvider dispatchers = (DispatcherProvider) this.dispatcherProvider.get();
                AppDatabase database = (AppDatabase) this.dependencyProvider.get();
                return new LocalTeamsRepositoryImpl(dispatchers, database);
            }
            // Any id other than 0 lands here, and then the second provider must yield a RestApi.
            default: {
                DispatcherProvider dispatchers = (DispatcherProvider) this.dispatcherProvider.get();
                RestApi restApi = (RestApi) this.dependencyProvider.get();
                return new RestApiProvider(dispatchers, restApi);
            }
        }
    }

}
