/*
 * Fills a DrawerFragment with the shared view model factory, a PriveRa view model, the satellites
 * manager, the analytics logger, an ad loader and an ad unit manager, all from the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.ui.DrawerFragment;

public final class DrawerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DrawerFragmentInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        DrawerFragment arg = (DrawerFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        arg.priveRaViewModel = AppComponent.createPriveRaViewModel(component);
        arg.satellitesManager = component.satellitesManager.get();
        arg.analyticsLogger = component.preferencesProvider.get();
        // googleAdLoader reads priveRaProvider and adUnitManager reads countryListProvider.
        // ActivityComponent uses the same pairing for the activity.
        arg.googleAdLoader = component.priveRaProvider.get();
        arg.adUnitManager = component.countryListProvider.get();
    }
}
