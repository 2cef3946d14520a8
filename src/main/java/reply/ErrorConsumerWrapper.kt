/*
 * Maps an argument to a value chosen by kind, so one Function1 class serves many small
 * conversions. These include recipient names, a count label, Realm result checks, the last message
 * id, a ReplyState reset, contact sorting and wrapping contacts as StarredItem. Kinds 7 to 10, 24
 * and 25 return Unit, and a kind not listed raises an error.
 */
package reply

import model.Message
import model.Contact
import model.GradientModel
import model.Recipient
import app.order.SortComparator
import recipients.StarredItem
import io.realm.RealmResults
import java.util.ArrayList

class ErrorConsumerWrapper(private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Recipient).name
        1 -> {
            val launchIterator = arg as IntArray
            val skipCount = launchIterator[0]
            val remainingCount = launchIterator[2]
            when {
                // Worked cases: skip 1 with remaining 5 gives "5"; skip 1 with remaining 11 gives
                // an empty label; skip 3 with remaining 5 gives "5 / 3".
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
        5, 6 -> ReplyState.copy(arg as ReplyState, null, null, null, null, false, 0, 0, null, false, null, null, null, null, -1)
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        13 -> arg as GradientModel
        14 -> (arg as List<Contact>).sortedWith(SortComparator(21))
        15, 17, 20, 23 -> (arg as RealmResults<*>).isLoaded
        16, 18, 19, 21 -> (arg as RealmResults<*>).isValid
        22 -> {
            val localProfile = arg as List<Contact>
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
        else -> error("kind $kind is in ErrorConsumerWrapperMerged")
    }
}

