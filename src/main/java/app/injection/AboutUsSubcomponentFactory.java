package app.injection;

import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

public final class AboutUsSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public AboutUsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one AboutUsFragment. A null fragment throws NullPointerException
     * before the injector is built.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        AboutUsFragment arg = (AboutUsFragment) instance;
        arg.getClass();
        return new AboutUsInjector(appComponent);
    }
}
