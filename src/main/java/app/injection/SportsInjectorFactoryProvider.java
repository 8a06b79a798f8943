/*
 * Supplies a new SportsInjectorFactory on each get() call, passing both fields of the stored
 * ActivityComponent; that factory then creates SportsInjector instances for DrawerFragment
 * objects.
 */
package app.injection;

import javax.inject.Provider;

public final class SportsInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public SportsInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new SportsInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
