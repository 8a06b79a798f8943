package app.injection;

import app.analytics.AnalyticsLogger;
import app.presentation.league.LeagueCountFragment;

public final class AboutChannelInjector implements fe.a_2 {
    public final AppComponent component;

    public AboutChannelInjector(AppComponent app) {
        component = app;
    }

    /**
     * Fills a LeagueCountFragment. The league view model from createPlayerViewModel is new on each
     * call. Event bus and analytics come from providers.
     */
    @Override
    public final void b(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        arg.mainViewModelFactory = (EventBus) component.eventBus.get();
        arg.leagueViewModel = AppComponent.createPlayerViewModel(component);
        arg.analyticsLogger = (AnalyticsLogger) component.preferencesProvider.get();
    }
}
