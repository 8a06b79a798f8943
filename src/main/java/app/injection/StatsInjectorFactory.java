/*
 * Checks that create() gets a non-null FavoriteTeamsFragment, then returns a new StatsInjector
 * over the stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import app.favorite.teams.FavoriteTeamsFragment;
import dagger.android.AndroidInjector;

public final class StatsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StatsInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((FavoriteTeamsFragment) obj).getClass();
        return new StatsInjector(this.appComponent);
    }
}
