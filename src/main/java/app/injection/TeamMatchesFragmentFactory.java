/*
 * Factory that checks the instance is a TeamMatchesFragment and returns a new
 * TeamMatchesFragmentInjector bound to the stored app component.
 */
package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;

import dagger.android.AndroidInjector;

public final class TeamMatchesFragmentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TeamMatchesFragmentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((TeamMatchesFragment) instance).getClass();
        return new TeamMatchesFragmentInjector(this.appComponent);
    }
}
