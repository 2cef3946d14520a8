// Pieces that the minifier merged into app/selection/ActionHandler.kt (a many-mode lambda class) and that no app file builds: Compose scrolling/text/pager internals and modes 0, 1, 3-16, 18 and the default (section, favourite, colour picker, chip click, ...). Moved here verbatim, kept out of the build.
package app.selection
import android.os.Build
import androidx.recyclerview.widget.RecyclerView

import colors.withAlpha
import com.google.android.gms.internal.ads.Z5_2
import com.google.android.gms.internal.ads.qh
import com.google.android.gms.internal.consent_sdk.n2_2
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.HsvPageSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea
import com.jalrifen.formessenger.messages.featuresea.composea.editingsea.DetailedChipViewSea
import extensions.getAttrColor
import extensions.getColorCompat
import favorites.FavoritesAdapter
import itembinding.FavoriteItemBinding
import model.ChipItem
import pager.TitledPagerAdapter
import section.SectionAdapter
import viewmodel.SelectionViewModel

import F.D0_2
import F.J0_2
import F.k_2
import F.o1_2
import F.u_2

import g0.o2_2

import kotlin.jvm.internal.Ref
import kotlin.math.abs
class ActionHandlerMerged(
    private val owner: Any?,
    private val target: Any?,
    private val context: Any?,
    private val mode: Int
) {
    /**
     * The second argument is not stored, and this form always builds mode 0.
     */
    constructor(node: k_2, unused: o1_2, job: Qd.g0_2, scope: J0_2) : this(node, job, scope, 0)
    fun invokeMerged(p1: Any?): Any? = when (mode) {
            0 -> {
                arrowScroller(owner as k_2, target as Qd.g0_2, context as J0_2, p1 as Float)
            }
            1 -> {
                beyondBoundsPager(p1 as N0.t, owner as O0.d_2, target as N0.x_2, context as D0_2)
            }
            3 -> {
                recyclerViewSection(p1 as View, owner as String, target as ThemeColors?, context as SectionAdapter)
            }
            4 -> {
                recyclerViewFavorite(p1 as View, owner as ThemeColors?, target as String, context as FavoritesAdapter)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                colorPick(
                    p1 as Context,
                    owner as Int?,
                    target as () -> Any?,
                    context as (Int) -> Any?,
                )
            }
            6 -> {
                drawSolidBackground(p1 as E0.d_2, owner as R.V_2, target as j1.v_2, context as j1.p_2)
            }
            7 -> {
                updateCustomActions(
                    p1 as List<*>,
                    owner as Z5_2,
                    target as R.q_2,
                    context as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
                )
            }
            8 -> {
                checkCommand(
                    p1 as c0.S_2,
                    owner as R.N_2,
                    target as R.l0_2,
                    context as Ref.BooleanRef,
                )
            }
            9 -> { buildDiscreteContent(p1 as E.e_2, owner as U.c_2, target as Context?, context as U.g_2) }
            10 -> { contentBuilder(p1 as N0.t, owner as H2.b, target as c0.z_2, context as Ref.BooleanRef) }
            11 -> { addSelectionActions(p1 as T.a_2) }
            12 -> { updatePlateDescriptionViews(p1 as j0.G_2, owner as f.D_2, target as androidx.lifecycle.w_2, context as g.b) }
            13 -> { drawSelectionHighlight(p1 as T0.I_2) }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                updatePosition(p1 as R0.w_2, owner as j0.Y_2<Any?>, target as j0.Y_2<Any?>, context as j0.Y_2<Any?>)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                updateScreenshotListenerState(p1 as j0.G_2, owner as androidx.lifecycle.w_2, target as (Any?) -> Any?, context as () -> Any?)
            }
            16 -> { registerEntry(p1 as b1.k_2) }
            18 -> { insertUniqueKey(p1 as j0.G_2) }
            else -> { onChipClick(p1 as View) }
    }

    /**
     * With a reversed node the delta is negated on the way in and the consumed amount is negated
     * on the way out, so both are compared in the caller's direction.
     */
    private fun arrowScroller(node: k_2, job: Qd.g0_2, scope: J0_2, delta: Float) {
        val direction = if (node.O) 1.0f else -1.0f
        val scrollingLogic = node.N
        val offset = scrollingLogic.e(scrollingLogic.h(direction * delta))
        val scopeLogic = scope.a
        val consumed = scrollingLogic.g(scrollingLogic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * direction
        // If less than the full delta was consumed, the job is cancelled with a message showing
        // both amounts.
        if (abs(consumed) < abs(delta)) {
            job.c(
                Qd.i_2.a(
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                    null
                )
            )
        }
    }

    private fun beyondBoundsPager(change: N0.t, tracker: O0.d_2, node: N0.x_2, scrollNode: D0_2) {
        Ac.a_2.n(tracker, change, 0L)
        val maxVelocity = T0.l_2.v(node as N0.I_2).X.a()
        val limit = n2_2.d(maxVelocity, maxVelocity)
        // Both velocity limits must be strictly positive; NaN also fails this check, since
        // comparisons with NaN are false.
        if (!(q1.q_2.b(limit) > 0.0f) || !(q1.q_2.c(limit) > 0.0f)) {
            Q0.a_2.b("maximumVelocity should be a positive value. You specified=" + q1.q_2.f(limit))
        }
        val xTracker = tracker.a
        val xVelocity = xTracker.b(q1.q_2.b(limit))
        val yTracker = tracker.b_2
        val velocity = n2_2.d(xVelocity, yTracker.b(q1.q_2.c(limit)))
        // Reset both axis trackers
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        tracker.c = 0L
        val channel = scrollNode.S
        // With no channel the trackers are still reset, but no velocity is sent.
        if (channel != null) {
            // A NaN component is replaced by zero before the velocity is sent, so receivers never
            // see NaN.
            val sanitized = n2_2.d(
                if (q1.q_2.b(velocity).isNaN()) 0.0f else q1.q_2.b(velocity),
                if (q1.q_2.c(velocity).isNaN()) 0.0f else q1.q_2.c(velocity)
            )
            channel.h(u_2(sanitized))
        }
    }

    private fun recyclerViewSection(view: View, title: String, theme: ThemeColors?, sectionAdapter: SectionAdapter) {
        val holder = ViewBindingHolder.bindSection(view)
        val label = holder.label as LiteTextView
        // Writing the text or adapter only when it changed avoids needless relayout, and for the
        // list, a needless reset of its contents.
        if (label.text != title) {
            label.text = title
        }
        if (theme != null) {
            label.setTextColor(theme.primaryTextColor(null))
        }
        val list = holder.content as RecyclerView
        // Setting the same adapter again would make the RecyclerView discard and rebind its views.
        if (list.adapter != sectionAdapter) {
            list.adapter = sectionAdapter
        }
    }

    private fun recyclerViewFavorite(view: View, theme: ThemeColors?, title: String, favoritesAdapter: FavoritesAdapter) {
        val binding = FavoriteItemBinding.bind(view)
        val subject = binding.subject as LiteTextView
        // With no theme the text colors keep whatever the layout gives them.
        if (theme != null) {
            val textColor = theme.primaryTextColor(null)
            (binding.recipient as LiteTextView).setTextColor(textColor)
            subject.setTextColor(theme.secondaryTextColor(null))
            (binding.time as LiteTextView).setTextColor(theme.secondaryTextColor(null))
            (binding.templateName as LiteTextView).setTextColor(theme.accentColor(null))
        }
        subject.text = title
        val list = binding.list as RecyclerView
        if (list.adapter != favoritesAdapter) {
            list.adapter = favoritesAdapter
        }
    }

    /**
     * The chip is sent to subscribers before the popup is dismissed.
     */
    private fun onChipClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        ((owner as FavoritesAdapter).clickSubject as PublishSubject<Any?>).onNext(target as ChipItem)
        (context as DetailedChipViewSea).dismiss()
    }

    private fun colorPick(context: Context, initialColor: Int?, onCancel: () -> Any?, onOk: (Int) -> Any?): DialogViewSea {
        val sea = LayoutInflater.from(context).inflate(2131558626, null) as DialogViewSea
        sea.background = null
        sea.binding.container.background = null
        if (sea.childCount > 0) sea.getChildAt(0).background = null

        // Colors given without an alpha channel are made opaque; missing or zero means black
        var color = -16777216
        // A null or zero initial color falls back to opaque black (-16777216 is 0xFF000000).
        if (initialColor != null && initialColor != 0) {
            // A value with no bits above the low 24 is treated as RGB only and gets full alpha;
            // for example 0x00FF8800 becomes 0xFFFF8800, while 0x80FF8800 is kept as given.
            color = if ((initialColor and 0xffffff.inv()) == 0) {
                -16777216 or initialColor
            } else {
                initialColor
            }
        }
        // The picker is given the opaque color, and the alpha byte is passed to the preview
        // separately below.
        sea.setColor(color.withAlpha(255))
        // Extracts the alpha byte; for 0x80FF8800 this yields 0x80 = 128.
        sea.pickerBinding.colorPreview.setAlpha((color shr 24) and 0xff)

        val pages = listOf(
            "Palette" to PaletteViewSea(sea.context),
            "HSV" to HsvPageSea(sea.context)
        )
        sea.pickerBinding.viewPager.adapter = TitledPagerAdapter(pages)
        val pickerBinding = sea.pickerBinding
        // Tabs take their titles from the pager adapter, so this must follow setting the adapter
        // or the loop below finds no tabs.
        pickerBinding.tabLayout.setupWithViewPager(pickerBinding.viewPager)
        android.support.v4.media.session.g_2.X(sea.pickerBinding.colorPreview.binding.alphaPanel, false)

        val textColorSecondary = sea.context.getAttrColor(android.R.attr.textColorSecondary)
        val colorPrimary = sea.context.getColorCompat(2131099708)
        // A selected tab shows colorPrimary and any other tab shows textColorSecondary; the
        // negated attribute matches the unselected state.
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                colorPrimary,
                textColorSecondary
            )
        )

        sea.pickerBinding.tabLayout.setSelectedTabIndicatorColor(colorPrimary)

        // Customize each tab individually
        val tabCount = sea.pickerBinding.tabLayout.tabCount
        // tabCount is read after setupWithViewPager, one tab per page, here two.
        for (i in 0 until tabCount) {
            val tabView = LayoutInflater.from(sea.context).inflate(2131558733, null) as LiteTextView
            tabView.text = sea.pickerBinding.tabLayout.getTabAt(i)?.text
            tabView.setTextColor(textColorStateList)
            sea.pickerBinding.tabLayout.getTabAt(i)?.setCustomView(tabView)
        }

        sea.setOnClickCancel { onCancel() }
        // Reads the color at click time, so edits made in either tab are reported, not the initial
        // value.
        sea.setOnClickOk { onOk(sea.color) }

        return sea
    }

    private fun drawSolidBackground(drawScope: E0.d_2, state: R.V_2, value: j1.v_2, offsetMapping: j1.p_2) {
        // Without a layout result there is nothing to draw.
        val layoutResult = state.d() ?: return
        val canvas = drawScope.B().O()
        val selection = (state.A.value as e1.L_2).a
        val deletionPreview = (state.B.value as e1.L_2).a
        val highlightColor = state.z
        val selectionCollapsed = e1.L_2.c(selection)
        val textLayout = layoutResult.a
        val layoutInput = textLayout.a
        val paint = state.y
        // Only one highlight is drawn: the selection first, then the deletion preview, then the
        // composition range.
        if (!selectionCollapsed) {
            paint.e(highlightColor)
            val start = offsetMapping.u(e1.L_2.f(selection))
            val end = offsetMapping.u(e1.L_2.e(selection))
            // An empty mapped range draws nothing, even when the source range was not empty.
            if (start != end) {
                canvas.i(textLayout.h(start, end), paint)
            }
        } else if (!e1.L_2.c(deletionPreview)) {
            val styleColor = layoutInput.b.b()
            // 16 marks an unspecified color
            val color = if (styleColor == 16L) C0.t.b else styleColor
            // The deletion preview uses the text color with its alpha scaled to 20%; an alpha of
            // 1.0 becomes 0.2.
            paint.e(C0.t.c(color, C0.t.e(color) * 0.2f))
            val start = offsetMapping.u(e1.L_2.f(deletionPreview))
            val end = offsetMapping.u(e1.L_2.e(deletionPreview))
            if (start != end) {
                canvas.i(textLayout.h(start, end), paint)
            }
        } else if (!e1.L_2.c(value.b)) {
            paint.e(highlightColor)
            val composition = value.b
            val start = offsetMapping.u(e1.L_2.f(composition))
            val end = offsetMapping.u(e1.L_2.e(composition))
            if (start != end) {
                canvas.i(textLayout.h(start, end), paint)
            }
        }

        val size = textLayout.c
        val multiParagraph = textLayout.b
        // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // Text is clipped only when it overflows the layout size, and never when the overflow mode
        // is 3.
        val clip = (width < multiParagraph.d || multiParagraph.c || height < multiParagraph.e) &&
                layoutInput.f != 3
        if (clip) {
            val bounds = a.a_2.e(
                0L,
                (width.toFloat().toRawBits().toLong() shl 32) or
                        (height.toFloat().toRawBits().toLong() and 0xffffffffL)
            )
            // This save is paired with the restore in the finally block, so it is undone even if
            // drawing throws.
            canvas.n()
            C0.r_2.e(canvas, bounds)
        }
        val spanStyle = layoutInput.b.a
        val brushStyle = spanStyle.a
        val textDecoration = spanStyle.m ?: p1.l_2.b
        val shadow = spanStyle.n ?: C0.M_2.d
        val drawStyle = spanStyle.p ?: E0.g_2.a
        try {
            val brush = brushStyle.c()
            val unspecified = p1.n_2.a
            if (brush != null) {
                e1.n_2.i(
                    multiParagraph,
                    canvas,
                    brush,
                    if (brushStyle != unspecified) brushStyle.a() else 1.0f,
                    shadow,
                    textDecoration,
                    drawStyle
                )
            } else {
                val color = if (brushStyle != unspecified) brushStyle.b() else C0.t.b
                // Each paragraph is drawn and the canvas then moves down by its height; the
                // matching restore returns the canvas to where it started.
                canvas.n()
                val paragraphs = multiParagraph.h
                val count = paragraphs.size
                for (i in 0 until count) {
                    val info = paragraphs[i] as e1.p_2
                    info.a.o(canvas, color, shadow, textDecoration, drawStyle)
                    canvas.h(0.0f, info.a.j())
                }
                canvas.k()
            }
        } finally {
            if (clip) {
                canvas.k()
            }
        }
    }

    private fun updatePosition(coordinates: R0.w_2, sizeState: j0.Y_2<Any?>, boundsState: j0.Y_2<Any?>, centerState: j0.Y_2<Any?>) {
        val parent = coordinates.v()
        // With no parent the size is zero.
        val size = if (parent != null) com.google.android.gms.internal.consent_sdk.h_2.l(parent.P()) else 0L
        sizeState.value = q1.j_2(size)
        val bounds = R0.f_2.d(coordinates)
        boundsState.value = bounds
        // The center is read back from the stored bounds, so it always matches what was just
        // stored.
        val center = (boundsState.value as B0.c_2).b()
        centerState.value = B0.b(center)
    }

    private fun updateCustomActions(commands: List<*>, processor: Z5_2, onValueChange: R.q_2, session: kotlin.jvm.internal.Ref.ObjectRef<Any?>) {
        val inputSession = session.element as j1.A_2?
        val newValue = processor.a(commands)
        // The input session is updated before the listener, and is skipped when there is none.
        inputSession?.a(null, newValue)
        onValueChange.b(newValue)
    }

    private fun checkCommand(
        state: c0.S_2,
        command: R.N_2,
        input: R.l0_2,
        consumed: Ref.BooleanRef
    ) {
        // Every movement checks this first, so an empty text leaves the selection unchanged.
        fun hasText() = state.g.z_3.length > 0

        fun collapseTo(offset: Int) = state.q(offset, offset)

        fun moveByChar(backward: Boolean) {
            // Clearing the cached value makes later movements start again from the current
            // selection.
            state.e.a = null
            if (hasText()) {
                if (e1.L_2.c(state.f)) {
                    if (backward) state.i() else state.m()
                } else if (state.f()) {
                    collapseTo(if (backward) e1.L_2.f(state.f) else e1.L_2.e(state.f))
                } else {
                    collapseTo(if (backward) e1.L_2.e(state.f) else e1.L_2.f(state.f))
                }
            }
        }

        fun moveByWord(backward: Boolean) {
            val cache = state.e
            cache.a = null
            if (hasText()) {
                val ltr = state.f()
                // The cache is cleared again just before the offset lookup, so the lookup starts
                // with no cached value.
                cache.a = null
                if (hasText()) {
                    // Whether backward maps to e() or d() depends on state.f(), so the direction
                    // flips when f() is true.
                    val offset = if (ltr == backward) state.e() else state.d()
                    if (offset != null) {
                        collapseTo(offset.toInt())
                    }
                }
            }
        }

        fun moveInLayout(direction: Int) {
            if (hasText()) {
                val layout = state.c
                if (layout != null) {
                    collapseTo(state.g(layout, direction))
                }
            }
        }

        fun moveByParagraph(direction: Int) {
            if (hasText()) {
                val paragraphs = state.i
                if (paragraphs != null) {
                    collapseTo(state.h(paragraphs, direction))
                }
            }
        }

        fun moveToLineEdge(backward: Boolean) {
            state.e.a = null
            if (hasText()) {
                if (state.f() == backward) state.o() else state.n()
            }
        }

        fun moveToStart() {
            state.e.a = null
            if (hasText()) {
                state.q(0, 0)
            }
        }

        fun moveToEnd() {
            state.e.a = null
            val text = state.g
            if (text.z_3.length > 0) {
                val length = text.z_3.length
                state.q(length, length)
            }
        }

        fun applyDeletion(kind: Int) {
            val commands = state.a(Qa.k_2(kind))
            if (commands != null) {
                input.a(commands)
            }
        }

        // The switch table maps command ordinals to the numbers below, so adding commands means
        // keeping the table and these branches in step.
        when (R.k0_2.`$SwitchMap$R$N_2`[command.ordinal]) {
            1 -> input.b.d(false)
            2 -> input.b.o()
            3 -> input.b.f()
            4 -> moveByChar(true)
            5 -> moveByChar(false)
            6 -> moveByWord(true)
            7 -> moveByWord(false)
            8 -> state.l()
            9 -> state.j()
            10 -> moveInLayout(-1)
            11 -> moveInLayout(1)
            12 -> moveByParagraph(-1)
            13 -> moveByParagraph(1)
            14 -> state.o()
            15 -> state.n()
            16 -> moveToLineEdge(true)
            17 -> moveToLineEdge(false)
            18 -> moveToStart()
            19 -> moveToEnd()
            20 -> applyDeletion(3)
            21 -> applyDeletion(4)
            22 -> applyDeletion(5)
            23 -> applyDeletion(6)
            24 -> applyDeletion(7)
            25 -> applyDeletion(8)
            26 -> {
                // When input.e is false Enter inserts a newline; when true it goes to the handler,
                // whose result sets consumed.
                if (!input.e) {
                    input.a(listOf(j1.a_2("\n", 1)))
                } else {
                    val handler = input.a.x
                    consumed.element = handler.z.r.h0(input.l)
                }
            }
            27 -> {
                if (!input.e) {
                    input.a(listOf(j1.a_2("\t", 1)))
                } else {
                    // When input.e is true Tab is left for others to handle.
                    consumed.element = false
                }
            }
            28 -> {
                state.e.a = null
                val text = state.g
                if (text.z_3.length > 0) {
                    // Selects all text, from 0 to the length.
                    state.q(0, text.z_3.length)
                }
            }
            29 -> {
                state.i()
                // Cases 29 to 44 move like their plain versions, then call state.p().
                state.p()
            }
            30 -> {
                state.m()
                state.p()
            }
            31 -> {
                moveByWord(true)
                state.p()
            }
            32 -> {
                moveByWord(false)
                state.p()
            }
            33 -> {
                state.l()
                state.p()
            }
            34 -> {
                state.j()
                state.p()
            }
            35 -> {
                state.o()
                state.p()
            }
            36 -> {
                state.n()
                state.p()
            }
            37 -> {
                moveToLineEdge(true)
                state.p()
            }
            38 -> {
                moveToLineEdge(false)
                state.p()
            }
            39 -> {
                moveInLayout(-1)
                state.p()
            }
            40 -> {
                moveInLayout(1)
                state.p()
            }
            41 -> {
                moveByParagraph(-1)
                state.p()
            }
            42 -> {
                moveByParagraph(1)
                state.p()
            }
            43 -> {
                moveToStart()
                state.p()
            }
            44 -> {
                moveToEnd()
                state.p()
            }
            45 -> {
                state.e.a = null
                if (hasText()) {
                    // Collapses to the end offset, taken from the low 32 bits of the packed
                    // selection.
                    val end = (state.f and 0xffffffffL).toInt()
                    collapseTo(end)
                }
            }
            46 -> {
                val history = input.h
                if (history != null) {
                    // The current state is pushed first, so undo can return to it.
                    history.a(j1.v_2.a(state.h, state.g, state.f, 4))
                }
                val undoHistory = input.h
                if (undoHistory != null) {
                    val current = undoHistory.a
                    val previous = if (current != null) current.z as qh? else null
                    val restored: j1.v_2?
                    if (current != null && previous != null) {
                        undoHistory.a = previous
                        // Removing the top entry subtracts its text length from the running total
                        // c, and redo adds it back.
                        undoHistory.c -= (current.A as j1.v_2).a.z_3.length
                        val undone = current.A as j1.v_2
                        val redoStack = undoHistory.b
                        // The undone entry moves to the redo stack, so redo can apply it again.
                        undoHistory.b = qh(14, redoStack, undone)
                        restored = previous.A as j1.v_2
                    } else {
                        restored = null
                    }
                    if (restored != null) {
                        input.k.b(restored)
                    }
                }
            }
            47 -> {
                val history = input.h
                if (history != null) {
                    val redoTop = history.b
                    val restored: j1.v_2?
                    if (redoTop != null) {
                        // Redo pops from the redo stack and pushes onto the undo stack, the
                        // reverse of undo.
                        history.b = redoTop.z as qh?
                        val redone = redoTop.A as j1.v_2
                        val undoStack = history.a
                        history.a = qh(14, undoStack, redone)
                        val length = history.c
                        history.c = redone.a.z_3.length + length
                        restored = redoTop.A as j1.v_2
                    } else {
                        restored = null
                    }
                    if (restored != null) {
                        input.k.b(restored)
                    }
                }
            }
            // These commands do nothing.
            48, 49 -> {}
            else -> throw H2.L_2()
        }
    }

    private fun buildDiscreteContent(builder: E.e_2, menu: U.c_2, menuContext: Context?, session: U.g_2) {
        val items = menu.a as List<*>
        val size = items.size
        for (i in 0 until size) {
            val item = items[i] as U.b
            if (item is U.d_2) {
                val label = W.m(item, 0)
                val icon = if (item.c == 0) {
                    null
                } else {
                    r0.b(-1930700965, R.w0_2(item, 1), true)
                }
                E.e_2.b(builder, label, icon, B.f_2(9, item, session), 6)
            } else if (item is U.h_2) {
                // Text classification items are only shown on API 28 and up, and only when a
                // context is available.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (menuContext != null) {
                        val index = item.c
                        val classification = item.b
                        // A negative index is the classification's own entry; an index of zero or
                        // more picks from its actions.
                        if (index < 0) {
                            val label = W.m(classification, 1)
                            val drawable = classification.icon
                            val icon = if (drawable != null) {
                                r0.b(-1123224187, R.w0_2(drawable, 2), true)
                            } else {
                                null
                            }
                            E.e_2.b(builder, label, icon, B.f_2(10, menuContext, classification), 6)
                        } else {
                            val action = classification.actions[index]
                            val isPrimary = index == 0
                            val label = W.m(action, 2)
                            // The first action always shows an icon; the others only when the
                            // action asks for one.
                            val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                null
                            } else {
                                r0.b(-1261173016, R.w0_2(action, 3), true)
                            }
                            E.e_2.b(builder, label, icon, B.L_2(action, 17), 6)
                        }
                    }
                }
            } else if (item is U.f_2) {
                builder.a.add(E.b.a)
            }
        }
    }

    private fun contentBuilder(change: N0.t, manager: H2.b, adjustment: c0.z_2, consumed: Ref.BooleanRef) {
        val position = change.c
        val textFieldManager = manager.B as c0.d0
        var handled = false
        // The tap is only handled for a non-empty text when the field state has a layout;
        // otherwise the change is not consumed.
        if (textFieldManager.j() && textFieldManager.m().a.z_3.length != 0) {
            val fieldState = textFieldManager.d
            if (fieldState != null && fieldState.d() != null) {
                manager.o(textFieldManager.m(), position, false, adjustment)
                handled = true
            }
        }
        if (handled) {
            // Consuming the change keeps other handlers from acting on it as well.
            change.a()
            consumed.element = true
        }
    }

    private fun addSelectionActions(builder: T.a_2): Any {
        val separator = U.f_2.b
        // Separators go before and after the action items.
        builder.a.a(separator)
        val manager = owner as c0.d0
        val scope = target as Qd.z_2
        val appContext = context as Context
        val items = builder.a

        // Cut needs a non-empty selection and an editable field.
        val canCut = !e1.L_2.c(manager.m().b) && (manager.l.value as Boolean)
        val onCut = Rb.c_2(5, B.f_2(scope, c0.U_2(manager, null, 1)), null)
        if (canCut) {
            items.a(
                U.d_2(
                    U.e_2.a,
                    appContext.resources.getString(android.R.string.cut),
                    android.R.attr.actionModeCutDrawable,
                    onCut,
                )
            )
        }

        val selectionCollapsed = e1.L_2.c(manager.m().b)
        val onCopy = Rb.c_2(5, B.f_2(scope, c0.U_2(manager, null, 2)), null)
        if (!selectionCollapsed) {
            items.a(
                U.d_2(
                    U.e_2.b,
                    appContext.resources.getString(android.R.string.copy),
                    android.R.attr.actionModeCopyDrawable,
                    onCopy,
                )
            )
        }

        // Paste needs an editable field and text on the clipboard
        val canPaste = (manager.l.value as Boolean) && run {
            val clip = manager.w.value as U0.g0_2?
            clip != null && clip.a.description.hasMimeType("text/*")
        }
        val onPaste = Rb.c_2(5, B.f_2(scope, c0.U_2(manager, null, 3)), null)
        if (canPaste) {
            items.a(
                U.d_2(
                    U.e_2.c,
                    appContext.resources.getString(android.R.string.paste),
                    android.R.attr.actionModePasteDrawable,
                    onPaste,
                )
            )
        }

        // Select all is offered unless the selection already reaches the end of the text.
        val canSelectAll = e1.L_2.d(manager.m().b) != manager.m().a.z_3.length
        val onSelectAll = Rb.c_2(5, c0.g0_2(manager, 1), c0.g0_2(manager, 0))
        if (canSelectAll) {
            items.a(
                U.d_2(
                    U.e_2.d,
                    appContext.resources.getString(android.R.string.selectAll),
                    android.R.attr.actionModeSelectAllDrawable,
                    onSelectAll,
                )
            )
        }

        // Autofill is offered on API 26 and up, only for an editable field with a collapsed
        // selection.
        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = R.d0.Autofill
            val canAutofill = (manager.l.value as Boolean) && e1.L_2.c(manager.m().b)
            val onAutofill = Rb.c_2(5, c0.g0_2(manager, 2), null)
            if (canAutofill) {
                items.a(
                    U.d_2(
                        autofill.y,
                        appContext.resources.getString(autofill.z),
                        autofill.A,
                        onAutofill,
                    )
                )
            }
        }
        items.a(separator)
        return Unit
    }

    private fun updatePlateDescriptionViews(scope: j0.G_2, dispatcher: f.D_2, lifecycleOwner: androidx.lifecycle.w_2, callback: g.b): Any {
        // The returned value is built around the same callback.
        dispatcher.a(lifecycleOwner, callback)
        return N.s_2(callback, 7)
    }

    private fun drawSelectionHighlight(scope: T0.I_2): Any {
        val labelSize = ((owner as app.work.M_2).get() as B0.e_2).a
        val labelWidth = Float.fromBits((labelSize shr 32).toInt())
        // With no label width the content is drawn with no cutout.
        if (labelWidth > 0.0f) {
            val padding = scope.y(g0.c1_2.a)
            val paddingValues = target as J.E_2
            val startPadding = scope.y(paddingValues.b(scope.layoutDirection))
            val endPadding = scope.y(paddingValues.a(scope.layoutDirection))
            val labelWidthPx = Ac.a_2.T(labelWidth)
            val drawContext = scope.y
            val availableWidth = Ac.a_2.T(
                Float.fromBits((drawContext.c() shr 32).toInt()) - startPadding - endPadding
            )
            val labelStart = (context as v0.f_2).a(labelWidthPx, availableWidth, scope.layoutDirection) + startPadding
            val halfWidth = labelWidth / 2
            val center = labelStart + halfWidth
            // The cut spans the label plus padding on each side, clamped to the drawing width.
            val rawLeft = center - halfWidth - padding
            val left = if (rawLeft < 0.0f) 0.0f else rawLeft
            val rawRight = center + halfWidth + padding
            val fullWidth = Float.fromBits((drawContext.c() shr 32).toInt())
            val right = if (rawRight > fullWidth) fullWidth else rawRight
            val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
            // The cutout is centered vertically on the top edge, with half the label height above
            // it and half below.
            val top = -labelHeight / 2
            val bottom = labelHeight / 2

            // Cut the label area out of the outline while drawing the content
            val transform = drawContext.z
            val previousSize = transform.W()
            // The finally block restores the saved state, so the cutout never outlasts this draw,
            // even if drawing throws.
            transform.O().n()
            try {
                ((transform.z as t4.e_2).y_3 as d7.e_2).O().g(left, top, right, bottom, 0)
                scope.a()
            } finally {
                G3.a_2.r(transform, previousSize)
            }
        } else {
            scope.a()
        }
        return Unit
    }

    private fun updateScreenshotListenerState(
        scope: j0.G_2,
        lifecycleOwner: androidx.lifecycle.w_2,
        onEvent: (Any?) -> Any?,
        onDispose: () -> Any?
    ): Any {
        val observer = T3.a_2(onEvent, 2)
        // The observer is added here, and the returned value receives it along with onDispose.
        lifecycleOwner.lifecycle.a(observer)
        return A.i_2(onDispose, lifecycleOwner, observer, 1)
    }

    private fun registerEntry(receiver: b1.k_2): Any {
        val action = B.f_2(15, target as Qd.z_2, context as o2_2)
        receiver.i(
            b1.j_2.c,
            b1.a_2(owner as String, action)
        )
        return Unit
    }

    private fun insertUniqueKey(scope: j0.G_2): Any {
        val holder = owner as s0.c_2
        val key = target
        // A key already held makes this throw.
        if (holder.z.b(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // The key is dropped from y_3 before it is stored in z.
        holder.y_3.remove(key)
        val entry = context as s0.h_2
        holder.z.m(key, entry)
        return A.i_2(holder, key, entry, 2)
    }
}
