/*
 * Holds the suspended state of getProductDetails on PremiumUserRepository: label records how far
 * that call got, and result receives the value it was resumed with. On resume, invokeSuspend
 * stores that value, marks label, and calls getProductDetails again with this same object, so the
 * call gets its own state back.
 */
package app.data.injection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "getProductData", c = "com.zendefen.data.service.remote.RemotePremiumUserRepositoryImpl", f = "RemotePremiumUserRepositoryImpl.kt", l = {93})
public final class GetProductDataContinuation extends ContinuationImpl {
    public PremiumUserRepository repository;
    public int label;
    public Object result;
    public final PremiumUserRepository outer;

    public GetProductDataContinuation(PremiumUserRepository repository, Continuation<? super GetProductDataContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Flag that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getProductDetails(this);
    }
}
