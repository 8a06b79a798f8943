/*
 * Sets two fields of a TeamMatchesFragment: one from the component's eventBus provider, and the
 * view model from a static AppComponent builder.
 */
package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import dagger.android.AndroidInjector;

public final class TeamMatchesFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public TeamMatchesFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // The cast fails for any instance that is not a TeamMatchesFragment.
        TeamMatchesFragment fragment = (TeamMatchesFragment) instance;
        AppComponent appComponent = this.appComponent;
        fragment.mainViewModelFactory = appComponent.eventBus.get();
        fragment.teamMatchesViewModel = AppComponent.matchesViewModel(appComponent);
    }
}
