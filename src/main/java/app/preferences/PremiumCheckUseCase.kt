package app.preferences

import androidx.fragment.app.FragmentActivity
import app.premium.ProductData
import app.premium.ProductType
import app.premium.PurchaseState
import com.zendefen.domain.shared.Result

/**
 * The store's billing: whether subscriptions are offered, the products, whether the user has paid,
 * and the purchase flow (implemented by app.data.injection.PremiumUserRepository).
 */
interface PremiumCheckUseCase {
    suspend fun isSubscriptionAvailable(): Result<Exception, Boolean>

    suspend fun getSubscriptionData(): Result<Exception, List<ProductData>>

    suspend fun checkForPremiumUser(): Result<Exception, Boolean>

    fun setPurchaseListener(listener: ((PurchaseState) -> Unit)?)

    suspend fun startBillingFlow(activity: FragmentActivity, productType: ProductType)
}
