/*
 * Creates a MatchDetailsInjector2 for each ErrorFragment. The one-argument constructor takes only
 * the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.favorites.ErrorFragment;

public final class MatchDetailsSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MatchDetailsSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        // A null fragment throws here; a fragment of the wrong type has already failed at the
        // cast.
        arg.getClass();
        return new MatchDetailsInjector2(appComponent);
    }
}
