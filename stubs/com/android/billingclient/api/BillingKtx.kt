// Stand-in for Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx), for this app:
// every query succeeds; product details come with fixed demo prices, and the purchases are the ones a
// test set with BillingClient.setTestPurchases (none otherwise).
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), params.skusList.map { sku ->
        if (params.skuType == BillingClient.SkuType.SUBS) {
            SkuDetails(sku, "€1.99", "EUR", "No ads, renewed every month", "P1M", "P7D")
        } else {
            SkuDetails(sku, "€9.99", "EUR", "No ads, for good", "", "")
        }
    })

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingClient.testPurchases)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.OK)
