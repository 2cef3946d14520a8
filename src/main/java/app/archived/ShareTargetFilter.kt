/*
 * Acts as a single function object whose behaviour is fixed by the kind number given at
 * construction. Each call casts its argument to the type that kind expects and returns a yes/no
 * result, a converted value or Unit. Kind 10 lists the activities that take PROCESS_TEXT for plain
 * text. Kinds not listed compare an Int with a fixed constant. An argument of the wrong type
 * throws a cast exception.
 */
package app.archived

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.Menu
import app.blocking.Blocked
import app.blocking.NotBlocked as Unblocked
import com.google.android.gms.internal.measurement.o1_2
import io.realm.RealmResults as d0
import model.Conversation

/**
 * The kind chosen here never changes, so every call on one instance takes the same branch.
 */
class ShareTargetFilter(private val input: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (input) {
            0 -> (o as Int) == 2131361901
            10 -> {
                val context = o as Context
                val infos: List<ResolveInfo> = context.packageManager
                    .queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0)
                // Sized to the query result because filtering can only drop entries.
                val result = ArrayList<ResolveInfo>(infos.size)
                for (index in infos.indices) {
                    val info = infos[index]
                    // Entries from the caller's own package skip both checks below and are always
                    // kept.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        // A null permission means the activity asks for none, so the entry is
                        // kept.
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }
            // True yields a fresh Blocked instance on every call, and false yields the shared
            // Unblocked object.
            11 -> when (o as Boolean) {
                true -> Blocked()
                false -> Unblocked
            }
            // These casts only check the argument and the result is discarded; since Event is Any,
            // only a null argument fails.
            12, 16, 18, 20 -> {
                o as Event
                Unit
            }
            13, 15, 19, 21 -> {
                o as Throwable
                Unit
            }
            14 -> (o as Conversation).snippet
            // True for any non-empty string, including one made only of spaces.
            17 -> (o as String).length > 0
            22 -> {
                o as Menu
                Unit
            }
            23 -> (o as Int) == 2131362362
            24 -> {
                o as Int
                Unit
            }
            25 -> o1_2.j(o as d0<*>)
            26 -> (o as Int) == 2131362079
            27 -> (o as Int) == 2131362109
            28 -> (o as Int) == 2131362098
            else -> (o as Int) == 2131362237
        }
    }
}

/** The theme change events that kinds 12, 16, 18 and 20 take and drop; any value will do. */
private typealias Event = Any
