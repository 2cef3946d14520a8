/*
 * Converts one value as chosen by key: 0 builds an Identifier from a string, and any other key
 * rebuilds a MutableStateHolder from a ComposerStateHolder.
 */
package saveable

import j0.ComposerStateHolder
import j0.MutableStateHolder
import j1.ListUpdate
import app.bitmask.PolicyStateHolder

class StateSaver(data: Int) : Function1<Any?, Any?> {

    // Selects which conversion invoke performs.
    val key = data

    override fun invoke(v: Any?) = when (key)
    {
        0 -> Identifier.create(v as String)
        else -> {
            val state = v as ComposerStateHolder
            // Throws IllegalArgumentException unless the holder is also a PolicyStateHolder, which
            // is what supplies the policy copied below.
            require(state is PolicyStateHolder)
            // A null value stays null instead of being passed to the saver.
            MutableStateHolder(
                value = if (state.value != null)
                    (ListUpdate.defaults.saver as Function1<Any?, Any?>)
                        .invoke(state.value!!)
                else null,
                policy = state.policy,
            )
        }
    }
}
