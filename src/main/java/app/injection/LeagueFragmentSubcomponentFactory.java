/*
 * Takes only the app component. It checks that the target is a non-null LeagueFragment and returns
 * the Alt injector, LeagueFragmentInjectorAlt.
 */
package app.injection;

import com.zendefen.presentation.features.league.LeagueFragment;
import dagger.android.AndroidInjector;

public final class LeagueFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LeagueFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((LeagueFragment) t).getClass();
    return new LeagueFragmentInjectorAlt(this.component);
  }
}
