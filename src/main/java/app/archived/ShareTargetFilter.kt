package app.archived

import F.j0_2
import R.u0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.Menu
import app.blocking.Blocked
import app.blocking.NotBlocked as Unblocked
import c0.S_2
import com.google.android.gms.internal.measurement.o1_2
import e1.J_2
import events.Event
import io.realm.RealmResults as d0
import j1.e_2
import j1.v_2
import model.Conversation

class ShareTargetFilter(private val input: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (input) {
            0 -> (o as Int) == 2131361901
            1 -> {
                o as J_2
                Unit
            }
            2 -> {
                o as v_2
                Unit
            }
            3 -> {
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
                val next = R.S_2.k(text, (state.f and 0xffffffffL).toInt())
                // A result of -1 from k means no following position, so no range is returned.
                if (next != -1) e_2(0, next - (state.f and 0xffffffffL).toInt()) else null
            }
            5 -> {
                val state = o as S_2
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
                    e_2(0, lineEndIndex.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            7 -> {
                val state = o as S_2
                val leftWordEndIndex = state.c()
                if (leftWordEndIndex != null) {
                    e_2((state.f and 0xffffffffL).toInt() - leftWordEndIndex.toInt(), 0)
                } else {
                    null
                }
            }
            8 -> {
                val state = o as S_2
                val rightWordEndIndex = state.b()
                if (rightWordEndIndex != null) {
                    e_2(0, rightWordEndIndex.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            9 -> {
                val list = o as List<*>
                // list holds a Float at index 0 and a Boolean at index 1 choosing vertical
                // orientation.
                val orientation = if (list[1] as Boolean) j0_2.Vertical else j0_2.Horizontal
                val floatValue = list[0] as Float
                u0_2(orientation, floatValue)
            }
            10 -> {
                val context = o as Context
                val infos: List<ResolveInfo> = context.packageManager
                    .queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0)
                // Capacity matches the query size since at most every result is kept.
                val result = ArrayList<ResolveInfo>(infos.size)
                for (index in infos.indices) {
                    val info = infos[index]
                    // Activities in this app's own package are kept without the export and
                    // permission checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        // Activities from other packages must be exported and, if they require a
                        // permission, this app must hold it.
                        if (!activityInfo.exported) {
                            continue
                        }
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
            // true maps to a new Blocked instance; false to the shared Unblocked value.
            11 -> when (o as Boolean) {
                true -> Blocked()
                false -> Unblocked
            }
            12, 16, 18, 20 -> {
                o as Event
                Unit
            }
            13, 15, 19, 21 -> {
                o as Throwable
                Unit
            }
            14 -> (o as Conversation).snippet()
            // True only for a non-empty string.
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
