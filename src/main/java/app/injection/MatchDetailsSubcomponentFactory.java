/*
 * Turns an ErrorFragment into a new MatchDetailsInjector that holds the app component. The
 * activity holder passed in is not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.favorites.ErrorFragment;

public final class MatchDetailsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MatchDetailsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        // Null check: a null fragment throws here, before an injector is made.
        arg.getClass();
        return new MatchDetailsInjector(appComponent);
    }
}
