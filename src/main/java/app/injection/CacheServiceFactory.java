package app.injection;

public final class CacheServiceFactory implements of.a_2<Object> {
    public final AppComponent component;

    public CacheServiceFactory(AppComponent app) {
        component = app;
    }

    /**
     * Returns a new BaseActivityInjectorFactory on each call. Nothing is cached.
     */
    @Override
    public final Object get() {
        return new BaseActivityInjectorFactory(component.self);
    }
}
