/*
 * Sets a VotingFragment's view model, taken from AppComponent.votingViewModel on every injection.
 * It also sets the analytics logger from the preferences provider.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.voting2.VotingFragment;

public final class PromoInjector implements AndroidInjector {
    public final AppComponent component;

    public PromoInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        VotingFragment arg = (VotingFragment) instance;
        arg.viewModel = AppComponent.votingViewModel(component);
        arg.analyticsLogger = component.preferencesProvider.get();
    }
}
