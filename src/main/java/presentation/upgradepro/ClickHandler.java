/*
 * One click listener serving two fragments, selected by actionId: 0 starts a one-time purchase
 * from an UpgradeToProFragment, and any other value reruns an ErrorFragment's retry action. The
 * target must match the id, since each branch casts it; a mismatch throws ClassCastException on
 * click.
 */
package presentation.upgradepro;

import android.view.View;

import app.favorites.BaseDialogFragment;
import app.favorites.ErrorFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import androidx.fragment.app.FragmentActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final BaseDialogFragment target;

    public ClickHandler(BaseDialogFragment target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) this.target;
                int i = UpgradeToProFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(upgradeToProFragment, "this$0");
                UpgradeToProViewModel upgradeToProViewModel = upgradeToProFragment.getUpgradeToProViewModel();
                // The activity is fetched at click time and captured by the coroutine;
                // requireActivity throws if the fragment is no longer attached.
                FragmentActivity requireActivity = upgradeToProFragment.requireActivity();
                // The view model serves as the scope, so the launched purchase coroutine is tied
                // to it, not to the fragment.
                BuildersKt.launch(upgradeToProViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> StartOneTimePurchaseCoroutineKt.startOneTimePurchase(upgradeToProViewModel, requireActivity, continuation));
                return;
            default:
                ErrorFragment errorFragment = (ErrorFragment) this.target;
                int i2 = ErrorFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(errorFragment, "this$0");
                errorFragment.retryAction.invoke();
                return;
        }
    }
}
