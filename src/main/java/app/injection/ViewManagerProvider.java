/*
 * Supplies a new AboutUsSubcomponentFactory on each get() call, passing it both the appComponent
 * and self fields of the ActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class ViewManagerProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public ViewManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new AboutUsSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
