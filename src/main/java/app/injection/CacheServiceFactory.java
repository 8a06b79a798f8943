/*
 * Returns a new BaseActivityInjectorFactory on every get, built from the app component's self
 * reference. No instance is kept between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class CacheServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public CacheServiceFactory(AppComponent app) {
        component = app;
    }

    @Override
    public final Object get() {
        return new BaseActivityInjectorFactory(component.self);
    }
}
