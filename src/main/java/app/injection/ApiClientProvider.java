/*
 * Supplies a new ConfirmDeleteFragmentFactory on each get() call, passing it the self field of the
 * AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class ApiClientProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ApiClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ConfirmDeleteFragmentFactory(this.appComponent.self);
    }
}
