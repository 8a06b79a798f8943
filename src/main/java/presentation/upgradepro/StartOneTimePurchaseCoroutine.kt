/*
 * Starts the billing flow for a one-time purchase product from the given activity.
 */
package presentation.upgradepro

import androidx.fragment.app.FragmentActivity
import app.premium.ProductType

suspend fun UpgradeToProViewModel.startOneTimePurchase(activity: FragmentActivity) {
    startBillingFlowUseCase.startBillingFlow(activity, ProductType.ONE_TIME_PURCHASE)
}
