/*
 * Supplies a new MatchDetailsSubcomponentFactoryAlt on each get() call, built from the self field
 * of the AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class SessionServiceProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public SessionServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new MatchDetailsSubcomponentFactoryAlt(this.appComponent.self);
    }
}
