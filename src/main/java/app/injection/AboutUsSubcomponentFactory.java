/*
 * Creates a new AboutUsInjector for each AboutUsFragment. Of its two constructor arguments, only
 * the app component is stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;

public final class AboutUsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AboutUsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AboutUsFragment arg = (AboutUsFragment) instance;
        // Null check: a null fragment passes the cast but throws NullPointerException here.
        arg.getClass();
        return new AboutUsInjector(appComponent);
    }
}
