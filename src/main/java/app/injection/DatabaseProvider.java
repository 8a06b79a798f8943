/*
 * Supplies a new SettingsSubcomponentFactory2 on each get() call, built from the self field of the
 * stored AppComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new SettingsSubcomponentFactory2(this.appComponent.self);
    }
}
