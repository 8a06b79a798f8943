/*
 * Supplies a new MatchDetailsSubcomponentFactory2 on each get() call, built from the self field of
 * the AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class ConfigServiceProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ConfigServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new MatchDetailsSubcomponentFactory2(this.appComponent.self);
    }
}
