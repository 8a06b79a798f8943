/*
 * Checks that the target is a non-null LeagueFragment, then returns a new LeagueFragmentInjector
 * bound to the app component.
 */
package app.injection;

import com.zendefen.presentation.features.league.LeagueFragment;
import dagger.android.AndroidInjector;

public final class LeagueSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is not stored.
   */
  public LeagueSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((LeagueFragment) t).getClass();
    return new LeagueFragmentInjector(this.component);
  }
}
