/*
 * Supplies a new HeadToHeadSubcomponentFactory on each get() call, built from the self field of
 * the AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class StorageServiceProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public StorageServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new HeadToHeadSubcomponentFactory(this.appComponent.self);
    }
}
