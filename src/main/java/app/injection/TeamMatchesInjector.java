package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import fe.a_2;

public final class TeamMatchesInjector implements a_2 {
    public final AppComponent appComponent;

    public TeamMatchesInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void b(Object instance) {
        // Anything other than a TeamMatchesFragment throws ClassCastException, and both fields are
        // reassigned on every call.
        TeamMatchesFragment fragment = (TeamMatchesFragment) instance;
        AppComponent appComponent = this.appComponent;
        fragment.mainViewModelFactory = appComponent.eventBus.get();
        fragment.teamMatchesViewModel = AppComponent.createNewsViewModel(appComponent);
    }
}
