/*
 * Fills a TeamMatchesFragment with the same two assignments, in the same order, as
 * TeamMatchesFragmentInjector, using the app component given at construction.
 */
package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import dagger.android.AndroidInjector;

public final class TeamMatchesInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public TeamMatchesInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException for any other instance type.
        TeamMatchesFragment fragment = (TeamMatchesFragment) instance;
        AppComponent appComponent = this.appComponent;
        fragment.mainViewModelFactory = appComponent.eventBus.get();
        fragment.teamMatchesViewModel = AppComponent.matchesViewModel(appComponent);
    }
}
