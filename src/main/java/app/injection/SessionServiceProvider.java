package app.injection;

import of.a_2;

public final class SessionServiceProvider implements a_2<Object> {
    public final AppComponent appComponent;

    public SessionServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each get() call builds a new MatchDetailsSubcomponentFactoryAlt, so nothing is cached here.
     */
    @Override // of.a_2
    public final Object get() {
        return new MatchDetailsSubcomponentFactoryAlt(this.appComponent.self);
    }
}
