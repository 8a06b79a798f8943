/*
 * Click handler of the subscription button. Each click fetches the fragment's
 * UpgradeToProViewModel and launches startSubscriptionPurchase in that view model's scope with the
 * default start, passing the fragment's activity.
 */
package clicks;

import android.view.View;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;

import kotlinx.coroutines.BuildersKt;

import presentation.upgradepro.StartSubscriptionPurchaseCoroutineKt;
import presentation.upgradepro.UpgradeToProViewModel;

/**
 * The Upgrade to Pro subscription button: starts the subscription purchase with the current
 * activity.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final UpgradeToProFragment fragment;
    public final int kind;

    public ButtonClickListener(UpgradeToProFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UpgradeToProViewModel viewModel = fragment.getUpgradeToProViewModel();
        // requireActivity runs inside the coroutine, so it throws IllegalStateException if the
        // fragment is no longer attached when the body runs.
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> StartSubscriptionPurchaseCoroutineKt.startSubscriptionPurchase(viewModel, fragment.requireActivity(), continuation));
    }
}
