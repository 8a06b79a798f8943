package app.di;

import app.data.injection.RestApi;
import app.provider.RemoteTournamentMatchesCountImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import modules.AppModule;

/**
 * Id 0 wraps an AppModule target in a new LocaleUrlInterceptor. Any other id treats the target as
 * a Provider of RestApi and wraps its service in RemoteTournamentMatchesCountImpl.
 */
public final class InterceptorProvider implements Factory {
    public final int switchId;
    public final Object module;

    public InterceptorProvider(int i, Object module) {
        this.switchId = i;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0:
                AppModule appModule = (AppModule) this.module;
                appModule.getClass();
                return new LocaleUrlInterceptor(appModule);
            default:
                RestApi service = (RestApi) ((Provider) this.module).get();
                return new RemoteTournamentMatchesCountImpl(service);
        }
    }

}
