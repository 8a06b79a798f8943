/*
 * Checks that create() gets a non-null VotingFragment, then returns a new PromoInjector over the
 * stored AppComponent.
 */
package app.injection;

import app.voting2.VotingFragment;
import dagger.android.AndroidInjector;

public final class TrackingAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrackingAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((VotingFragment) obj).getClass();
        return new PromoInjector(this.appComponent);
    }
}
