/*
 * Builds a Compose screen that stacks Android views from a binding beneath blurred top and bottom
 * strips, supplies a cached arrow-back vector icon, and checks the Play Store package's signing
 * certificate. b() reads window insets and a keyboard height saved in shared preferences. It
 * remembers factory and update lambdas, each keyed on the values it depends on, and places them in
 * a full-size Box whose first child is the blur source that the later overlays and dialogs sample
 * through one shared blur state. t() stores its icon in the companion field a, so later calls
 * reuse it. m() hashes the Play Store package's signatures and compares them with fixed digests,
 * logging a warning when the package carries no signature.
 */
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import blur.BlurModifiers
import dev.chrisbanes.haze.HazeState as BlurState
import clicks.PanelClickAction
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import androidx.compose.ui.graphics.Color
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity
import androidx.compose.ui.unit.Density as DensityScale
import androidx.compose.ui.unit.LayoutDirection as Direction
import app.ui.card.DialogsKt as Dialogs
import effects.PanelInsetEffect
import app.actions2.ViewDetacher as EmojiViewFactory
import emoji.KeyboardHeightSaver
import app.actions2.EmojiPopupInsetsApplier as PagerLayoutUpdate
import app.actions2.MessageListPaddingApplier as PanelLayoutUpdate
import emoji.StaticViewUpdate
import gifs.BackgroundViewFactory
import androidx.compose.foundation.interaction.MutableInteractionSource as TouchSource
import androidx.compose.material3.ColorScheme
import panels.ClickAction
import com.google.android.play.core.review.internal.ReviewLog
import com.google.android.play.core.review.internal.ServiceConnector
import com.google.android.play.core.review.internal.ServiceLog
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState as IntHolder
import app.ui.binding.ChatSettingsBinding as EmojiPanelBinding
import app.factory.InsetsPaddingUpdater as HeightMeasure
import app.theme.ThemeCompose as ImageBackground
import app.theme.ThemeColors
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalLineNode
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.ImageVector.Builder as VectorIconBuilder
import androidx.compose.ui.unit.dp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.IllegalFormatException
import java.util.Locale
import composehelpers.ComposeHelpers
import insets.BoxLayout
import runtime.ComposeEffects
import uimodifier.ModifierOps
import uinode.NodeOps
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import sizing.toDp
import sizing.toPx

abstract class r3 {

    companion object {
        // Cached arrow-back icon, built on first use by t().
        @JvmField
        var a: VectorIcon? = null

        /**
         * Emits one outer Box holding, in order, a blur-source Box (optional background view plus
         * the binding's main panel view), a blurred top strip, the toolbar view, a blurred bottom
         * strip, the pager view, the toolbar composable and two dialogs; all blurred pieces share
         * blurState. showOptions shows the date-time dialog, and a non-null message shows the
         * simple dialog.
         */
        @Composable
        @JvmStatic
        @OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)
        fun b(
            binding: EmojiPanelBinding,
            modifier: UiModifier?,
            themeColors: ThemeColors?,
            background: ImageBackground?,
            onPanelClick: (() -> Unit)?,
            showOptions: Boolean,
            onOptionSelected: Function1<Any?, Unit>?,
            onOptionsDismiss: (() -> Unit)?,
            message: String?,
            onMessageDismiss: (() -> Unit)?,
            showToolbar: Boolean,
            onToolbarAction: (() -> Unit)?,
            onToolbarSecondary: (() -> Unit)?,
        ) {
            // The Compose compiler adds the composer and the changed flags of the callers; the
            // checks below compare the arguments against this call's own slots.
            val composer = currentComposer
            val changed = 0
            // Each parameter owns a three-bit group starting at bit 1 of its slot, with the upper
            // bit meaning changed and the lower meaning unchanged; binding uses mask 0xe,
            // modifier's slot is fixed at 0x30, themeColors uses 0x380, onPanelClick uses 0xe000,
            // and so on up to onMessageDismiss at 0x70000000. For example, an unchanged binding
            // adds 2 and a changed onPanelClick adds 16384.
            val dirty = changed or (if (composer.changedInstance(binding)) 4 else 2) or 0x30 or
                (if (composer.changedInstance(themeColors)) 256 else 128) or
                (if (composer.changedInstance(background)) 2048 else 1024) or
                (if (composer.changedInstance(onPanelClick)) 16384 else 8192) or
                (if (composer.changed(showOptions)) 131072 else 65536) or
                (if (composer.changedInstance(onOptionSelected)) 1048576 else 524288) or
                (if (composer.changedInstance(onOptionsDismiss)) 8388608 else 4194304) or
                (if (composer.changed(message)) 67108864 else 33554432) or
                (if (composer.changedInstance(onMessageDismiss)) 536870912 else 268435456)
            // Second flag word for the last three parameters: showToolbar in mask 0xe,
            // onToolbarAction in 0x70, onToolbarSecondary in 0x380.
            val dirty1 = (if (!composer.changed(showToolbar)) 2 else 4) or
                (if (composer.changedInstance(onToolbarAction)) 32 else 16) or
                (if (composer.changedInstance(onToolbarSecondary)) 256 else 128)
            // The compiler's own group skips this body when no argument changed.
            run {
                val modifierRoot = UiModifier
                val empty = GroupComposer.Empty
                // Remembered without keys, so the blur source, both blurred strips and the dialogs
                // keep one shared state across recompositions.
                val blurState = remember { BlurState() }
                val density = LocalDensity.current
                val layoutDirection = LocalLayoutDirection.current
                val safePadding = WindowInsets.safeDrawing.asPaddingValues()
                val statusTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                val navBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                // Start and end resolve through the layout direction, so under right-to-left
                // layout the left and right insets trade places.
                val startPadding = safePadding.calculateStartPadding(layoutDirection)
                val endPadding = safePadding.calculateEndPadding(layoutDirection)
                val ime = WindowInsets.ime
                // Keyboard inset in pixels; it changes every frame while the keyboard animates,
                // which reruns the disposable effect and rebuilds the pager update below.
                val imeBottom = ime.getBottom(density)
                val imeVisible = WindowInsets.isImeVisible
                // Each rememberedValue call reads the next slot in turn, so every rememberedValue
                // and updateRememberedValue pair here must run in the same order on each
                // composition; adding, removing or reordering one shifts all later slots.
                var savedHeight = composer.rememberedValue()
                if (savedHeight === empty) {
                    val context = binding.root.context
                    // Fallback height, 300 passed through density.toPx, used only when preferences
                    // hold no value for the current orientation.
                    val defaultHeight = density.toPx(300f).toInt()
                    // Read once, when the slot is first filled: orientation 2 (landscape) reads
                    // keyboard_height_landscape and any other value reads
                    // keyboard_height_portrait, so each orientation keeps its own stored height.
                    savedHeight = mutableIntStateOf(
                        context.getSharedPreferences("emoji-preference-manager", 0)
                            .getInt(
                                "keyboard_height_" +
                                    (if (context.resources.configuration.orientation == 2) "landscape" else "portrait"),
                                defaultHeight
                            ),
                    )
                    composer.updateRememberedValue(savedHeight)
                }
                // This state is shared by KeyboardHeightSaver and the pager update, so a height
                // the saver records reaches the pager layout.
                val keyboardHeight = savedHeight as IntHolder
                val heightEffectChanged = composer.changed(imeVisible) or composer.changed(ime) or composer.changed(density)
                var heightEffect = composer.rememberedValue()
                // The saver block is rebuilt when keyboard visibility, the ime inset object or
                // density changes, so it always sees current values.
                if (heightEffectChanged || heightEffect === empty) {
                    heightEffect = KeyboardHeightSaver(imeVisible, ime, density, keyboardHeight, null)
                    composer.updateRememberedValue(heightEffect)
                }
                // Keyed on imeVisible only: the coroutine restarts when the keyboard shows or
                // hides, but a block rebuilt after a density change alone does not run until
                // visibility next flips.
                LaunchedEffect(imeVisible, block = heightEffect as suspend CoroutineScope.() -> Unit)
                val statusTopPx = density.toPx(statusTop).toInt()
                val toolbarPx = density.toPx(56f).toInt()
                // Starts at toolbarPx plus statusTopPx; remembered without keys, so later
                // status-bar changes don't reset it, and the toolbar's size callback below
                // receives this state.
                val topBarHeight = remember { mutableIntStateOf(toolbarPx + statusTopPx) }
                val navBottomPx = density.toPx(navBottom).toInt()
                // Starting bottom-bar height; the state goes to both the inset effect and the
                // panel layout update.
                val bottomBarHeight = remember { mutableIntStateOf(density.toPx(64f).toInt()) }
                val gapPx = density.toPx(8f).toInt()
                var tint = MaterialTheme.colorScheme.surface
                // Note that tint is still the theme surface colour when it is compared here, so a
                // new surface colour also refreshes the blur tint.
                val tintChanged = composer.changed(themeColors) or composer.changed(background) or composer.changed(tint)
                var tintState = composer.rememberedValue()
                // Picks the tint by precedence: a non-null background's colour wins, otherwise
                // themeColors' primary colour, otherwise the surface colour; the result is stored
                // at 0.4 alpha, so an opaque red background becomes red at 40% opacity.
                if (tintChanged || tintState === empty) {
                    if (background != null) {
                        tint = Color(background.getBackgroundColor())
                    } else if (themeColors != null) {
                        tint = Color(themeColors.getPrimaryColor(null))
                    }
                    tintState = tint.copy(alpha = 0.4f)
                    composer.updateRememberedValue(tintState)
                }
                val blurTint = tintState as Color
                // The disposable effect is disposed and rerun when any of these four views, the
                // navigation inset, the keyboard inset or keyboard visibility changes.
                val effectKeys = arrayOf<Any?>(
                    binding.toolbar,
                    binding.messageList,
                    binding.contentContainer,
                    binding.emojiPopupLayout,
                    navBottomPx,
                    imeBottom,
                    imeVisible
                )
                // The effect lambda itself is rebuilt only for a new binding or navigation inset;
                // the other keys rerun the same lambda.
                val insetChanged = composer.changedInstance(binding) or composer.changed(navBottomPx)
                var insetEffect = composer.rememberedValue()
                if (insetChanged || insetEffect === empty) {
                    insetEffect = PanelInsetEffect(binding, navBottomPx, bottomBarHeight, 5)
                    composer.updateRememberedValue(insetEffect)
                }
                DisposableEffect(*effectKeys, effect = insetEffect as DisposableEffectScope.() -> DisposableEffectResult)
                val fill = UiModifier.fillMaxSize()
                val topStart = Alignment.TopStart
                // Outer Box emitted by hand: open the node, create it on first insertion or reuse
                // it afterwards, then set measure policy, locals, key hash and modifier; the node
                // stays open until the final endNode, so every later child belongs to it.
                val outerPolicy = BoxLayout.measurePolicy(topStart, false)
                val outerHash = composer.compositeKeyHashCode.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val outerModifier = ModifierOps.materialize(composer, fill)
                val createNode = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeEffects.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                ComposeEffects.setNodeValue(composer, outerLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when the stored hash differs, so an
                // unchanged node skips the update.
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    ComposeHelpers.setCompositeHash(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeEffects.setNodeValue(composer, outerModifier, setModifier)
                val boxScope = BoxLayout.scope
                // This Box is the blur source: whatever it draws (background and main panel) is
                // what the blurred strips and dialogs sample.
                val sourceModifier = BlurModifiers.blurSource(fill, blurState)
                val sourcePolicy = BoxLayout.measurePolicy(topStart, false)
                val sourceHash = composer.compositeKeyHashCode.hashCode()
                val sourceLocals = composer.currentCompositionLocalMap
                val sourceMaterialized = ModifierOps.materialize(composer, sourceModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, sourcePolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, sourceLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != sourceHash) {
                    ComposeHelpers.setCompositeHash(sourceHash, composer, sourceHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, sourceMaterialized, setModifier)
                // Distinct group keys for the null and non-null background cases keep their slots
                // apart, so switching between them replaces the group rather than misreading the
                // remembered factory.
                if (background == null) {
                    composer.startReplaceGroup(1370786968)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1370786969)
                    val backgroundChanged = composer.changedInstance(background)
                    var backgroundFactory = composer.rememberedValue()
                    if (backgroundChanged || backgroundFactory === empty) {
                        backgroundFactory = BackgroundViewFactory(background, 3)
                        composer.updateRememberedValue(backgroundFactory)
                    }
                    var backgroundUpdate = composer.rememberedValue()
                    // Remembered with no key, so the same update lambda serves every background.
                    if (backgroundUpdate === empty) {
                        backgroundUpdate = StaticViewUpdate(0)
                        composer.updateRememberedValue(backgroundUpdate)
                    }
                    AndroidView(
                        backgroundFactory as (android.content.Context) -> View, fill, backgroundUpdate as (View) -> Unit
                    )
                    composer.endReplaceGroup()
                }
                // Factory selector 0 yields the view for the main panel; selectors 1 and 2 below
                // yield the toolbar and pager views from the same binding.
                val panelChanged = composer.changedInstance(binding)
                var panelFactory = composer.rememberedValue()
                if (panelChanged || panelFactory === empty) {
                    panelFactory = EmojiViewFactory(binding, 0)
                    composer.updateRememberedValue(panelFactory)
                }
                // The panel update is rebuilt when density, either side padding, navigation inset,
                // gap or binding changes; the paddings are passed as their dp values.
                val panelLayoutChanged = composer.changed(density) or composer.changed(startPadding) or composer.changed(endPadding) or
                    composer.changed(navBottomPx) or composer.changed(gapPx) or composer.changedInstance(binding)
                var panelUpdate = composer.rememberedValue()
                if (panelLayoutChanged || panelUpdate === empty) {
                    panelUpdate = PanelLayoutUpdate(density, navBottomPx, gapPx, binding, startPadding.value, endPadding.value, bottomBarHeight, topBarHeight)
                    composer.updateRememberedValue(panelUpdate)
                }
                AndroidView(
                    panelFactory as (android.content.Context) -> View, fill, panelUpdate as (View) -> Unit
                )
                // Closes the blur-source Box; everything after it draws above the source and can
                // blur it.
                composer.endNode()
                // Height follows topBarHeight, so when the toolbar's size callback updates that
                // state, the blurred strip resizes to match.
                val topBarModifier = UiModifier.fillMaxWidth().height(
                    density.toDp(topBarHeight.intValue)
                )
                val topCenter = Alignment.TopCenter
                // The top strip sits at zIndex 1, under the toolbar view at zIndex 2, so the
                // toolbar draws over its own blurred backdrop.
                val topBlur = BlurModifiers.blurTop(
                    boxScope.run { topBarModifier.align(topCenter) }.zIndex(1.0f), blurState, blurTint
                )
                val topSource = remember { TouchSource() }
                var topClick = composer.rememberedValue()
                if (topClick === empty) {
                    topClick = ClickAction(7)
                    composer.updateRememberedValue(topClick)
                }
                // Clickable with no indication and a handler remembered once, so touches on the
                // strip show no ripple.
                Box(
                    topBlur.clickable(topSource, null, onClick = topClick as () -> Unit)
                )
                val toolbarChanged = composer.changedInstance(binding)
                var toolbarFactory = composer.rememberedValue()
                if (toolbarChanged || toolbarFactory === empty) {
                    toolbarFactory = EmojiViewFactory(binding, 1)
                    composer.updateRememberedValue(toolbarFactory)
                }
                // The toolbar is inset by the safe-drawing start and end paddings and pushed below
                // the status bar by its top padding.
                val toolbarPadding = UiModifier.fillMaxWidth().padding(
                    start = startPadding, top = statusTop, end = endPadding
                )
                // The size callback is rebuilt when the status-bar height in pixels changes, since
                // it receives statusTopPx as a fixed value.
                val statusChanged = composer.changed(statusTopPx)
                var heightMeasure = composer.rememberedValue()
                if (statusChanged || heightMeasure === empty) {
                    heightMeasure = HeightMeasure(statusTopPx, topBarHeight, 2)
                    composer.updateRememberedValue(heightMeasure)
                }
                val toolbarModifier = boxScope.run {
                    toolbarPadding.onSizeChanged(heightMeasure as (androidx.compose.ui.unit.IntSize) -> Unit).align(topCenter)
                }.zIndex(
                    2.0f
                )
                // True only when onPanelClick's group equals 16384, its changed bit, so the
                // toolbar update wrapper is rebuilt only for a new click lambda.
                val clickChanged = (dirty and 0xe000) == 16384
                var toolbarUpdate = composer.rememberedValue()
                if (clickChanged || toolbarUpdate === empty) {
                    toolbarUpdate = PanelClickAction(onPanelClick, 11)
                    composer.updateRememberedValue(toolbarUpdate)
                }
                AndroidView(
                    toolbarFactory as (android.content.Context) -> View, toolbarModifier, toolbarUpdate as (View) -> Unit
                )
                // Height in pixels is bottomBarHeight + navBottomPx + gapPx, converted back to dp;
                // for example 128 + 48 + 16 gives 192 px.
                val bottomBlur = BlurModifiers.blurBottom(
                    boxScope.run {
                        UiModifier
                            .fillMaxWidth()
                            .height(density.toDp(bottomBarHeight.intValue + navBottomPx + gapPx))
                            .align(Alignment.BottomCenter)
                    }.zIndex(1.0f),
                    blurState, blurTint
                )
                // Same pattern as the top strip: a remembered interaction source and a
                // once-remembered click handler with no indication.
                val bottomSource = remember { TouchSource() }
                var bottomClick = composer.rememberedValue()
                if (bottomClick === empty) {
                    bottomClick = ClickAction(7)
                    composer.updateRememberedValue(bottomClick)
                }
                Box(
                    bottomBlur.clickable(bottomSource, null, onClick = bottomClick as () -> Unit)
                )
                val pagerChanged = composer.changedInstance(binding)
                var pagerFactory = composer.rememberedValue()
                if (pagerChanged || pagerFactory === empty) {
                    pagerFactory = EmojiViewFactory(binding, 2)
                    composer.updateRememberedValue(pagerFactory)
                }
                // Pager view fills the Box at zIndex 2, above both blurred strips.
                val pagerModifier = ModifierOps.zIndex(fill, 2.0f)
                // Unlike the panel update, this one also depends on keyboard visibility and inset,
                // so it is rebuilt while the keyboard opens or closes.
                val pagerLayoutChanged = composer.changed(density) or composer.changed(startPadding) or composer.changed(endPadding) or
                    composer.changedInstance(binding) or composer.changed(navBottomPx) or composer.changed(imeVisible) or
                    composer.changed(imeBottom)
                var pagerUpdate = composer.rememberedValue()
                if (pagerLayoutChanged || pagerUpdate === empty) {
                    pagerUpdate = PagerLayoutUpdate(density, binding, navBottomPx, imeVisible, imeBottom, startPadding.value, endPadding.value, keyboardHeight)
                    composer.updateRememberedValue(pagerUpdate)
                }
                AndroidView(
                    pagerFactory as (android.content.Context) -> View, pagerModifier, pagerUpdate as (View) -> Unit
                )
                val topBarDp = density.toDp(topBarHeight.intValue)
                // Moves this call's flag groups into the toolbar composable's parameter slots:
                // showToolbar keeps its bits, themeColors and background move up three bits
                // (themeColors' changed bit 256 becomes 2048), and the two toolbar callbacks move
                // up eighteen bits.
                val shiftedDirty = dirty shl 3
                val shiftedDirty1 = dirty1 shl 18
                com.google.android.gms.internal.measurement.j_2.e(
                    showToolbar, null, blurState, themeColors, background, topBarDp, endPadding, onToolbarAction, onToolbarSecondary,
                    composer,
                    (dirty1 and 0xe) or 0x180 or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000) or
                        (0x1c00000 and shiftedDirty1) or (shiftedDirty1 and 0xe000000)
                )
                // For the date-time dialog, showOptions drops fifteen bits into slot 0 (changed
                // bit 131072 becomes 4), themeColors stays in slot 2, and both option callbacks
                // drop six bits into slots 4 and 5.
                val dirtyShr15 = dirty shr 15
                val dirtyBits380 = dirty and 0x380
                val dirtyShr6 = dirty shr 6
                Dialogs.DateTimePickerDialog(
                    showOptions, 0L, themeColors, blurState, onOptionSelected, onOptionsDismiss, composer,
                    (dirtyShr15 and 0xe) or 0xc00 or dirtyBits380 or (dirtyShr6 and 0xe000) or (dirtyShr6 and 0x70000)
                )
                // A null message hides the dialog and passes an empty string as its text;
                // onMessageDismiss's flags drop fifteen bits into slot 4.
                Dialogs.SimpleDialog(
                    message != null, if (message == null) "" else message, themeColors, blurState, onMessageDismiss, composer,
                    dirtyBits380 or 0xc00 or (dirtyShr15 and 0xe000)
                )
                // Closes the outer Box opened at the start of the body.
                composer.endNode()
            }
        }

        /**
         * Builds the icon on first call and stores it in a; each later call returns that same
         * instance.
         */
        @JvmStatic
        fun t(): VectorIcon {
            val cached = a
            if (cached != null) {
                return cached
            }
            // A 24 by 24 viewport with autoMirror set, so the arrow flips under right-to-left
            // layout.
            val builder = VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
            val fillType = DefaultFillType
            val fill = SolidBrush(Color.Black)
            val path = PathBuilder()
            // Traced in order: from (20,11) across to x 7.83, up to (13.42,5.41), to (12,4), down
            // to the tip at (4,12), to (12,20), to (13.41,18.59), to (7.83,13), across to x 20,
            // then up 2 to the start.
            path.moveTo(20.0f, 11.0f)
            val nodes = path.nodes as MutableList<PathNode>
            nodes.add(HorizontalLineNode(7.83f))
            path.lineToRelative(5.59f, -5.59f)
            path.lineTo(12.0f, 4.0f)
            path.lineToRelative(-8.0f, 8.0f)
            path.lineToRelative(8.0f, 8.0f)
            path.lineToRelative(1.41f, -1.41f)
            path.lineTo(7.83f, 13.0f)
            nodes.add(HorizontalLineNode(20.0f))
            path.verticalLineToRelative(-2.0f)
            path.close()
            // Filled solid black with the default fill type; the node list is passed in the order
            // built above.
            builder.addPath(nodes, fillType, "", fill)
            val icon = builder.build()
            a = icon
            return icon
        }

        /**
         * Uses the application context when one exists, otherwise the activity itself.
         */
        @JvmStatic
        fun m(activity: MainActivity) {
            var context: Context = activity
            val applicationContext = activity.applicationContext
            if (applicationContext != null) {
                context = applicationContext
            }
            val reviewLogger = ReviewLog.logger
            context.packageName
            val serviceLogger = ServiceLog.logger
            // Labelled so that return@verify leaves only the verification block; the code after it
            // still runs on every path.
            run verify@{
                val signatures: Array<Signature>? = try {
                    val packageManager = context.packageManager
                    // A disabled Play Store, or one that isn't installed, ends verification
                    // without any log.
                    if (!packageManager.getApplicationInfo("com.android.vending", 0).enabled) {
                        return@verify
                    }
                    // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array.
                    context.packageManager.getPackageInfo("com.android.vending", 64).signatures
                } catch (e: PackageManager.NameNotFoundException) {
                    return@verify
                }
                if (signatures != null && signatures.size != 0) {
                    val length = signatures.size
                    var index = 0
                    while (index < length) {
                        val bytes = signatures[index].toByteArray()
                        var digest = ""
                        try {
                            val instance = MessageDigest.getInstance("SHA-256")
                            instance.update(bytes)
                            // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the digest is
                            // one unpadded URL-safe line to compare with the fixed strings.
                            digest = Base64.encodeToString(instance.digest(), 11)
                        } catch (e: NoSuchAlgorithmException) {
                            // Leaves the digest empty, so no certificate matches.
                        }
                        // A certificate is accepted if its digest equals the first fixed string,
                        // or equals the second on a build whose tags contain dev-keys or
                        // test-keys; any other certificate moves on to the next index.
                        if (!"8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M".equals(digest)) {
                            val tags = Build.TAGS
                            if (!tags.contains("dev-keys") && !tags.contains("test-keys")
                                || !"GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA".equals(digest)
                            ) {
                                index++
                                continue
                            }
                        }
                        // Reached only for the first accepted certificate; the loop then breaks,
                        // so later signatures aren't checked.
                        Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending")
                        val logger = ReviewLog.logger
                        ServiceConnector(logger)
                        break
                    }
                } else {
                    // No signatures at all: a warning is written when the PlayCore tag is loggable
                    // at level 5 (warn).
                    val formatArgs = arrayOf<Any>()
                    val logger = ServiceLog.logger
                    if (Log.isLoggable("PlayCore", 5)) {
                        val tag = logger.tag
                        var message = "Phonesky package is not signed -- possibly self-built package. Could not verify."
                        // With no format arguments the message is used as written; formatting runs
                        // only when arguments exist, and a bad format falls back to the message
                        // with the arguments joined in brackets.
                        if (formatArgs.size > 0) {
                            try {
                                message = String.format(
                                    Locale.US,
                                    "Phonesky package is not signed -- possibly self-built package. Could not verify.",
                                    *formatArgs
                                )
                            } catch (e: IllegalFormatException) {
                                Log.e(
                                    "PlayCore",
                                    "Unable to format " +
                                        "Phonesky package is not signed -- possibly self-built package. Could not verify.",
                                    e
                                )
                                message = "Phonesky package is not signed -- possibly self-built package. Could not verify. [" +
                                    TextUtils.join(", ", formatArgs) + "]"
                            }
                        }
                        Log.w("PlayCore", "$tag : $message")
                    }
                }
            }
            // Runs after the verify block ends, including after each early return from it.
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper)
        }
    }
}
