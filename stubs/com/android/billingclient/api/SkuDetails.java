// Stand-in for Play Billing (com.android.billingclient:billing) SkuDetails, for this app: the product
// details the stand-in's querySkuDetails makes up.
package com.android.billingclient.api;

/**
 * Returns six product fields exactly as its constructor got them, unlike Play Billing's
 * SkuDetails, which parses them from a JSON string.
 */
public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String priceCurrencyCode;
    private final String description;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    public SkuDetails(String sku, String price, String priceCurrencyCode, String description, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
