/*
 * Checks that create() gets a non-null UpgradeToProFragment, then returns a new
 * UpgradeToProInjector over the stored AppComponent; a wrong type throws ClassCastException and
 * null throws NullPointerException.
 */
package app.injection;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import dagger.android.AndroidInjector;

public final class UpgradeToProInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public UpgradeToProInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((UpgradeToProFragment) obj).getClass();
        return new UpgradeToProInjector(this.appComponent);
    }
}
