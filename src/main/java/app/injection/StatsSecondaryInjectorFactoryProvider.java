/*
 * Provider that creates a new StatsSecondaryInjectorFactory on every get() call from the activity
 * component's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class StatsSecondaryInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public StatsSecondaryInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new StatsSecondaryInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
