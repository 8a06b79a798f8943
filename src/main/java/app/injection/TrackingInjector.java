package app.injection;

import app.voting2.VotingFragment;
import fe.a_2;

public final class TrackingInjector implements a_2 {
    public final AppComponent appComponent;

    public TrackingInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Sets viewModel and analyticsLogger on a VotingFragment. Any other argument type throws
     * ClassCastException before either is set.
     */
    @Override // fe.a_2
    public final void b(Object obj) {
        VotingFragment votingFragment = (VotingFragment) obj;
        votingFragment.viewModel = AppComponent.createSettingsViewModel(this.appComponent);
        votingFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
