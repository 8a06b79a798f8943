/*
 * Supplies a new ProSubcomponentFactory2 on each get() call, built from the self field of the
 * AppComponent captured at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class AnalyticsTrackerProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public AnalyticsTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ProSubcomponentFactory2(this.appComponent.self);
    }
}
