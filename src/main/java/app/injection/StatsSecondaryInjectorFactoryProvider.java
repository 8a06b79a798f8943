package app.injection;

import of.a_2;

public final class StatsSecondaryInjectorFactoryProvider implements a_2<Object> {
    public final ActivityComponent activityComponent;

    public StatsSecondaryInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory from both the app component and this activity component.
        return new StatsSecondaryInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
