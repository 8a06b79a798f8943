package app.injection;

import app.ui.DrawerFragment;
import dagger.android.AndroidInjector;

public final class SportsAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SportsAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A null or non-DrawerFragment argument throws. Otherwise a new DrawerFragmentInjector is
     * returned.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DrawerFragment) obj).getClass();
        return new DrawerFragmentInjector(this.appComponent);
    }
}
