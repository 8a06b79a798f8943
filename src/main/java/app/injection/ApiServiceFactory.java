package app.injection;

public final class ApiServiceFactory implements of.a_2<Object> {
    public final AppComponent component;

    public ApiServiceFactory(AppComponent app) {
        component = app;
    }

    /**
     * Returns a new StatsAltInjectorFactory on each call. Nothing is cached.
     */
    @Override
    public final Object get() {
        return new StatsAltInjectorFactory(component.self);
    }
}
