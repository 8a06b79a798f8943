package app.injection;

public final class DataServiceFactory implements of.a_2<Object> {
    public final AppComponent component;

    public DataServiceFactory(AppComponent app) {
        component = app;
    }

    /**
     * Returns a new TeamHeaderSubcomponentFactoryAlt on each call. Nothing is cached.
     */
    @Override
    public final Object get() {
        return new TeamHeaderSubcomponentFactoryAlt(component.self);
    }
}
