/*
 * Returns a new TeamMatchesFragmentFactory on each get, built from the app component's self
 * reference. No instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory(AppComponent app) {
        component = app;
    }

    @Override
    public final Object get() {
        return new TeamMatchesFragmentFactory(component.self);
    }
}
