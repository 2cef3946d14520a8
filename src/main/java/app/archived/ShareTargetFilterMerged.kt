// Library code (Compose text field and layout internals) merged into the app's ShareTargetFilter by
// the minifier, moved here verbatim; kept out of the build.
package app.archived

import F.j0_2
import R.u0_2
import c0.S_2
import e1.J_2
import j1.e_2
import j1.v_2

/** The branches of ShareTargetFilter.invoke for kinds 1 to 9. */
private fun shareTargetFilterMerged(input: Int, o: Any?): Any? {
        // Inputs outside 1 to 9 return null.
        return when (input) {
            // Kinds 1 and 2 only check the argument's type with a cast that throws
            // ClassCastException on a mismatch, then return Unit.
            1 -> {
                o as J_2
                Unit
            }
            2 -> {
                o as v_2
                Unit
            }
            3 -> {
                // Kinds 3 to 8 read the cursor from the low half of f. Kinds 3, 5 and 7 pass the
                // cursor minus another offset as e_2's first argument. Kinds 4, 6 and 8 pass
                // another offset minus the cursor as the second. Each returns null when it finds
                // no offset.
                val state = o as S_2
                val text = state.g.z_3
                // Only the low 32 bits of f hold the cursor offset; masking drops the upper half.
                // For f = 0x0000000500000007 the cursor is 7.
                val cursor = (state.f and 0xffffffffL).toInt()
                // offset of the character before the cursor, or -1 at the start
                val previous = if (cursor > 0) {
                    // Falls back to stepping back one code point, so a surrogate pair counts as
                    // one character.
                    val start = R.S_2.o()?.b(text, cursor - 1) ?: -1
                    // Example: with cursor 7 and no position from the lookup, the step back gives
                    // 6, or 5 when chars 5 and 6 form a surrogate pair. A null from o() also leads
                    // here.
                    if (start >= 0) start else Character.offsetByCodePoints(text, cursor, -1)
                } else {
                    -1
                }
                // The result spans from the previous character up to the cursor; null when the
                // cursor is at the start.
                if (previous != -1) e_2((state.f and 0xffffffffL).toInt() - previous, 0) else null
            }
            4 -> {
                val state = o as S_2
                val text = state.g.z_3
                // Example: cursor 7 and next 9 give e_2(0, 2).
                val next = R.S_2.k(text, (state.f and 0xffffffffL).toInt())
                // A result of -1 from k means no following position, so no range is returned.
                if (next != -1) e_2(0, next - (state.f and 0xffffffffL).toInt()) else null
            }
            5 -> {
                val state = o as S_2
                // Example: cursor 12 and line start 4 give e_2(8, 0).
                val lineStartIndex = state.e()
                if (lineStartIndex != null) {
                    // Distance from the line start back to the cursor; null when there is no line
                    // start.
                    e_2((state.f and 0xffffffffL).toInt() - lineStartIndex.toInt(), 0)
                } else {
                    null
                }
            }
            6 -> {
                val state = o as S_2
                val lineEndIndex = state.d()
                if (lineEndIndex != null) {
                    // Example: line end 20 and cursor 12 give e_2(0, 8).
                    e_2(0, lineEndIndex.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            7 -> {
                val state = o as S_2
                val leftWordEndIndex = state.c()
                if (leftWordEndIndex != null) {
                    // Same shape as kind 5, with the left word end in place of the line start:
                    // cursor 12 and word end 9 give e_2(3, 0).
                    e_2((state.f and 0xffffffffL).toInt() - leftWordEndIndex.toInt(), 0)
                } else {
                    null
                }
            }
            8 -> {
                val state = o as S_2
                val rightWordEndIndex = state.b()
                if (rightWordEndIndex != null) {
                    // Mirror of kind 7: word end 15 with cursor 12 gives e_2(0, 3).
                    e_2(0, rightWordEndIndex.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            9 -> {
                // A list shorter than two, or elements of other types, throws before u0_2 is
                // called.
                val list = o as List<*>
                // list holds a Float at index 0 and a Boolean at index 1 choosing vertical
                // orientation.
                val orientation = if (list[1] as Boolean) j0_2.Vertical else j0_2.Horizontal
                val floatValue = list[0] as Float
                // Example: [0.5f, true] gives u0_2(Vertical, 0.5f).
                u0_2(orientation, floatValue)
            }
            else -> null
        }
}
