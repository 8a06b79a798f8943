/*
 * Checks that create() gets a non-null VotingFragment, then returns a new TrackingInjector over
 * the stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import app.voting2.VotingFragment;
import dagger.android.AndroidInjector;

public final class TrackingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrackingInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((VotingFragment) obj).getClass();
        return new TrackingInjector(this.appComponent);
    }
}
