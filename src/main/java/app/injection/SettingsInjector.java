package app.injection;

import app.analytics.AnalyticsLogger;
import com.zendefen.presentation.features.settings.SettingsFragment;

public final class SettingsInjector implements fe.a_2 {
    public final AppComponent component;

    public SettingsInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void b(Object instance) {
        SettingsFragment arg = (SettingsFragment) instance;
        // The settings view model is built fresh each call. Analytics and event bus come from
        // app-level providers.
        arg.settingsViewModel = AppComponent.createStandingsViewModel(component);
        arg.analyticsLogger = (AnalyticsLogger) component.preferencesProvider.get();
        arg.mainViewModelFactory = (EventBus) component.eventBus.get();
    }
}
