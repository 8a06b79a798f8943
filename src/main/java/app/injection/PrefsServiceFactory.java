package app.injection;

import javax.inject.Provider;

public final class PrefsServiceFactory implements Provider<Object> {
    public final AppComponent component;

    public PrefsServiceFactory(AppComponent app) {
        component = app;
    }

    /**
     * Returns a new TorviTiaSubcomponentFactory2 on each call. Nothing is cached.
     */
    @Override
    public final Object get() {
        return new TorviTiaSubcomponentFactory2(component.self);
    }
}
