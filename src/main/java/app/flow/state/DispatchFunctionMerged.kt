/*
 * Implements a two-argument function whose behaviour is picked by the integer kind given at
 * construction. Each branch of invoke casts target and the two arguments to the types that branch
 * expects and does one job. The jobs include packing layout offsets, splitting a grid width into
 * three columns, searching text for any of several strings, updating a blur render effect,
 * forwarding changed-state sets to a recomposer or observer, checking a list before saving it, and
 * applying user selections to view models and preferences. Branches share no state with each
 * other; everything they read or change lives in target, so whoever builds the object must pair
 * kind and target correctly.
 */
package app.flow.state

import actions.ActionsPresenter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.RectF
import android.os.Trace
import com.google.android.gms.internal.ads.n2_2
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.ControlViewSea
import app.data2.ConversationRepository
import extensions.makeToast
import g0.H1_2
import inbox.InboxPage
import app.dispatch2.MainState
import inbox.MainViewModel
import io.realm.RealmQuery
import menu.MenuAction
import model.Conversation
import model.Recipient
import model.ScheduledMessage
import navigation.Navigator
import reducers.StateReducer
import app.scheduled.ScheduledViewModel
import settings.SettingsController
import transactions.RenameConversationTransaction
import pa.AnalyticsTracker
import java.util.concurrent.atomic.AtomicReference

/**
 * Compose internals (layout, lazy grid, text, snapshot and recomposer machinery, Haze blur) and
 * kotlin.text search code that the minifier merged into DispatchFunction, moved here as they
 * were. Case 8 is the app's own label, but its decompiled call of a composable cannot be made
 * outside a composable. This file stays out of the build; DispatchFunction keeps the app's cases
 * that its callers construct (1, 16). The app's cases 10, 11, 15 and 23, which no file of the app
 * constructs under this name, were moved here as they were too.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunctionMerged(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Accepts an arity argument that is discarded and keeps only target and kind, so this form
     * behaves exactly like the primary constructor with its arguments reordered.
     */
    constructor(arity: Int, kind: Int, target: Any?) : this(target, kind)

    /**
     * Fixes kind to 6, the three-column grid branch, and keeps only the arrangement as target; the
     * cells argument is not stored anywhere.
     */
    constructor(cells: M.a_2, arrangement: J.f_2) : this(arrangement, 6)

    /**
     * Dispatches on kind, and any kind without its own branch falls to the final else, which
     * treats target as an observer and p1 as a change set. A wrong argument type shows up as
     * ClassCastException only here, never at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is ignored here; the int passed to render is computed from the constant 1
                // instead of being taken from the caller.
                val changed = j0.b.z(1)
                (target as ContentRenderer).render(changed, composer)
                return Unit
            }
            2 -> {
                val from = p1 as Float
                val to = p2 as Float
                val node = target as F.D0_2
                // Hands an F.B0_2 built from node, from and to over to Qd.B_2.s together with the
                // node's y0(), null and 3. The branch then returns true at once, whatever that
                // call goes on to do.
                Qd.B_2.s(node.y0(), null, F.B0_2(node, from, to, null), 3)
                return true
            }
            3 -> {
                val size = p1 as q1.l_2
                val layoutDirection = p2 as q1.m
                // The width comes from the high 32 bits of size.a; for size.a = (100L shl 32) or
                // 50 it is 100.
                val width = (size.a shr 32).toInt()
                // Width goes into the high 32 bits and zero into the low half; branch 4 does the
                // reverse for height.
                val packed = ((target as v0.f_2).a(0, width, layoutDirection).toLong() shl 32) or (0L and 0xffffffffL)
                // The result of a sits in the high half; a result of 7 packs to 7L shl 32 =
                // 30064771072.
                return q1.j_2(packed)
            }
            4 -> {
                val size = p1 as q1.l_2
                // Height is the low 32 bits of size.a, read through a mask; for size.a = (100L shl
                // 32) or 50 it is 50.
                val height = (size.a and 0xffffffffL).toInt()
                // Mirrors branch 3. The high half is zero and the result is masked into the low 32
                // bits, so a negative int such as -1 becomes 0xffffffff instead of filling the
                // high half with ones.
                val packed = (0L shl 32) or ((target as v0.g_2).a(0, height).toLong() and 0xffffffffL)
                return q1.j_2(packed)
            }
            5 -> {
                val size = p1 as q1.l_2
                val layoutDirection = p2 as q1.m
                // Unlike branches 3 and 4, the whole packed size goes in with 0L as the first
                // argument, and the long that v0.h_2.a returns is wrapped as it is.
                val packed = (target as v0.h_2).a(0L, size.a, layoutDirection)
                return q1.j_2(packed)
            }
            6 -> {
                val density = p1 as q1.c_2
                val constraints = p2 as q1.a_2
                // An unbounded width cannot be divided into columns, so it is reported before use.
                if (q1.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    // If I.a_2.a returns normally, the branch carries on with maxWidth equal to
                    // Int.MAX_VALUE, and the arithmetic below runs on that value.
                    I.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = q1.a_2.h(constraints.a)
                val arrangement = target as J.f_2
                // The spacing is subtracted twice, once per gap between three columns.
                val available = maxWidth - density.L(arrangement.a()) * 2
                // Splits width into three columns and hands the remainder to the leftmost ones;
                // for available 100, widths are 34, 33, 33.
                val cellWidth = available / 3
                val remainder = available % 3
                val widths = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    // The first remainder columns each get one extra pixel; available 101 gives
                    // cellWidth 33 and remainder 2, so the widths are 34, 34, 33.
                    widths.add((if (index < remainder) 1 else 0) + cellWidth)
                }
                val sizes = widths.toIntArray()
                // positions starts zeroed and is filled in place by arrangement.c, so it must have
                // one slot per size.
                val positions = IntArray(sizes.size)
                // The full maxWidth, not available, is passed as the total, and the direction is
                // always Ltr, whatever the real layout direction is.
                arrangement.c(density, maxWidth, sizes, q1.m.Ltr, positions)
                // sizes and positions are returned together, index for index, in one M.p_2.
                return M.p_2(sizes, positions)
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = j0.b.z(7)
                // Like branch 0, this branch ignores p2 and passes on an int computed from the
                // constant 7.
                N.B_2.c(target as r0.b, composer, changed)
                return Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Low bit and the value 2 in the low two bits decide whether content is emitted or
                // the group is skipped.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val fontSize = com.google.android.gms.internal.consent_sdk.i_2.s(12)
                    val fontWeight = i1.k_2.D
                    val modifier = androidx.compose.foundation.layout.b.g(v0.m.a, 10, 6)
                    // The target string is the text, with size 12, weight D and a modifier built
                    // from 10 and 6. The remaining literal arguments, including 1597488 and 262060
                    // at the end, are the same on every call.
                    H1_2.b(
                        target as String,
                        modifier,
                        0L,
                        fontSize,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597488,
                        0,
                        262060
                    )
                } else {
                    // U is called on the path where R returns false, so the composer gets a call
                    // on both paths.
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val sequence = p1 as CharSequence
                var startIndex = p2 as Int
                val strings = target as Collection<*>
                var found: Pair<Int, String>? = null
                // A single candidate uses plain indexOf; several candidates scan position by
                // position and the first string in collection order that matches at a position
                // wins.
                if (strings.size == 1) {
                    // single() cannot throw here, because the size check above guarantees exactly
                    // one element.
                    val string = strings.single() as String
                    // The search is case-sensitive and starts at startIndex; a start past the end
                    // gives -1, and found stays null.
                    val index = sequence.indexOf(string, startIndex, false)
                    if (index >= 0) {
                        found = Pair(index, string)
                    }
                } else {
                    // A negative start is clamped to zero before building the index range.
                    startIndex = if (startIndex < 0) 0 else startIndex
                    val indices: Dc.b = Dc.d_2(startIndex, sequence.length, 1)
                    val step = indices.A
                    val last = indices.z
                    // The String and non-String paths run the same loop; only the static type of
                    // sequence differs between them.
                    if (sequence is String) {
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                // Candidates are tried in collection order at each position. With
                                // "ab" then "a" on "xab" from 0, position 0 misses and position 1
                                // returns "ab", because it comes first even though "a" also
                                // matches there. The branch returns Pair(1, 2).
                                val match = strings.firstOrNull {
                                    (it as String).regionMatches(0, sequence, startIndex, it.length, false)
                                } as String?
                                if (match != null) {
                                    found = Pair(startIndex, match)
                                    break
                                }
                                // Stops at the last index of the range so an empty range or a miss
                                // ends with found still null.
                                if (startIndex == last) {
                                    break
                                }
                                // Moves by the range's step. With step 1 the work grows with the
                                // text length times the number of candidates, since every
                                // candidate is tried at every position.
                                startIndex += step
                            }
                        }
                    } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            val match = strings.firstOrNull {
                                (it as String).regionMatches(0, sequence, startIndex, it.length, false)
                            } as String?
                            if (match != null) {
                                found = Pair(startIndex, match)
                                break
                            }
                            if (startIndex == last) {
                                break
                            }
                            startIndex += step
                        }
                    }
                }
                // Returns the match position and its length rather than the string, or null when
                // nothing matched.
                return if (found != null) Pair(found.first, found.second.length) else null
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Same shape as branch 0: p2 is ignored and the int passed to R.S_2.f is computed
                // from the constant 1.
                val changed = j0.b.z(1)
                R.S_2.f(target as c0.d0, composer, changed)
                return Unit
            }
            13 -> {
                // p1 is ignored; only field a of the B0.b in p2 reaches target.e.
                val offset = (p2 as B0.b).a
                (target as R.f0_2).e(offset)
                return Unit
            }
            14 -> {
                val drawScope = p1 as E0.d_2
                val layer = p2 as F0.c_2
                val effect = target as Rb.v_2
                val previous = effect.b
                val node = effect.a
                // The render effect is rebuilt only when none exists yet or when one of the flags
                // in N masked by 0xdd6fb is set; otherwise the stored one is reused.
                if (previous == null || (node.N and 0xdd6fb) != 0) {
                    // Radius, noise, scale and tints are read from the node only on this rebuild
                    // path; when the stored effect is reused, none of them is computed.
                    val blurRadius = Rb.i_2.a(node)
                    val noise = Rb.i_2.d(node)
                    // A NaN noise value is treated as no noise.
                    val noiseFactor = if (!noise.isNaN()) noise else 0f
                    val scaleFactor = Rb.i_2.e(node)
                    val tints = Rb.i_2.f(node)
                    val backgroundColor = node.U
                    val tintColor = node.W
                    // Mode is 3 when h0 is null and 0 otherwise, and it becomes the last field of
                    // the parameter object.
                    val mode = if (node.h0 == null) 3 else 0
                    var renderEffect: C0.m? = null
                    // The section is closed in the finally block, so an exception during lookup or
                    // creation still ends it.
                    Trace.beginSection(M4.a_2.L("HazeEffectNode-getOrCreateRenderEffect"))
                    try {
                        // The same parameter object is both the key looked up through b and the
                        // key stored through c, so its fields decide which cached effect is
                        // reused.
                        val params = Rb.w_2(noiseFactor, scaleFactor, blurRadius, backgroundColor, tintColor, tints, 1.0f, null, mode)
                        val cache = Rb.i_2.a as Lazy<*>
                        var cached = (cache.value as y.s_2).b(params) as C0.m?
                        if (cached == null) {
                            // A null result from N1.a_2.d is not put in the cache, so a later
                            // rebuild tries again, and renderEffect stays null this time.
                            cached = N1.a_2.d(node, params)
                            if (cached != null) {
                                (cache.value as y.s_2).c(params, cached)
                                renderEffect = cached
                            }
                        } else {
                            renderEffect = cached
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // Stored even when null, so a failed creation replaces any earlier effect
                    // instead of keeping it.
                    effect.b = renderEffect
                }
                val current = effect.b
                val graphicsLayer = layer.a
                // The layer is updated only when its effect differs, avoiding needless resets.
                if (graphicsLayer.h() != current) {
                    graphicsLayer.O(current)
                }
                // g and r run after the layer's effect has been settled above, so they always see
                // current.
                layer.g(node.c0)
                d4.a_2.r(drawScope, layer)
                return Unit
            }
            17 -> {
                val first = C0.K_2.x(p1 as RectF)
                val second = C0.K_2.x(p2 as RectF)
                // Mode 8 uses g on the two rectangles; every other mode uses a on the result of
                // first.b().
                val matches = when ((target as c0.z_2).y) {
                    8 -> first.g(second)
                    else -> second.a(first.b())
                }
                return matches
            }
            18 -> {
                val offset = p2 as B0.b
                val node = target as g0.t
                // Same pattern as branch 2, but with a g0.o_2 built from node and offset; p1 is
                // ignored, and Unit is returned rather than true.
                Qd.B_2.s(node.y0(), null, g0.o_2(node, offset, null), 3)
                return Unit
            }
            19 -> {
                // Ignores both arguments and returns target itself.
                return target as SizeAnimationSpec
            }
            20 -> {
                val dispatcher = target as n2_2
                // One value may match several of these types, so each check runs independently
                // rather than as an else chain.
                if (p2 is j0.i_2) {
                    // The y.I_2 holder is created on the first j0.i_2 value and stored back in
                    // dispatcher.i, so later values are added to the same holder.
                    var pending = dispatcher.i as y.I_2?
                    if (pending == null) {
                        pending = y.I_2()
                        dispatcher.i = pending
                    }
                    pending.j(p2)
                    (dispatcher.g as l0.e_2).b(p2)
                }
                if (p2 is j0.z0_2) {
                    dispatcher.e(p2)
                }
                if (p2 is j0.p0_2) {
                    p2.d()
                }
                return Unit
            }
            21 -> {
                val recomposer = target as j0.w0_2
                val changed = p1 as Set<*>
                var continuation: Any? = null
                // The state check and the queueing happen under the same lock, so a change set is
                // never added while the recomposer is below Idle.
                synchronized(recomposer.b_2) {
                    // Change sets that arrive while the state is below Idle are dropped rather
                    // than kept for later, and no continuation is taken for them.
                    if ((recomposer.t_2.value as j0.r0_2) >= j0.r0_2.Idle) {
                        val pending = recomposer.g
                        if (changed is l0.h_2) {
                            val scatterSet = changed.y
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // The last group walked is metadata.size - 2. With fewer than two
                            // words, lastIndex is negative and no element is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walks the metadata groups and visits only the occupied slots.
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // Tests whether the 8-slot group has any full slot; a group of
                                    // only empty or deleted markers is skipped whole. A full slot
                                    // keeps its top bit clear, which the check below relies on.
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For every group but the last, count is 8; on the final
                                        // group, (group - lastIndex).inv() ushr 31 is 1, so count
                                        // is 7 and the loop stops after it.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        // Each slot uses one byte of the group word; after every
                                        // slot the word is shifted right by 8, which brings the
                                        // next slot's byte to the bottom for the < 128 test.
                                        for (offset in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // (group shl 3) + offset turns the byte position
                                                // into an element index; group 2, offset 5 reads
                                                // elements[21].
                                                val element = elements[(group shl 3) + offset]
                                                // Elements of type t0.u_2 are forwarded only when
                                                // b(1) holds; any other element is always forwarded.
                                                if (element !is t0.u_2 || element.b(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Other Set types are iterated directly, with the same t0.u_2 filter
                            // using b(1).
                            for (element in changed) {
                                if (element is t0.u_2 && !element.b(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // w() is read only after a set was accepted under the lock, so a set
                        // dropped by the state check leaves continuation null and nothing is
                        // resumed.
                        continuation = recomposer.w()
                    }
                }
                // The continuation is resumed outside the lock so its code cannot run while b_2 is
                // held.
                if (continuation != null) {
                    (continuation as Qd.h_2).f(Unit)
                }
                return Unit
            }
            22 -> {
                val changed = p1 as Set<*>
                if (changed is l0.h_2) {
                    val scatterSet = changed.y
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walks the metadata groups and visits only the occupied slots.
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Same group walk as in branch 21, but returns after the first
                            // qualifying element; h receives the whole set, not the element.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + offset]
                                        // The filter here uses b(4) instead of the b(1) of branch
                                        // 21.
                                        if (element !is t0.u_2 || element.b(4)) {
                                            (target as Sd.c_2).h(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // A set of type l0.h_2 never reaches the generic check below, even when none
                    // of its elements qualified.
                    return Unit
                }
                // A plain Set is handled the same way: one qualifying element is enough to forward
                // the whole set.
                if (changed.any { it !is t0.u_2 || it.b(4) }) {
                    (target as Sd.c_2).h(changed)
                }
                return Unit
            }
            24 -> {
                val scope = p1 as s0.a_2
                // target is itself a two-argument function. It receives the scope and p2, and what
                // it returns must be a List, or the cast throws.
                val list = (target as (Any?, Any?) -> Any?).invoke(scope, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    // Null items skip the registry check but are still kept in the returned copy.
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.z
                        // Every non-null item must be accepted by the registry when one exists;
                        // the message names the first failing index.
                        if (registry != null && !registry.b(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list is stored as null; otherwise a copy is returned so later changes
                // to the source list are not kept.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            10 -> {
                val alpha = p1 as Int
                val fromUser = p2 as Boolean
                // Alpha is applied only for user-driven changes, which keeps programmatic updates
                // from feeding back.
                if (fromUser) {
                    (target as ControlViewSea).setAlpha(alpha)
                }
                return Unit
            }
            11 -> {
                val selection = p1 as List<*>
                val state = p2 as MainState
                val viewModel = target as MainViewModel
                val repository = viewModel.conversationRepo
                val conversations = ArrayList<Conversation>()
                for (number in selection) {
                    // Selection entries are read as numbers and converted to Long thread ids. Ids
                    // with no conversation are skipped, so conversations can be shorter than
                    // selection.
                    val conversation = (repository as ConversationRepository).findThreadById((number as Number).toLong())
                    if (conversation != null) {
                        conversations.add(conversation)
                    }
                }
                // A recipient is offered for adding as a contact only when exactly one
                // conversation with exactly one recipient is selected and that recipient has no
                // contact.
                val recipient: Recipient? = conversations.firstOrNull()
                    ?.takeIf { conversations.size == 1 }
                    ?.takeIf { it.recipients.size == 1 }
                    ?.recipients
                    ?.first()
                    ?.takeIf { it.contact == null }
                val addContact = recipient != null
                // Ties count as pin: with one pinned and one unpinned conversation the sum is 0,
                // so markPinned is true.
                val markPinned = conversations.sumOf { if (!it.isPinned) 1 else -1 } >= 0
                // Ties count as read-marking: a sum of 0 yields markRead true.
                val markRead = conversations.sumOf { if (!it.isUnread) -1 else 1 } >= 0
                // Uses the raw selection size, which can exceed the number of conversations found.
                val selected = selection.size
                val page = state.page
                // State is only updated while the inbox page is showing.
                if (page is InboxPage) {
                    // page.data is carried over unchanged; only the three flags and the selection
                    // count are replaced.
                    val inboxPage = InboxPage(addContact, markPinned, markRead, page.data, selected)
                    // The new page is handed to newState wrapped in a StateReducer with the
                    // constant 4.
                    viewModel.stateHolder.newState(StateReducer(inboxPage, 4))
                }
                return Unit
            }
            15 -> {
                val action = p1 as Int
                val preference = p2 as PreferenceViewSea
                val id = preference.id
                val controller = target as SettingsController
                // Each preference view id stores the chosen action in its own slot; other ids are
                // ignored.
                if (id == 2131361861) {
                    controller.prefs.firstAction.set(action)
                } else if (id == 2131361862) {
                    controller.prefs.secondAction.set(action)
                } else if (id == 2131361863) {
                    controller.prefs.thirdAction.set(action)
                }
                return Unit
            }
            23 -> {
                val actionId = p1 as Int
                val action = p2 as MenuAction
                val presenter = target as ActionsPresenter
                // Only the first two menu actions have a preference slot; any other ordinal
                // throws.
                when (action.ordinal) {
                    // prefs is cast to AnalyticsTracker, so prefs of any other type throws
                    // ClassCastException before anything is set.
                    0 -> (presenter.prefs as AnalyticsTracker).primaryAction.set(actionId)
                    1 -> (presenter.prefs as AnalyticsTracker).secondaryAction.set(actionId)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val changed = p1 as Set<*>
                while (true) {
                    // target and its field d are read again on every outer pass, so each retry
                    // starts from whatever value is stored at that moment.
                    val observer = target as l7.l0_2
                    val pending = observer.d as AtomicReference<Any?>
                    val old = pending.get()
                    // Merges pending change sets without a lock: null means nothing queued, a Set
                    // is one earlier batch, a List holds several batches appended in order.
                    val updated: Collection<*> = if (old == null) {
                        changed
                    } else if (old is Set<*>) {
                        E8.j0_2.v(arrayOf<Set<*>>(old, changed)) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            // Any other stored type is reported through j0.s_2.d, and then H2.L_2
                            // is thrown, so this change set is not stored.
                            j0.s_2.d("Unexpected notification")
                            throw H2.L_2()
                        }
                        (old as Collection<Any?>) + (E8.j0_2.u(changed) as Iterable<Any?>)
                    }
                    // A failed compareAndSet retries only while the reference still holds old;
                    // once another thread replaces it, the outer loop rebuilds the merge from the
                    // new value so no batch is lost.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // The callback is scheduled only after this batch has been published,
                            // so it always sees the merged value.
                            if (observer.b()) {
                                (observer.c as (Any?) -> Any?).invoke(g0.m(observer, 13))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}

