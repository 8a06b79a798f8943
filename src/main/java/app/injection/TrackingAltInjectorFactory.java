package app.injection;

import app.voting2.VotingFragment;
import dagger.android.AndroidInjector;

public final class TrackingAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrackingAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A null or non-VotingFragment argument throws. Otherwise a new PromoInjector is returned.
     */
    @Override // fe.a_2.a_3
    public final AndroidInjector create(Object obj) {
        ((VotingFragment) obj).getClass();
        return new PromoInjector(this.appComponent);
    }
}
