/*
 * Returns a new StatsAltInjectorFactory, built from the app component's self reference, on every
 * get. Nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public ApiServiceFactory(AppComponent app) {
        component = app;
    }

    @Override
    public final Object get() {
        return new StatsAltInjectorFactory(component.self);
    }
}
