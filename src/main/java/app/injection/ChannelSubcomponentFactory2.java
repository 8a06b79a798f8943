package app.injection;

import app.presentation.league.LeagueCountFragment;

public final class ChannelSubcomponentFactory2 implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates a RootModelInjector for one LeagueCountFragment. A null fragment fails at getClass.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        arg.getClass();
        return new RootModelInjector(appComponent);
    }
}
