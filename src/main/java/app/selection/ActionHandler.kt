package app.selection

import io.reactivex.subjects.PublishSubject
import app.state.MmsSizeStateUpdate
import app.viewhost.Presenter


class ActionHandler(
    private val owner: Any?,
    private val target: Any?,
    private val context: Any?,
    private val mode: Int
) : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        // mode picks which operation this instance performs, and each branch casts owner, target,
        // context and p1 to that operation's types; a mismatched mode and arguments fails with
        // ClassCastException.
        val result: Any? = when (mode) {
            17 -> { emitIndex(p1 as Int) }
            else -> throw IllegalStateException("mode $mode is not used by the app")
        }

        return result
    }

    private fun emitIndex(value: Int): Any {
        // A value missing from the array gives index -1, which is passed on as is.
        val index = (owner as IntArray).indexOf(value)
        @Suppress("UNCHECKED_CAST")
        val event = MmsSizeStateUpdate(context as Array<String>, index, value)
        @Suppress("UNCHECKED_CAST")
        ((target as Presenter).payload as PublishSubject<Any?>).onNext(event)
        return Unit
    }

}
