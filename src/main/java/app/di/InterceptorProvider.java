package app.di;

import api.RestApiInterface;
import factory.Factory;
import modules.AppModule;
import provider.Provider;
import remote.RemoteDataSource;

/**
 * Id 0 wraps an AppModule target in a new LocaleUrlInterceptor. Any other id treats the target as
 * a Provider of RestApiInterface and wraps its service in RemoteDataSource.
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
                RestApiInterface service = (RestApiInterface) ((Provider) this.module).get();
                return new RemoteDataSource(service);
        }
    }

}
