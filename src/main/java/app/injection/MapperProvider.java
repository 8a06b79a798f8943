/*
 * Supplies a new MatchDetailsSubcomponentFactory on each get() call, passing it both the
 * appComponent and self fields of the ActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class MapperProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public MapperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new MatchDetailsSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
