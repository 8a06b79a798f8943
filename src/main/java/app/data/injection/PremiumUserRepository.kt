/*
 * Wraps the Play Billing client to answer premium questions, load product data and run purchases
 * for the app. Every public suspend method first calls startConnection, which suspends until a
 * fresh PurchaseSetupListener reports the setup outcome, then branches on the connected flag.
 * Product lookups go through getSkuDetails, which throws SchedulingException.UnknownFailure when
 * the wanted item is missing. Purchase outcomes arrive separately through onPurchasesUpdated and
 * are forwarded as PurchaseState values to whatever callback setPurchaseListener last stored.
 */
package app.data.injection

import android.app.Application
import androidx.fragment.app.FragmentActivity
import errors.SchedulingException
import app.preferences.PremiumCheckUseCase
import app.premium.ProductData
import app.premium.ProductType
import app.premium.PurchaseState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.threeten.bp.Period

class PremiumUserRepository(
    sportEventZApplication: Application,
    private val dispatcherProvider: DispatcherProvider
) : PremiumCheckUseCase, PurchasesUpdatedListener {

    /**
     * The repository registers itself as the purchases listener, so results of launchBillingFlow
     * come back through onPurchasesUpdated rather than through startBillingFlow.
     */
    private val billingClient = BillingClient.newBuilder(sportEventZApplication)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Holds at most one callback; a second setPurchaseListener call replaces the first, and
     * passing null silences updates.
     */
    private var purchaseListener: ((PurchaseState) -> Unit)? = null

    /**
     * A failed connection stays an error from startConnection, a non-OK setup gives false, and
     * only a connected client is asked whether subscriptions are supported.
     */
    override suspend fun isSubscriptionAvailable(): Result<Exception, Boolean> = withContext(dispatcherProvider.io) {
        startConnection().transform { connected ->
            if (connected) {
                try {
                    val billingResult: BillingResult =
                        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                    Result.Value(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                } catch (error: Exception) {
                    Result.Error(error)
                }
            } else {
                Result.Value(false)
            }
        }
    }

    override suspend fun getSubscriptionData(): Result<Exception, List<ProductData>> = withContext(dispatcherProvider.io) {
        // The connection result is checked first so a disconnect error never reaches
        // transformSuspend.
        val connection = startConnection()
        // Any failed connection attempt is reported as an unknown failure
        if (connection !is Result.Value) {
            return@withContext Result.Error(SchedulingException.UnknownFailure)
        }
        connection.transformSuspend { connected ->
            fetchSkuDetailsIfConnected(connected)
        }
    }

    override suspend fun checkForPremiumUser(): Result<Exception, Boolean> = withContext(dispatcherProvider.io) {
        startConnection().transformSuspend { connected ->
            checkPremiumIfConnected(connected)
        }
    }

    override fun setPurchaseListener(listener: ((PurchaseState) -> Unit)?) {
        purchaseListener = listener
    }

    /**
     * Returns without any signal when the connection fails or setup is not OK; exceptions from
     * getSkuDetails still propagate to the caller.
     */
    override suspend fun startBillingFlow(activity: FragmentActivity, productType: ProductType) {
        val connection = startConnection()
        if (connection is Result.Value) {
            handleBillingFlowWithEstablishedConnection(activity, connection.value, productType)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when {
            // An OK code with a null list does not match here and falls through to the Error
            // branch.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    // Each purchase gets its own coroutine, so the callback may fire once per
                    // purchase and in no fixed order.
                    GlobalScope.launch {
                        if (purchase.purchaseState === Purchase.PurchaseState.PURCHASED) {
                            // Purchases left unacknowledged are refunded by Play, so new PURCHASED
                            // items are acknowledged before reporting Idle.
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                withContext(Dispatchers.IO) {
                                    val acknowledgeResult =
                                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                                    // A failed acknowledgement sends no state to the listener at
                                    // all.
                                    if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        purchaseListener?.invoke(PurchaseState.Idle.instance)
                                    }
                                }
                            } else {
                                purchaseListener?.invoke(PurchaseState.Idle.instance) // Notify that the item is already acknowledged
                            }
                        } else if (purchase.purchaseState === Purchase.PurchaseState.PENDING) {
                            purchaseListener?.invoke(PurchaseState.Loading.instance) // Notify of pending state
                        }
                    }
                }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.invoke(PurchaseState.Initial.instance) // Notify of cancellation
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseListener?.invoke(PurchaseState.Success.instance) // Notify that the item is already owned
            }
            else -> {
                purchaseListener?.invoke(PurchaseState.Error.instance) // Notify of error
            }
        }
    }

    // Fetches details for both the subscription and the in-app product
    private suspend fun getAllSkuDetails(
        subscriptionSkuList: ArrayList<String>,
        inAppSkuList: ArrayList<String>
    ): List<SkuDetails> {
        // The result always has two entries, subscription first, because getSkuDetails either
        // returns an item or throws.
        val skuList = mutableListOf<SkuDetails>()
        skuList.add(getSkuDetails(subscriptionSkuList, BillingClient.SkuType.SUBS))
        skuList.add(getSkuDetails(inAppSkuList, BillingClient.SkuType.INAPP))
        return skuList
    }

    // Maps the fetched SkuDetails to ProductData
    private suspend fun getProductDetails(): List<ProductData> {
        val subscriptionSkuList = arrayListOf("remove_ads_sporteventz_subscription_sku")
        val inAppSkuList = arrayListOf("in_app_product_lifetime")

        // Retrieve the full list of SkuDetails
        val skuDetailsList = getAllSkuDetails(subscriptionSkuList, inAppSkuList)

        // Any SKU other than the subscription ID, including the lifetime product, is labelled
        // ONE_TIME_PURCHASE.
        return skuDetailsList.map { skuDetails ->
            ProductData(
                when (skuDetails.sku) {
                    "remove_ads_sporteventz_subscription_sku" -> ProductType.SUBSCRIPTION
                    else -> ProductType.ONE_TIME_PURCHASE
                },
                skuDetails.price,
                skuDetails.description,
                try {
                    // Only the days part of the ISO-8601 period is kept, so P7D gives 7 while P1M
                    // gives 0; an unparseable value also falls back to 0.
                    Period.parse(skuDetails.freeTrialPeriod).days
                } catch (e: Exception) {
                    0
                },
                skuDetails.priceCurrencyCode,
                skuDetails.subscriptionPeriod
            )
        }
    }

    private suspend fun getSkuDetails(
        skuList: ArrayList<String>,
        skuType: String
    ): SkuDetails {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()

        // Uses the suspending billing-ktx extension, so this waits for Play to answer without
        // blocking the thread.
        val skuDetailsResult = billingClient.querySkuDetails(params)
        if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Picks the first returned item whose SKU was requested; a non-OK code or no match
            // ends in the throw below.
            skuDetailsResult.skuDetailsList?.firstOrNull { skuDetails ->
                skuList.contains(skuDetails.sku)
            }?.let {
                return it
            }
        }
        throw SchedulingException.UnknownFailure
    }

    /**
     * Called only after startConnection gave a Value, so a false flag means setup finished without
     * an OK code.
     */
    private suspend fun handleBillingFlowWithEstablishedConnection(activity: FragmentActivity, connected: Boolean, productType: ProductType) {
        if (!connected) return

        val skuDetails = if (productType == ProductType.SUBSCRIPTION) {
            getSkuDetails(
                arrayListOf("remove_ads_sporteventz_subscription_sku"),
                BillingClient.SkuType.SUBS
            )
        } else {
            getSkuDetails(
                arrayListOf("in_app_product_lifetime"),
                BillingClient.SkuType.INAPP
            )
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // The BillingResult of the launch is ignored; the outcome is only seen later in
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private suspend fun isPremium(): Boolean {
        val inAppPurchases: PurchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        val subscriptionPurchases: PurchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        // In-app purchases are added before subscriptions, which matters because the loop below
        // stops at the first match.
        val purchases = arrayListOf<Purchase>()
        purchases.apply {
            addAll(inAppPurchases.purchasesList)
            addAll(subscriptionPurchases.purchasesList)
        }

        if (purchases.isEmpty()) {
            return false
        }
        // The first purchase of a premium product decides the result
        for (purchase in purchases) {
            // With a pending lifetime purchase listed before a purchased subscription, the method
            // returns false because the pending item is reached first.
            if (purchase.skus.contains("premium_sporteventz")
                || purchase.skus.contains("remove_ads_sporteventz_subscription_sku")
                || purchase.skus.contains("in_app_product_lifetime")) {
                return purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }
        }
        return false
    }


    private suspend fun checkPremiumIfConnected(connected: Boolean): Result<Exception, Boolean> {
        // Unlike fetchSkuDetailsIfConnected, a non-OK setup here counts as not premium rather than
        // as an error.
        if (!connected) return Result.Value(false)

        return try {
            val isPremiumUser = isPremium()
            Result.Value(isPremiumUser)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Any exception from the two SKU queries or the mapping becomes a Result.Error instead of
     * escaping.
     */
    private suspend fun fetchSkuDetailsIfConnected(connected: Boolean): Result<Exception, List<ProductData>> {
        if (!connected) return Result.Error(SchedulingException.UnknownFailure)

        return try {
            val productDetails = getProductDetails()
            Result.Value(productDetails)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private suspend fun startConnection(): Result<Exception, Boolean> {
        // A new listener is passed on every call, so each caller suspends on its own continuation.
        return suspendCancellableCoroutine<Result<Exception, Boolean>> { continuation ->
            val purchaseSetupListener = PurchaseSetupListener(continuation)
            billingClient.startConnection(purchaseSetupListener)
        }
    }

    private class PurchaseSetupListener(
        private val continuation: CancellableContinuation<Result<Exception, Boolean>>
    ) : BillingClientStateListener {

        /**
         * Resumes the continuation at most once: true for OK, false for other codes, and nothing
         * if it was already resumed or cancelled.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val result = when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && continuation.isActive ->
                    Result.Value(true)
                // Reached only when the first branch failed; once a continuation is resumed or
                // cancelled it is no longer active, and resuming it again would throw.
                !continuation.isActive -> return
                else -> Result.Value(false)
            }
            continuation.resumeWith(kotlin.Result.success(result))
        }

        /**
         * A disconnect before setup finishes ends the wait with UnknownFailure; a later disconnect
         * finds the continuation inactive and is ignored.
         */
        override fun onBillingServiceDisconnected() {
            if (continuation.isActive) {
                continuation.resumeWith(
                    kotlin.Result.success(
                        Result.Error(SchedulingException.UnknownFailure)
                    )
                )
            }
        }
    }
}
