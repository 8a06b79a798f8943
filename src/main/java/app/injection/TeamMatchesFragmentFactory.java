package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import fe.a_2;

public final class TeamMatchesFragmentFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public TeamMatchesFragmentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Any other fragment type throws ClassCastException before an injector is created.
     */
    @Override
    public final a_2 a(Object instance) {
        ((TeamMatchesFragment) instance).getClass();
        return new TeamMatchesFragmentInjector(this.appComponent);
    }
}
