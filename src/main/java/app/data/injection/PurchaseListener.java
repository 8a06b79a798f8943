/*
 * One class serves three unrelated callbacks, chosen by which interface method is called. The
 * untyped target and argument are cast to a different pair in each method.
 * onAcknowledgePurchaseResponse reads a PremiumUserRepository and a Purchase and reports a
 * PurchaseState to the repository's purchaseListener. execute reads an Uploader and a map of
 * counts. run reads a ValueHolder and a Value. An instance built with the pair for one method
 * throws ClassCastException in the others.
 */
package app.data.injection;

import app.premium.PurchaseState;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;
import java.util.Set;

import holder.ValueHolder;
import kotlin.jvm.functions.Function1;
import tasks.Task;
import values.Value;
import wrapping.Wrappers;

public final class PurchaseListener implements SynchronizationGuard.CriticalSection, Task, AcknowledgePurchaseResponseListener {
    public final Object target;
    public final Object argument;

    public PurchaseListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PremiumUserRepository premiumUserRepository = (PremiumUserRepository) this.target;
        Purchase purchase = (Purchase) this.argument;
        // A response code of 0 is the billing library's OK; any other code skips this block and
        // reports Initial at the end.
        if (billingResult.getResponseCode() == 0) {
            premiumUserRepository.getClass();
            // A purchase holding neither of these two product ids is reported as Initial.
            if (purchase.getProducts().contains("remove_ads_sporteventz_subscription_sku") || purchase.getProducts().contains("in_app_product_lifetime")) {
                // When purchaseListener is null, each branch returns without reporting anything.
                Function1 callback = null;
                // In the billing library, state 1 is purchased and maps to Idle, and state 2 is
                // pending and maps to Loading. Any other state reports nothing.
                switch (purchase.getPurchaseState()) {
                    case 1:
                        callback = premiumUserRepository.purchaseListener;
                        if (callback == null) {
                            return;
                        }
                        callback.invoke(PurchaseState.Idle.INSTANCE);
                        return;
                    case 2:
                        callback = premiumUserRepository.purchaseListener;
                        if (callback == null) {
                            return;
                        }
                        callback.invoke(PurchaseState.Loading.INSTANCE);
                        return;
                    default:
                        return;
                }
            } else {
                Function1 callback = premiumUserRepository.purchaseListener;
                if (callback != null) {
                    callback.invoke(PurchaseState.Initial.INSTANCE);
                    return;
                }
                return;
            }
        }
        Function1 callback = premiumUserRepository.purchaseListener;
        if (callback != null) {
            callback.invoke(PurchaseState.Initial.INSTANCE);
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        Map counts = (Map) this.argument;
        // Records one dropped-event entry per map key, with that key's count and the
        // INVALID_PAYLOD reason; the map values must be Integer or the cast throws.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            uploader.clientHealthMetricsStore.recordLogEventDropped(count, reason, key);
        }
        return null;
    }

    @Override
    public final void run() {
        ValueHolder holder = (ValueHolder) this.target;
        Value details = (Value) this.argument;
        Value fallback = ValueHolder.EMPTY;
        holder.getClass();
        holder.value = Wrappers.wrap(details);
    }
}
