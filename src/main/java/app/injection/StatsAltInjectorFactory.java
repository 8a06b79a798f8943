/*
 * Checks that create() gets a non-null FavoriteTeamsFragment, then returns a new StatsAltInjector
 * sharing the stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import app.favorite.teams.FavoriteTeamsFragment;
import dagger.android.AndroidInjector;

public final class StatsAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StatsAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((FavoriteTeamsFragment) obj).getClass();
        return new StatsAltInjector(this.appComponent);
    }
}
