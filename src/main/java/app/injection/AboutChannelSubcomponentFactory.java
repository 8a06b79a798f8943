/*
 * Turns a LeagueCountFragment into a new AboutChannelInjector. Of its two constructor arguments,
 * only the app component is stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.presentation.league.LeagueCountFragment;

public final class AboutChannelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AboutChannelSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        LeagueCountFragment arg = (LeagueCountFragment) instance;
        // Null check: a null fragment passes the cast but throws NullPointerException here, so no
        // injector is created.
        arg.getClass();
        return new AboutChannelInjector(appComponent);
    }
}
