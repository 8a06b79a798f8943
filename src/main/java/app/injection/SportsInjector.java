/*
 * Wires a DrawerFragment from the AppComponent in six assignments. The values come from eventBus,
 * the static createPriveRaViewModel helper, satellitesManager, preferencesProvider,
 * priveRaProvider and countryListProvider.
 */
package app.injection;

import app.ui.DrawerFragment;
import dagger.android.AndroidInjector;

public final class SportsInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SportsInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A non-DrawerFragment throws ClassCastException here, so no provider is queried and no
        // field is set.
        DrawerFragment drawerFragment = (DrawerFragment) obj;
        drawerFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        drawerFragment.priveRaViewModel = AppComponent.createPriveRaViewModel(this.appComponent);
        drawerFragment.satellitesManager = this.appComponent.satellitesManager.get();
        drawerFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
        // The two priveRa factory fields come from priveRaProvider and countryListProvider,
        // not from a view-model helper.
        drawerFragment.googleAdLoader = this.appComponent.priveRaProvider.get();
        drawerFragment.adUnitManager = this.appComponent.countryListProvider.get();
    }
}
