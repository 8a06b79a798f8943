/*
 * Coroutine body that acknowledges a purchase through the repository's BillingClient. It builds
 * the acknowledge parameters from the supplied builder and hands them to acknowledgePurchase with
 * a PurchaseListener bound to the same repository and purchase, so the billing result flows back
 * into that repository's purchase callback. The body never suspends and returns Unit once the
 * request is handed off.
 */
package app.data.injection;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(m = "invokeSuspend", c = "com.zendefen.data.service.remote.RemotePremiumUserRepositoryImpl$handlePurchase$2", f = "RemotePremiumUserRepositoryImpl.kt", l = {})
public final class HandlePurchaseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Purchase purchase;
    public final PremiumUserRepository repository;
    public final AcknowledgePurchaseParams.Builder tokenHolder;

    public HandlePurchaseCoroutine(PremiumUserRepository repository, AcknowledgePurchaseParams.Builder tokenHolder, Purchase purchase, Continuation<? super HandlePurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.tokenHolder = tokenHolder;
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance holding the same repository, builder and purchase; the
        // scope argument is not stored.
        AcknowledgePurchaseParams.Builder tokenHolder = this.tokenHolder;
        Purchase purchase = this.purchase;
        HandlePurchaseCoroutine coroutine = new HandlePurchaseCoroutine(this.repository, tokenHolder, purchase, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts that fresh copy with Unit as its initial resume value.
        return ((HandlePurchaseCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // Rethrows if the value the coroutine was started or resumed with carries a failure.
        ResultKt.throwOnFailure(p);
        BillingClient billingClient = this.repository.billingClient;
        // Throws IllegalArgumentException when no purchase token was set.
        AcknowledgePurchaseParams acknowledgeParams = this.tokenHolder.build();
        PurchaseListener listener = new PurchaseListener(this.repository, this.purchase);
        // The outcome arrives later, in PurchaseListener.onAcknowledgePurchaseResponse, not in
        // this method's return value.
        billingClient.acknowledgePurchase(acknowledgeParams, listener);
        return Unit.INSTANCE;
    }
}
