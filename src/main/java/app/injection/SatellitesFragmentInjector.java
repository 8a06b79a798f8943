/*
 * Fills a SatellitesFragment with the shared view model factory, the satellites manager, a
 * satellites view model and the analytics logger, all from the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

public final class SatellitesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SatellitesFragmentInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        SatellitesFragment arg = (SatellitesFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        // satelliteManager reads the same satellitesManager provider that DrawerFragmentInjector
        // and ActivityComponent use.
        arg.satelliteManager = component.satellitesManager.get();
        // createVideoViewModel builds a new view model each time inject runs, unlike the
        // provider-backed fields.
        arg.satellitesViewModel = AppComponent.satellitesViewModel(component);
        arg.analyticsLogger = component.preferencesProvider.get();
    }
}
