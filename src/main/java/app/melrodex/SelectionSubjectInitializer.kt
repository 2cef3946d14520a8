/*
 * Supplies the subject lazily: each invoke builds a new BubbleCallback and casts its result,
 * throwing ClassCastException if that result is not a Subject.
 */
package app.melrodex

import io.reactivex.subjects.Subject

/** Gives the bubble settings screen's stream of picked styles: BubbleCallback's kind (3: the style grid's selection). */
class SelectionSubjectInitializer(val owner: BubbleChatSettingsFragment, val kind: Int) : () -> Subject<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Subject<Any> = BubbleCallback(owner, kind).invoke() as Subject<Any>
}
