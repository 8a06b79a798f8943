/*
 * Body of the connectivity probe as a two-argument suspend lambda: InternetCheck.internetCheck
 * hands a fresh instance to withContext on its IO dispatcher, which starts it through create and
 * invokeSuspend. invokeSuspend opens a plain socket to the host and port held by the
 * InternetCheck, closes it, and returns Result.Value(TRUE). Any IOException while connecting or
 * closing yields Result.Error instead, so the result never holds false. The only shared state is
 * the InternetCheck reference, which is read but not changed.
 */
package domain.common;

import com.zendefen.domain.shared.Result;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.zendefen.domain.shared.InternetCheck$execute$2", f = "InternetCheck.kt", l = {}, m = "invokeSuspend")
public final class InternetCheckExecuteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InternetCheck internetCheck;

    public InternetCheckExecuteCoroutine(InternetCheck internetCheck, Continuation<? super InternetCheckExecuteCoroutine> completion) {
        super(2, (Continuation) completion);
        this.internetCheck = internetCheck;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; each copy keeps only the InternetCheck and takes the new
        // completion.
        return (Continuation<Unit>) (Continuation) new InternetCheckExecuteCoroutine(this.internetCheck, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetCheckExecuteCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any socket work starts.
        ResultKt.throwOnFailure(result);
        try {
            Socket socket = new Socket();
            // The 1500 ms connect timeout bounds how long the check can block.
            socket.connect(new InetSocketAddress(this.internetCheck.host, this.internetCheck.port), 1500);
            socket.close();
        } catch (IOException e) {
            // The failure carries a new empty Exception, so the IOException's message and cause do
            // not reach the caller.
            return new Result.Error<>(new Exception());
        }
        try {
            return new Result.Value<>(Boolean.TRUE);
        } catch (Exception e2) {
            return new Result.Error<>(e2);
        }
    }
}
