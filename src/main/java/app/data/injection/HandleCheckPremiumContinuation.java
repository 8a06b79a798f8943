/*
 * Carries the suspended state of a premium-status check, with label and result kept across the
 * suspension. On resume, invokeSuspend records the resume value, marks label, then re-enters
 * PremiumUserRepository.checkPremiumIfConnected with the stored repository and this object.
 */
package app.data.injection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "handleCheckForPremiumUserWithEstablishedConnection", c = "com.zendefen.data.service.remote.RemotePremiumUserRepositoryImpl", f = "RemotePremiumUserRepositoryImpl.kt", l = {45})
public final class HandleCheckPremiumContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PremiumUserRepository outer;

    public HandleCheckPremiumContinuation(PremiumUserRepository repository, Continuation<? super HandleCheckPremiumContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Flag that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The same false argument is passed on every resume, so the re-entered call never gets a
        // different flag from here.
        return PremiumUserRepository.checkPremiumIfConnected(this.outer, false, this);
    }
}
