/*
 * Reads a boolean flag from dataSource's prefs under a fixed key and wraps it in the domain Result
 * type. It is shaped as a two-argument suspend lambda over a CoroutineScope, so it can serve as a
 * coroutine block. invoke builds a fresh instance through create, bound to the caller's
 * continuation, and runs invokeSuspend once with a successful Unit. The body never suspends, so it
 * returns the Result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package matchwinner

import com.zendefen.domain.shared.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class IsMatchWinnerQuestionEnabledCoroutine(val dataSource: GetMatchWinnerQuestionState,
                                            completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = IsMatchWinnerQuestionEnabledCoroutine(dataSource, completion as Continuation<Any?>)
        return continuation as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as IsMatchWinnerQuestionEnabledCoroutine).invokeSuspend(kotlin.Result.success(Unit))
    }

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        // getOrThrow rethrows any failure handed in as the resume value before the preference is
        // read.
        value.getOrThrow()
        val key = "match_winner_question_prefs_key"
        val isEnabled = dataSource.prefs.get(true, key) as Boolean
        var result: Result<Exception, Boolean>
        return run {
            try {
                result = Result.Value(isEnabled)
                result
            } catch (e: Exception) {
                result = Result.Error(e)
                result
            }
        }
    }
}
