// Stand-in for Play Billing (com.android.billingclient:billing) BillingClientStateListener, for this app.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
