/*
 * Produces a view followed by all of its descendants as a sequence-builder lambda, so a caller can
 * walk a view tree lazily. Each resume re-enters invokeSuspend. Label 0 yields the view itself.
 * Label 1 then yields every descendant through yieldAll, but only for a ViewGroup. Label 2
 * finishes. create stores the SequenceScope passed in by the builder, and invokeSuspend needs that
 * scope for both yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.sequences.SequenceScope

internal class ViewTreeWalkLambda(
    val view: View,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var sequenceScope: SequenceScope<View>? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as ViewTreeWalkLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ViewTreeWalkLambda(view, completion as Continuation<Any?>)
        lambda.sequenceScope = scope as SequenceScope<View>
        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = sequenceScope!!
                label = 1
                // The sequence builder's suspend functions are called with this lambda as their continuation
                val yieldCall: suspend SequenceScope<View>.(View) -> Unit = SequenceScope<View>::yield
                (yieldCall as Function3<SequenceScope<View>, View, Continuation<Unit>, Any?>)(scope, view, this as Continuation<Unit>)
                // yield on a sequence builder suspends until the consumer asks for the next
                // element, so the suspension marker is returned without checking the call's
                // result.
                return coroutineScope
            }
            1 -> {
                val scope = sequenceScope
                result.getOrThrow()
                if (view is ViewGroup) {
                    // No later step reads the field, so it is cleared and the local copy is passed
                    // to yieldAll. A plain View ends the sequence right after itself.
                    sequenceScope = null
                    label = 2
                    val yieldAllCall: suspend SequenceScope<View>.(Iterator<View>) -> Unit = SequenceScope<View>::yieldAll
                    // For a layout holding two text views, the sequence gives the layout first,
                    // then both text views taken from descendants.
                    if ((yieldAllCall as Function3<SequenceScope<View>, Iterator<View>, Continuation<Unit>, Any?>)(
                            scope!!, view.descendants.iterator(), this as Continuation<Unit>
                        ) === coroutineScope
                    ) return coroutineScope
                }
                return Unit
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
