/*
 * Runs an effect with an ItemListener argument as a resumable suspend lambda, after awaiting the
 * ActionRef host's optional preAction. invoke creates a fresh copy and starts it. Label 0 runs the
 * preAction, label 1 resumes after it, and label 2 marks the action as started, so a later resume
 * only checks its result. There is no post step, and failures propagate directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.effects.SuspendEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RunSuspendLambda(
    val host: ActionRef,
    val action: SuspendEffect,
    val argument: ItemListener,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as RunSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RunSuspendLambda(host, action, argument, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val preAction = host.preAction
                if (preAction != null) {
                    label = 1
                    if (preAction.prepare(this) === coroutineScope) return coroutineScope
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before the call so that a resume lands in the label 2 branch rather than running the
        // action again; with no preAction, control reaches here straight from label 0.
        label = 2
        return if (action.run(argument, this) === coroutineScope) coroutineScope else Unit
    }
}
