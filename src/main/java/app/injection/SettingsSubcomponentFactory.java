/*
 * Turns a SettingsFragment into a new SettingsInjector. SettingsFactoryProvider creates this
 * factory for ActivityComponent's SettingsFragment entry.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.SettingsFragment;

public final class SettingsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SettingsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SettingsFragment arg = (SettingsFragment) instance;
        // Null check: a null fragment throws before the injector is built.
        arg.getClass();
        return new SettingsInjector(appComponent);
    }
}
