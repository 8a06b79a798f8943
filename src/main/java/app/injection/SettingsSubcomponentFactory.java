package app.injection;

import com.zendefen.presentation.features.settings.SettingsFragment;

public final class SettingsSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public SettingsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one SettingsFragment. A null fragment throws NullPointerException
     * before the injector is built.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        SettingsFragment arg = (SettingsFragment) instance;
        arg.getClass();
        return new SettingsInjector(appComponent);
    }
}
