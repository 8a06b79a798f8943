/*
 * Starts the billing flow for a subscription product from the given activity.
 */
package presentation.upgradepro

import androidx.fragment.app.FragmentActivity
import app.premium.ProductType

suspend fun UpgradeToProViewModel.startSubscriptionPurchase(activity: FragmentActivity) {
    startBillingFlowUseCase.startBillingFlow(activity, ProductType.SUBSCRIPTION)
}
