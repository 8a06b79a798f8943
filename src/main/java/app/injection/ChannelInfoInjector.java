/*
 * Fills a SortFragment with the shared view model factory from eventBus. Its sortPreferences field
 * comes from preferencesProvider, the provider the other injectors here use for analytics loggers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.analytics.AnalyticsLogger;
import features.today.SortFragment;

public final class ChannelInfoInjector implements AndroidInjector {
    public final AppComponent component;

    public ChannelInfoInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        SortFragment arg = (SortFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        arg.sortPreferences = component.preferencesProvider.get();
    }
}
