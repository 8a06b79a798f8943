/*
 * Fills a SettingsFragment with a view model from AppComponent.settingsViewModel, the analytics
 * logger and the shared view model factory. SettingsSubcomponentFactory creates this injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.SettingsFragment;

public final class SettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        SettingsFragment arg = (SettingsFragment) instance;
        arg.settingsViewModel = AppComponent.settingsViewModel(component);
        arg.analyticsLogger = component.preferencesProvider.get();
        arg.mainViewModelFactory = component.eventBus.get();
    }
}
