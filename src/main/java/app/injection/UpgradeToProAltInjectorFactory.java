/*
 * Checks that create() gets a non-null UpgradeToProFragment, then returns a new
 * UpgradeToProAltInjector sharing the stored AppComponent; the fragment itself is not kept.
 */
package app.injection;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import dagger.android.AndroidInjector;

public final class UpgradeToProAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public UpgradeToProAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((UpgradeToProFragment) obj).getClass();
        return new UpgradeToProAltInjector(this.appComponent);
    }
}
