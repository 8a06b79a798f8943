/*
 * Supplies a new AdPromotionsSubcomponentFactory2 on each get() call, built from the self field of
 * the AppComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class CacheServiceProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public CacheServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new AdPromotionsSubcomponentFactory2(this.appComponent.self);
    }
}
