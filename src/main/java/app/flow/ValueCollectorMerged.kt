// Library code (kotlinx.coroutines flow operators: distinctUntilChanged, dropWhile, the undispatched context switch) merged into the app's ValueCollector.kt, kept out of the build.
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** The constructor and kinds of ValueCollector that the minifier merged in from kotlinx.coroutines, as they were. */
@Suppress("UNCHECKED_CAST")
class ValueCollectorMerged(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Wraps the downstream collector with the collecting context and a value derived from it; the
     * resulting instance always takes the fallback branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        Vd.i_2.f(context),
        Ud.v_2(downstream, null),
        3
    )


    /**
     * kind is fixed at construction, and first, second and third mean different things for each
     * kind, cast again on every emit.
     */
    override suspend fun emit(value: Any?) {
        // Every other kind, including the 3 set by the secondary constructor, hands the context,
        // the value, second and the Ud.v_2 in third to g0.
        when (kind) {
            // Kind 1 expects an ObjectRef in second that lives across emits and the downstream
            // collector in third; values 1, 1, 2, 1 forward 1, 2, 1, since only consecutive
            // repeats are dropped.
            1 -> {
                // Pass a value on only when it differs from the previous one
                val previous = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // The sentinel marks that nothing has been emitted yet, so the first value is
                // always forwarded, even a null one.
                val last = previous.element
                // Comparison uses equals, so a new but equal value is dropped as a repeat.
                if (last === Ud.c_2.b || last != value) {
                    // Stored before emitting, so a re-entrant or failing emit still counts this
                    // value as seen.
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            // Kind 2 expects a BooleanRef in first that starts false and lives across emits, the
            // downstream in second and the predicate in third; with a predicate true below 3,
            // values 1, 2, 5, 1 forward 5 and 1.
            2 -> {
                // Skip values until the predicate first fails, then pass everything on
                val matched = first as Ref.BooleanRef
                // Once the flag is set the predicate is never consulted again.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!((third as Td.D_2).g(value) as Boolean)) {
                    // The first value that fails the predicate is itself emitted, not only the
                    // values after it.
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            else -> android.support.v4.media.session.g_2.g0(first as CoroutineContext, value, second, third as Ud.v_2)
        }
    }
}
