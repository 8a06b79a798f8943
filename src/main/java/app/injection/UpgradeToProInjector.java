package app.injection;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import fe.a_2;

public final class UpgradeToProInjector implements a_2 {
    public final AppComponent appComponent;

    public UpgradeToProInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Sets the view model and mainViewModelFactory. Any argument but an UpgradeToProFragment
     * throws ClassCastException before either assignment.
     */
    @Override // fe.a_2
    public final void b(Object obj) {
        UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) obj;
        upgradeToProFragment.upgradeToProViewModel = AppComponent.createSearchViewModel(this.appComponent);
        upgradeToProFragment.mainViewModelFactory = this.appComponent.eventBus.get();
    }
}
