package app.injection;

public final class PrefsServiceFactory implements of.a_2<Object> {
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
