package app.injection;

import app.analytics.AnalyticsLogger;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

/**
 * Fills a SatellitesFragment from app-level bindings.
 */
public final class SatellitesFragmentInjector implements fe.a_2 {
    public final AppComponent component;

    public SatellitesFragmentInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void b(Object instance) {
        SatellitesFragment arg = (SatellitesFragment) instance;
        arg.mainViewModelFactory = (EventBus) component.eventBus.get();
        arg.satelliteManager = (SatellitesManager) component.satellitesManager.get();
        // createVideoViewModel builds a new view model each time b runs, unlike the
        // provider-backed fields.
        arg.satellitesViewModel = AppComponent.createVideoViewModel(component);
        arg.analyticsLogger = (AnalyticsLogger) component.preferencesProvider.get();
    }
}
