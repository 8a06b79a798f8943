/*
 * Fills a LeagueCountFragment from app-wide providers, plus a league view model from
 * AppComponent.leagueViewModel, which is called on every inject; any other fragment type fails the
 * cast with ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.presentation.league.LeagueCountFragment;

public final class AboutChannelInjector implements AndroidInjector {
    public final AppComponent component;

    public AboutChannelInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        arg.leagueViewModel = AppComponent.leagueViewModel(component);
        arg.analyticsLogger = component.preferencesProvider.get();
    }
}
