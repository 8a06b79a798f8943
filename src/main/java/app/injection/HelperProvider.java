/*
 * Supplies a new ChannelInfoSubcomponentFactory on each get() call, passing it both the
 * appComponent and self fields of the ActivityComponent given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class HelperProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public HelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new ChannelInfoSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
