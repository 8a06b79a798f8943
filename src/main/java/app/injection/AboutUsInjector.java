/*
 * Gives an AboutUsFragment only its analytics logger, taken from the app component's
 * preferencesProvider. No view model or factory is set here.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

public final class AboutUsInjector implements AndroidInjector {
    public final AppComponent component;

    public AboutUsInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        AboutUsFragment arg = (AboutUsFragment) instance;
        arg.analyticsLogger = component.preferencesProvider.get();
    }
}
