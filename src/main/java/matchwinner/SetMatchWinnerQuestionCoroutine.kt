/*
 * A coroutine body that stores the match-winner question flag under
 * "match_winner_question_prefs_key" in the preference store held by GetMatchWinnerQuestionState.
 * create builds a new instance from the captured state and flag for each start, and invoke runs
 * that instance at once with a successful Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package matchwinner

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * The settings switch's write of the match-winner question state (missing from the tree, written
 * from its caller in pelnelio/EnableMatchWinnerQuestionCoroutine.kt).
 */
internal class SetMatchWinnerQuestionCoroutine(val dataSource: GetMatchWinnerQuestionState,
                                               val isEnabled: Boolean,
                                               completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The incoming value is ignored; only the data source and flag carry over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetMatchWinnerQuestionCoroutine(dataSource, isEnabled, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starts the new instance with a successful Unit as its first resume value.
        return (create(p1, p2) as SetMatchWinnerQuestionCoroutine).invokeSuspend(kotlin.Result.success(Unit))
    }

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        // Rethrows if the body was resumed with a failure, so nothing is written.
        value.getOrThrow()
        // This is the same key the match-winner question state is read from, so readers see the
        // new flag after this write.
        dataSource.prefs.put(isEnabled, "match_winner_question_prefs_key")
        return Unit
    }
}
