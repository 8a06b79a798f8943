/*
 * Supplies a new ActivityConfirmDeleteFragmentFactory on each get() call, passing it both the
 * appComponent and self fields of the stored ActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ResolverProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public ResolverProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new ActivityConfirmDeleteFragmentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
