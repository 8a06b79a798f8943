package domain.common

import app.di.ServerSettings
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Connectivity check settings; the host and port come from ServerSettings and cannot be passed in
 * by callers.
 */
class InternetCheck(@JvmField val dispatcherProvider: DispatcherProvider) {
    @JvmField val host: String = ServerSettings.internetCheckHost()
    @JvmField val port: Int = ServerSettings.internetCheckPort()

    /**
     * Value(true) when a TCP connection to the check host succeeds; the check runs on the IO
     * dispatcher (InternetCheckExecuteCoroutine).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun internetCheck(): Result<Exception, Boolean> =
        withContext(dispatcherProvider.io, InternetCheckExecuteCoroutine(this, null) as suspend CoroutineScope.() -> Result<Exception, Boolean>)
}
