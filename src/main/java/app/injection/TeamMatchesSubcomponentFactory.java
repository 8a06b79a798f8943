/*
 * Checks that the target is a non-null TeamMatchesFragment, then returns a new TeamMatchesInjector
 * on the app component.
 */
package app.injection;

import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;
import dagger.android.AndroidInjector;

public final class TeamMatchesSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is not stored. Only the app component reaches the injector.
   */
  public TeamMatchesSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((TeamMatchesFragment) t).getClass();
    return new TeamMatchesInjector(this.component);
  }
}
