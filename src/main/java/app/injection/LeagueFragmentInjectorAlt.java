/*
 * Fills three LeagueFragment fields. Both view model factories come from separate eventBus get()
 * calls, and analyticsLogger comes from the preferencesProvider.
 */
package app.injection;

import com.zendefen.presentation.features.league.LeagueFragment;
import dagger.android.AndroidInjector;

public final class LeagueFragmentInjectorAlt implements AndroidInjector {
  public final AppComponent component;

  public LeagueFragmentInjectorAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    LeagueFragment leagueFragment = (LeagueFragment) t;
    leagueFragment.mainViewModelFactory = this.component.eventBus.get();
    // This is a second get() on the same provider. Whether it returns the instance above depends
    // on that provider's scoping.
    leagueFragment.calendarViewModelFactory = this.component.eventBus.get();
    leagueFragment.analyticsLogger = this.component.preferencesProvider.get();
  }
}
