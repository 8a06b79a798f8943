/*
 * Supplies a new MatchDetailsSubcomponentFactory3 on each get() call, passing it both the
 * appComponent and self fields of the ActivityComponent held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class ListenerServiceProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public ListenerServiceProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new MatchDetailsSubcomponentFactory3(activityComponent.appComponent, activityComponent.self);
    }
}
