package app.injection;

import app.presentation.league.LeagueCountFragment;

public final class AboutChannelSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public AboutChannelSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one LeagueCountFragment. A null fragment throws
     * NullPointerException before the injector exists.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        arg.getClass();
        return new AboutChannelInjector(appComponent);
    }
}
