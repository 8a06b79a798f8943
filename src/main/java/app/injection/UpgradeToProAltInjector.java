/*
 * Wires an UpgradeToProFragment with a view model from the static upgradeToProViewModel helper,
 * then a value from eventBus, both taken from the stored AppComponent.
 */
package app.injection;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import dagger.android.AndroidInjector;

public final class UpgradeToProAltInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public UpgradeToProAltInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A wrong type throws ClassCastException here, so the view model is not built and neither
        // field is set.
        UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) obj;
        upgradeToProFragment.upgradeToProViewModel = AppComponent.upgradeToProViewModel(this.appComponent);
        upgradeToProFragment.mainViewModelFactory = this.appComponent.eventBus.get();
    }
}
