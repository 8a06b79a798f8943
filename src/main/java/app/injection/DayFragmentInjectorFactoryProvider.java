package app.injection;

import of.a_2;

public final class DayFragmentInjectorFactoryProvider implements a_2<Object> {
    public final ActivityComponent activityComponent;

    public DayFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        // Each call creates a new factory from the app component and this activity component.
        return new DayFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
