/*
 * Wires a VotingFragment with a view model from the static votingViewModel helper and a value from
 * preferencesProvider, both taken from the stored AppComponent.
 */
package app.injection;

import app.voting2.VotingFragment;
import dagger.android.AndroidInjector;

public final class TrackingInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public TrackingInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A wrong type throws ClassCastException before either field is set.
        VotingFragment votingFragment = (VotingFragment) obj;
        votingFragment.viewModel = AppComponent.votingViewModel(this.appComponent);
        votingFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
