/*
 * Supplies a new AdsSubcomponentFactory on each get() call, handing it both the appComponent and
 * self fields of the ActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class BinderProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public BinderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new AdsSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
