package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates asynchronous Handlers and holds the dispatcher bound to the
 * main looper.
 */
object HandlerFactory {

    /** Dispatcher for the main looper, or null if it could not be created. */
    val mainHandler: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Create an asynchronous Handler bound to the specified [looper].
     * On API 28+ this uses Handler.createAsync; otherwise the hidden
     * (Looper, Callback, Boolean) constructor, falling back to a plain
     * Handler when that constructor does not exist.
     */
    fun createHandler(looper: Looper): Handler {
        // Below API 28 no asynchronous Handler can be made through public API. A reflective call
        // that fails here is rethrown, and for mainHandler that leaves it null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching {
                // createAsync is static, so it is invoked with a null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }.getOrThrow()

        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Fall back to the regular constructor
                return Handler(looper)
            }
            // A null callback with true asks for a Handler whose messages are asynchronous.
            constructor.newInstance(looper, null, true)
        }
    }
}
