package app.injection;

import app.voting2.VotingFragment;
import fe.a_2;

public final class TrackingAltInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public TrackingAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A null or non-VotingFragment argument throws. Otherwise a new PromoInjector is returned.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((VotingFragment) obj).getClass();
        return new PromoInjector(this.appComponent);
    }
}
