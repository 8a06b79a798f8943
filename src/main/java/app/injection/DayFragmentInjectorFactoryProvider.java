/*
 * Provider that creates a fresh DayFragmentInjectorFactory on every get() call, passing the
 * activity component's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class DayFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public DayFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new DayFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
