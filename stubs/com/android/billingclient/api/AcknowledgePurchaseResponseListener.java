// Stand-in for Play Billing (com.android.billingclient:billing) AcknowledgePurchaseResponseListener, for this app.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
