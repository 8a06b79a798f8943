/*
 * A coroutine body that writes the chosen night-mode flag to the preference store under the key
 * that DayNightModeStatus.isNightModeEnabled reads. create copies the captured status and flag
 * into a new instance for each start, and invoke starts it right away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package daynight

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the day/night mode the settings switch chose (missing from the tree, written from its
 * caller in pelnelio/SaveDayNightModeCoroutine.kt).
 */
internal class SaveDayNightMode(val dayNightModeStatus: DayNightModeStatus,
                                val nightMode: Boolean,
                                completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The incoming value is ignored; only the captured fields carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveDayNightMode(dayNightModeStatus, nightMode, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starts the body with a successful Unit as its first resume value.
        return (create(p1, p2) as SaveDayNightMode).invokeSuspend(kotlin.Result.success(Unit))
    }

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        // Rethrows if the body was resumed with a failure.
        value.getOrThrow()
        dayNightModeStatus.preferences.put(nightMode, "day_night_mode_prefs_key")
        return Unit
    }
}
