/*
 * Supplies a new AboutUsSubcomponentFactory2 on each get() call, built from the self field of the
 * AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class NetworkClientProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public NetworkClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new AboutUsSubcomponentFactory2(this.appComponent.self);
    }
}
