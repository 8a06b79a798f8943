/*
 * Returns a new FavoritesSubcomponentFactoryAlt on every get, built from the app component's self
 * reference. Nothing is kept between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class SportServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public SportServiceFactory(AppComponent app) {
        component = app;
    }

    @Override
    public final Object get() {
        return new FavoritesSubcomponentFactoryAlt(component.self);
    }
}
