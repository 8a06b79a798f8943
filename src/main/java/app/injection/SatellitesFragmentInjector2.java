/*
 * Fills four SatellitesFragment fields. mainViewModelFactory comes from eventBus, satelliteManager
 * from satellitesManager, satellitesViewModel from the static AppComponent.satellitesViewModel
 * helper, and analyticsLogger from preferencesProvider.
 */
package app.injection;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;
import dagger.android.AndroidInjector;

public final class SatellitesFragmentInjector2 implements AndroidInjector {
  public final AppComponent component;

  public SatellitesFragmentInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    SatellitesFragment satellitesFragment = (SatellitesFragment) t;
    satellitesFragment.mainViewModelFactory = this.component.eventBus.get();
    satellitesFragment.satelliteManager = this.component.satellitesManager.get();
    // This is the only field built through a static helper that takes the component. An exception
    // here leaves analyticsLogger unset.
    satellitesFragment.satellitesViewModel = AppComponent.satellitesViewModel(this.component);
    satellitesFragment.analyticsLogger = this.component.preferencesProvider.get();
  }
}
