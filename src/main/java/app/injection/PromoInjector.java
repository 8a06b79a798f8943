package app.injection;

import app.analytics.AnalyticsLogger;
import app.voting2.VotingFragment;

/**
 * Injects a VotingFragment. Its view model comes from createSettingsViewModel and is built fresh
 * per injection.
 */
public final class PromoInjector implements fe.a_2 {
    public final AppComponent component;

    public PromoInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void b(Object instance) {
        VotingFragment arg = (VotingFragment) instance;
        arg.viewModel = AppComponent.createSettingsViewModel(component);
        arg.analyticsLogger = (AnalyticsLogger) component.preferencesProvider.get();
    }
}
