/*
 * Supplies a new AdsModuleFactory on each get() call, built from the self field of the
 * AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new AdsModuleFactory(this.appComponent.self);
    }
}
