/*
 * Checks that create() gets a non-null FavoriteMatchesFragment, then returns a new
 * ExtraFragmentInjector over the stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;
import dagger.android.AndroidInjector;

public final class ExtraFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ExtraFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((FavoriteMatchesFragment) obj).getClass();
        return new ExtraFragmentInjector(this.appComponent);
    }
}
