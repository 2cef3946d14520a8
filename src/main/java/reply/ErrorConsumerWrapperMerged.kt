/*
 * A single Function1 whose kind picks the conversion. Kinds 11 and 12 convert between B0.b's
 * packed long and B.p_2's two floats, 26 tests a type, 27 formats a string, and 28 and the last
 * branch build K_2 and e1.g_2 from lists. Each branch casts arg to the type it expects, so a kind
 * paired with the wrong argument throws ClassCastException.
 */
package reply

import app.dordalio.M_2
import e1.C_2
import e1.E_2
import e1.K_2

/** The kinds of ErrorConsumerWrapper that the minifier merged in from library code, as they were. */
class ErrorConsumerWrapperMerged(private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        11 -> {
            val sizeDelta = arg as B0.b
            // The high 32 bits hold the first float's bits and the low 32 bits hold the second;
            // kind 12 builds the same layout.
            val packed = sizeDelta.a
            // Both coordinates NaN marks an unspecified value
            if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) B.p_2(
                Float.fromBits((packed shr 32).toInt()),
                Float.fromBits((sizeDelta.a and 0xFFFFFFFFL).toInt())
            )
            else M_2.a
        }
        // Kind 12 reverses kind 11. Without the mask, a negative b would fill the high half with
        // ones: -1f has raw bits 0xBF800000, which is negative as an Int.
        12 -> {
            val pair = arg as B.p_2
            B0.b(
                (pair.a.toRawBits().toLong() shl 32) or (pair.b.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        }
        // Gives true for any value that is not an e1.s_2, null included.
        26 -> arg !is e1.s_2
        27 -> {
            // For example, b = 2 and c = 5 give "[2, 5)".
            val start = arg as e1.p_2
            "[" + start.b + ", " + start.c + ')'
        }
        28 -> {
            // false and null entries stand for missing styles
            val items = arg as List<Any?>
            // At least four entries are required, otherwise an IndexOutOfBoundsException is
            // thrown.
            K_2(
                items[0]?.takeIf { it != false }?.let { (C_2.i.z as (Any) -> Any?)(it) as E_2? },
                items[1]?.takeIf { it != false }?.let { (C_2.i.z as (Any) -> Any?)(it) as E_2? },
                items[2]?.takeIf { it != false }?.let { (C_2.i.z as (Any) -> Any?)(it) as E_2? },
                items[3]?.takeIf { it != false }?.let { (C_2.i.z as (Any) -> Any?)(it) as E_2? }
            )
        }
        else -> {
            // Expects at least two entries: a non-null String key, then params, where null or
            // false means none.
            val (contentKey, paramsList) = arg as List<Any?>
            // A params value that is present goes through C_2.b.z and is cast to a list; null or
            // false gives null params.
            val paramsPair = paramsList?.takeIf { it != false }?.let { (C_2.b.z as (Any) -> Any?)(it) as List<*>? }
            e1.g_2(paramsPair, contentKey!! as String)
        }
    }
}
