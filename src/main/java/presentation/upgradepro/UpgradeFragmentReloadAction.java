/*
 * Zero-argument action that asks an UpgradeToProFragment's view model to check again whether a
 * subscription is available. It launches the check as a coroutine in the view model's scope and
 * returns at once.
 */
package presentation.upgradepro;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpgradeFragmentReloadAction extends Lambda implements Function0 {
    public final UpgradeToProFragment fragment;

    public UpgradeFragmentReloadAction(UpgradeToProFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up when the action runs, not when it is built.
        UpgradeToProViewModel viewModel = this.fragment.getUpgradeToProViewModel();
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckIsSubscriptionAvailableCoroutineKt.checkIsSubscriptionAvailable(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
