package domain.common;

import app.di.ServerSettings;
import com.zendefen.domain.shared.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Connectivity check settings; the host and port come from ServerSettings and cannot be passed in
 * by callers.
 */
public final class InternetCheck {
    public final DispatcherProvider dispatcherProvider;
    public final String host;
    public final int port;

    public InternetCheck(DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        this.host = ServerSettings.internetCheckHost();
        this.port = ServerSettings.internetCheckPort();
    }

    /**
     * Value(true) when a TCP connection to the check host succeeds; the check runs on the IO
     * dispatcher (InternetCheckExecuteCoroutine). Kotlin calls this as a suspend function.
     */
    public final Object internetCheck(Continuation<? super Result<? extends Exception, Boolean>> continuation) {
        return BuildersKt.withContext(dispatcherProvider.getIo(), new InternetCheckExecuteCoroutine(this, null), continuation);
    }
}
