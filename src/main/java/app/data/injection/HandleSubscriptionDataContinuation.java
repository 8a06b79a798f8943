/*
 * Keeps label and result across the suspension of a subscription-data fetch. On resume,
 * invokeSuspend saves the resume value, marks label, and calls
 * PremiumUserRepository.fetchSkuDetailsIfConnected again with the same repository and this object.
 */
package app.data.injection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "handleGetSubscriptionDataWithEstablishedConnection", c = "com.zendefen.data.service.remote.RemotePremiumUserRepositoryImpl", f = "RemotePremiumUserRepositoryImpl.kt", l = {86})
public final class HandleSubscriptionDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PremiumUserRepository outer;

    public HandleSubscriptionDataContinuation(PremiumUserRepository repository, Continuation<? super HandleSubscriptionDataContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Flag that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The false flag is fixed here, so every resume re-enters the fetch with the same option.
        return PremiumUserRepository.fetchSkuDetailsIfConnected(this.outer, false, this);
    }
}
