/*
 * Supplies a new ExtraFragmentInjectorFactory on each get() call, built from the self field of the
 * stored AppComponent; that factory in turn creates ExtraFragmentInjector instances.
 */
package app.injection;

import javax.inject.Provider;

public final class ExtraFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ExtraFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ExtraFragmentInjectorFactory(this.appComponent.self);
    }
}
