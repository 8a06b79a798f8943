/*
 * A Dagger Factory whose get reads delegate as a different type for each switchId. Id 0 takes it
 * as a Provider of RestApi and wraps the fetched api in a new RemoteTeamMatchesCountImpl. Any
 * other id takes it as the ProviderModule and returns a newly constructed DispatcherProvider.
 */
package app.provider;

import app.data.injection.RestApi;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import modules.ProviderModule;

/**
 * Id 0 builds a new RemoteTeamMatchesCountImpl on every call. Any other id returns the shared
 * DispatcherProvider.instance.
 */
public final class RemoteProviderFactory implements Factory {
    public final int switchId;
    public final Object delegate;

    public RemoteProviderFactory(final int switchId, final Object delegate) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        final int switchId = this.switchId;
        final Object delegate = this.delegate;
        // The delegate must be of the type this id expects, or the cast throws ClassCastException.
        switch (switchId) {
            default: {
                ((ProviderModule)delegate).getClass();
                final DispatcherProvider instance = new DispatcherProvider();
                // A null singleton fails here instead of reaching injected code.
                if (instance == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return instance;
            }
            case 0: {
                // The RestApi is requested from the provider again on each get.
                final RestApi restApi = ((Provider<RestApi>)delegate).get();
                return new RemoteTeamMatchesCountImpl(restApi);
            }
        }
    }
}
