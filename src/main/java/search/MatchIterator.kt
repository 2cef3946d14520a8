/*
 * Walks a string and yields the ranges that lie between matches found by input.c. Each range runs
 * from the end of the previous match to the start of the next one, and the last range runs to the
 * end of the text. Work is lazy: hasNext and next call advance only when nextState is -1, and next
 * resets it. For example, "a,b" split on "," yields 0..0 and then 2..2.
 */
package search

import B.J_2
import Nd.j_2

class MatchIterator(private val input: j_2) : Iterator<IntRange> {
    private var nextState = -1
        // 0 = done, 1 = has next, -1 = compute
    private var nextRange: IntRange? = null
    private var position = 0
    /**
     * Always 0, so the search starts at the beginning of the text.
     */
    private var nextSearchIndex = 0.coerceIn(0, (input.b as String).length)

    init {
        position = nextSearchIndex
    }

    private fun advance() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextRange = null
            return
        }

        val text = input.b as String
        // This is reached only after an empty match at the end has pushed the search one past the
        // text, and it yields the final range.
        if (nextSearchIndex > text.length) {
            nextRange = position..text.lastIndex
            nextSearchIndex = -1
        } else {
            @Suppress("UNCHECKED_CAST")
            val r: Pair<Int, Int>? = (input.c as J_2).g(text, nextSearchIndex) as Pair<Int, Int>?
            if (r == null) {
                nextRange = position..text.lastIndex
                nextSearchIndex = -1
            } else {
                val index: Int = r.first
                val matchLen: Int = r.second
                nextRange = position until index
                position = index + matchLen
                // An empty match moves the search on by one so that the same empty match is not
                // found again forever.
                nextSearchIndex = position + (if (matchLen == 0) 1 else 0)
            }
        }
        nextState = 1
    }

    /**
     * Returns `true` if the iteration has more elements.
     */
    override operator fun hasNext(): Boolean {
        if (nextState == -1)
            advance()
        return nextState == 1
    }

    /**
     * Returns the next element in the iteration.
     */
    override operator fun next(): IntRange {
        if (nextState == -1)
            advance()
        if (nextState == 0)
            throw NoSuchElementException()
        // Clearing the state here forces the next hasNext or next call to compute a fresh range.
        val result: IntRange = nextRange as IntRange
        nextRange = null
        nextState = -1
        return result
    }
}
