/*
 * Runs an effect against a DeleteAllTask as a resumable two-argument suspend lambda, with the
 * host's optional preAction awaited first and its optional postAction awaited last, in the manner
 * of try/finally. invoke makes a fresh copy through create and starts it. invokeSuspend is
 * re-entered on every resume, and label records which step suspended. A failure from the preAction
 * or the action is caught, the postAction still runs, and the failure is then rethrown, kept in
 * pendingError while the postAction is suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.effects.SuspendEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class GuardedRunLambda(
    val host: DeleteAllTask,
    val action: SuspendEffect,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the caught failure across a postAction suspension so the label 4 branch can rethrow it
     * on resume.
     */
    var pendingError: Throwable? = null
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as GuardedRunLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GuardedRunLambda(host, action, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope: Any = COROUTINE_SUSPENDED
        var cause: Throwable? = null

        // Labels: 0 start, 1 after preAction, 2 after action, 3 after postAction on success, 4
        // after postAction on failure.
        when (label) {
            0 -> result.getOrThrow()
            1, 2 -> Unit
            3 -> {
                result.getOrThrow()
                return Unit
            }
            4 -> {
                val error = pendingError
                result.getOrThrow()
                throw error!!
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // Resuming at label 2 means the action already finished, so it must not run again;
            // resuming at label 1 falls through to start it.
            val resumedAfterAction = label == 2
            if (label == 0) {
                val preAction = host.preAction
                if (preAction != null) {
                    label = 1
                    if (preAction.prepare(this) === coroutineScope) return coroutineScope
                }
            } else {
                // Inside the try, so a failure delivered on resume from the preAction or action is
                // caught and still reaches the postAction.
                result.getOrThrow()
            }
            if (!resumedAfterAction) {
                label = 2
                if (action.run(host, this) === coroutineScope) return coroutineScope
            }
        } catch (throwable: Throwable) {
            cause = throwable
        }

        // The post action runs after success and after failure; a failure is rethrown afterwards
        val postAction = host.postAction
        if (cause != null) {
            if (postAction != null) {
                pendingError = cause
                label = 4
                if (postAction.run(this) === coroutineScope) return coroutineScope
            }
            throw cause
        }

        if (postAction == null) return Unit
        label = 3
        if (postAction.run(this) === coroutineScope) return coroutineScope
        return Unit
    }
}
