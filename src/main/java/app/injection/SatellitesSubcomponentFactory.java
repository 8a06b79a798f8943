/*
 * Creates a new SatellitesFragmentInjector2 for each SatellitesFragment, bound to the app
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

public final class SatellitesSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SatellitesSubcomponentFactory(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SatellitesFragment arg = (SatellitesFragment) instance;
        // Null check: a null fragment passes the cast but throws here, so no injector is made.
        arg.getClass();
        return new SatellitesFragmentInjector2(appComponent);
    }
}
