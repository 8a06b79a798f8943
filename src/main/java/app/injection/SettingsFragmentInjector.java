/*
 * Fills a SettingsFragment in three steps. Its view model comes from the static
 * AppComponent.settingsViewModel helper, then analyticsLogger from preferencesProvider, then
 * mainViewModelFactory from eventBus.
 */
package app.injection;

import com.zendefen.presentation.features.settings.SettingsFragment;
import dagger.android.AndroidInjector;

public final class SettingsFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public SettingsFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    SettingsFragment settingsFragment = (SettingsFragment) t;
    // This runs first, so an exception in the helper leaves both provider-backed fields below
    // unset.
    settingsFragment.settingsViewModel = AppComponent.settingsViewModel(this.component);
    settingsFragment.analyticsLogger = this.component.preferencesProvider.get();
    settingsFragment.mainViewModelFactory = this.component.eventBus.get();
  }
}
