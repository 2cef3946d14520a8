package reply

import model.Message
import model.Contact
import app.model.GradientModel
import model.Recipient
import app.order.SortComparator
import recipients.StarredItem
import app.dordalio.M_2
import e1.C_2
import e1.E_2
import e1.K_2
import io.realm.RealmResults
import java.util.ArrayList

class ErrorConsumerWrapper(private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Recipient).displayName
        1 -> {
            val launchIterator = arg as IntArray
            val skipCount = launchIterator[0]
            val remainingCount = launchIterator[2]
            // Uses indices 0 and 2: [1, x, 7] gives "7", [1, x, 12] gives "", and [3, x, 12] gives
            // "12 / 3".
            when {
                skipCount <= 1 && remainingCount > 10 -> ""
                skipCount <= 1 && remainingCount <= 10 -> remainingCount.toString()
                else -> "$remainingCount / $skipCount"
            }
        }
        2 -> (arg as CharSequence).toString()
        3 -> (arg as Int) == android.R.id.home
        4 -> {
            val countedFlow = arg as RealmResults<*>
            (countedFlow.lastOrNull() as Message?)?.id ?: -1L
        }
        5, 6 -> (arg as ReplyState).copy()
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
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
        12 -> {
            val pair = arg as B.p_2
            B0.b(
                (pair.a.toRawBits().toLong() shl 32) or (pair.b.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        }
        13 -> arg as GradientModel
        14 -> (arg as List<Contact>).sortedWith(SortComparator(21))
        15, 17, 20, 23 -> (arg as RealmResults<*>).isLoaded
        16, 18, 19, 21 -> (arg as RealmResults<*>).isValid
        22 -> {
            val localProfile = arg as List<Contact>
            // Each contact is wrapped in a StarredItem in the same order, and the result is a
            // read-only list.
            mutableListOf<Any>()
                .apply {
                    val items = ArrayList<StarredItem>(localProfile.size)
                    localProfile.forEach { contact -> items.add(StarredItem(contact)) }
                    addAll(items)
                }
                .toList()
        }
        24 -> Unit
        25 -> Unit
        26 -> arg !is e1.s_2
        27 -> {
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
            val paramsPair = paramsList?.takeIf { it != false }?.let { (C_2.b.z as (Any) -> Any?)(it) as List<*>? }
            e1.g_2(paramsPair, contentKey!! as String)
        }
    }
}
