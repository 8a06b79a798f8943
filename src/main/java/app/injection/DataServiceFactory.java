/*
 * Returns a new TeamHeaderSubcomponentFactoryAlt on each get, built from the app component's self
 * reference. Repeated calls never share an instance.
 */
package app.injection;

import javax.inject.Provider;

public final class DataServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public DataServiceFactory(AppComponent app) {
        component = app;
    }

    @Override
    public final Object get() {
        return new TeamHeaderSubcomponentFactoryAlt(component.self);
    }
}
