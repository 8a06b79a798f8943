/*
 * Fills a LeagueCountFragment in three steps. mainViewModelFactory comes from eventBus,
 * leagueViewModel from the static AppComponent.leagueViewModel helper, and analyticsLogger from
 * preferencesProvider.
 */
package app.injection;

import app.presentation.league.LeagueCountFragment;
import dagger.android.AndroidInjector;

public final class RootModelInjector implements AndroidInjector {
  public final AppComponent component;

  public RootModelInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    LeagueCountFragment leagueCountFragment = (LeagueCountFragment) t;
    leagueCountFragment.mainViewModelFactory = this.component.eventBus.get();
    leagueCountFragment.leagueViewModel = AppComponent.leagueViewModel(this.component);
    // This is set last, so an exception in the view model helper leaves it unassigned.
    leagueCountFragment.analyticsLogger = this.component.preferencesProvider.get();
  }
}
