/*
 * Checks that create() gets a non-null DrawerFragment, then returns a new SportsInjector over the
 * stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import app.ui.DrawerFragment;
import dagger.android.AndroidInjector;

public final class SportsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SportsInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DrawerFragment) obj).getClass();
        return new SportsInjector(this.appComponent);
    }
}
