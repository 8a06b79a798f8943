/*
 * Turns a LeagueCountFragment into a new RootModelInjector bound to the app component. The
 * constructor takes no activity holder.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.presentation.league.LeagueCountFragment;

public final class ChannelSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        // Null check: a null fragment passes the cast but throws here.
        arg.getClass();
        return new RootModelInjector(appComponent);
    }
}
