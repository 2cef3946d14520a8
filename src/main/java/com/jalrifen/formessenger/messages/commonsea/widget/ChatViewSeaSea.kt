/*
 * Draws a chat bubble behind a text view's own text. The constructor gets theme, context and
 * analytics objects from AppComponent and builds one ChatBubbleDrawer, which holds the drawing
 * state for this view: paints, paths, bounds, flags and sound or time geometry. The public setters
 * write side, position, style, colors, time and sound settings into that drawer. onLayout sizes
 * bubbleBounds to the view and, unless isThumbNine is set, rebuilds the paths list for the current
 * bubbleStyle. onDraw fills those paths, then draws the optional sound or time elements, then
 * calls the superclass so the text is painted last, on top.
 */
package com.jalrifen.formessenger.messages.commonsea.widget

import pa.AnalyticsTracker
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import app.ui.card.BubblePosition
import app.ui.card.ChatBubbleDrawer
import com.jalrifen.formessenger.messages.R
import core.Injector
import app.inject.AppComponent
import app.theme.ThemeColors

/**
 * Every member below reads chatDrawSea, so this class only works once the non-edit-mode
 * constructor branch has created it.
 */
class ChatViewSeaSea : SeaTextView {

    /**
     * Assigned only when isInEditMode is false. In edit mode it stays unset, so reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatDrawSea: ChatBubbleDrawer

    /**
     * Delegates with null attrs, so both constructors run the same setup.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout preview runs in edit mode and skips all dependency lookups, so no drawer is
        // built there.
        if (!isInEditMode) {
            val appComponent: AppComponent = AppComponent.instance()
            textHelper = appComponent.textHelper()
            // Each provider result is cast with "as", and the casts sit outside the try below, so
            // a wrong type throws ClassCastException out of the constructor.
            val contextProvider = appComponent.contextProvider.get() as Context
            val analyticsProvider = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            val themeProvider = appComponent.themeProvider.get() as ThemeColors
            chatDrawSea = ChatBubbleDrawer(themeProvider, contextProvider, analyticsProvider)
            // The drawer reads width, height, lineCount and padding back through view, and
            // onLayout relies on that, so both references must point at this view.
            chatDrawSea.view = this
            chatDrawSea.textView = this

            val drawerContext = chatDrawSea.context
            // Any exception in this block is only printed. Settings after the failing line are
            // then skipped, while isReady is already true because it is set first.
            try {
                // onDraw fills sent bubbles only while isReady is true, so setting it first lets
                // sent bubbles draw even if a later step here fails.
                chatDrawSea.isReady = true
                // heightPx is the screen height plus the navigation bar height plus the keyboard
                // dimension. For example, 2000 + 126 + 300.0 gives 2426 after truncation to Int.
                val heightPixels = drawerContext.resources.displayMetrics.heightPixels
                val heightNavPixels = drawerContext.applicationContext.run {
                    // getIdentifier returns 0 when the platform has no such dimension, and that
                    // case adds 0 to heightPx.
                    val resourceId =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
                }
                chatDrawSea.heightPx = (heightPixels + heightNavPixels + drawerContext.resources.getDimension(R.dimen.height_keyboard_view)).toInt()
                chatDrawSea.receivedPaint.isAntiAlias = true
                chatDrawSea.sentPaint.isAntiAlias = true
                chatDrawSea.matrix = Matrix()
                // Sound drawing starts off, so onDraw skips the oval, line and time text until
                // setEnableSoundDraw turns it on.
                chatDrawSea.soundEnabled = false
                chatDrawSea.strokePaint.isAntiAlias = true

                // circlePaint is used for the oval, line and rounded rect that onDraw draws when
                // sound is enabled.
                chatDrawSea.circlePaint.apply {
                    isAntiAlias = true
                    color = Color.WHITE
                    style = Paint.Style.FILL_AND_STROKE
                }
                // textPaint is used for the time text and for tailPathA or tailPathB in onDraw.
                chatDrawSea.textPaint.apply {
                    isAntiAlias = true
                    color = Color.BLACK
                    style = Paint.Style.FILL
                }
                chatDrawSea.updateTextColor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs outside the try, so it still runs after a failure above. The drawer's
            // padding is copied onto the view so the text sits inside the bubble shape.
            if (!chatDrawSea.isThumbNine) {
                chatDrawSea.updateGradient()
                chatDrawSea.updatePadding()
                setPadding(chatDrawSea.paddingLeft, chatDrawSea.paddingTop, chatDrawSea.paddingRight, chatDrawSea.paddingBottom)
            }
        }
    }

    /**
     * Stores the time, asks the drawer to update it, then calls invalidateTask.run() directly on
     * the caller's thread.
     */
    fun setTextTime(time: String) {
        chatDrawSea.timeText = time
        chatDrawSea.updateTime()
        chatDrawSea.invalidateTask.run()
    }

    /**
     * This no-argument overload is separate from TextView.setTextColor(Int). It only asks the
     * drawer to recompute its color.
     */
    fun setTextColor() {
        chatDrawSea.updateTextColor()
    }

    /**
     * Only stores the flag. Paths and paint choice change at the next onLayout and onDraw, because
     * nothing is rebuilt or invalidated here.
     */
    fun setIsSend(isSend: Boolean) {
        chatDrawSea.isSend = isSend
    }

    /**
     * Both color setters also apply the color to the view at once. Whichever of the two was called
     * last decides the visible text color, whatever isSend holds.
     */
    fun setTextColorSent(color: Int) {
        chatDrawSea.textColorSent = color
        chatDrawSea.view.setTextColor(color)
    }

    fun setTextColorReceived(color: Int) {
        chatDrawSea.textColorReceived = color
        chatDrawSea.view.setTextColor(color)
    }

    /**
     * Replaces the sent gradient colors, rebuilds the gradient and requests a redraw. The received
     * variant below does the same for its own field.
     */
    fun setUpGradientSentBubble(colors: IntArray) {
        chatDrawSea.gradientSent = colors
        chatDrawSea.updateGradient()
        chatDrawSea.invalidateTask.run()
    }

    fun setUpGradientReceivedBubble(colors: IntArray) {
        chatDrawSea.gradientReceived = colors
        chatDrawSea.updateGradient()
        chatDrawSea.invalidateTask.run()
    }

    /**
     * Sets isThumbNine only when type is exactly "STYLE_THUMB_NINE". That flag makes onLayout and
     * onDraw skip the vector paths.
     */
    fun setStyleBubble(type: String) {
        chatDrawSea.bubbleStyle = type
        chatDrawSea.isThumbNine = type == "STYLE_THUMB_NINE"
        chatDrawSea.refreshStyle()
    }

    /**
     * Same as setStyleBubble, but also removes a background left over from the thumb-nine style.
     * Otherwise that background would still be drawn under the vector bubble.
     */
    fun applyBubbleStyle(style: String) {
        chatDrawSea.bubbleStyle = style
        chatDrawSea.isThumbNine = style == "STYLE_THUMB_NINE"
        if (!chatDrawSea.isThumbNine && chatDrawSea.view.background != null)
            chatDrawSea.view.background = null
        chatDrawSea.refreshStyle()
    }

    /**
     * Sets both inputs that onLayout uses to pick the tail side and whether a tail is added.
     * Neither takes effect before the next layout.
     */
    fun setPositionAndSend(position: BubblePosition, send: Boolean) {
        chatDrawSea.position = position
        chatDrawSea.isSend = send
    }

    /**
     * The uri is stored whether or not drawing is enabled. onDraw checks only soundEnabled.
     */
    fun setEnableSoundDraw(isDrawSound: Boolean, uri: Uri) {
        chatDrawSea.soundEnabled = isDrawSound
        chatDrawSea.soundUri = uri
    }

    /**
     * Overrides the height computed in the constructor and requests a redraw.
     */
    fun setHeightView(height: Int) {
        chatDrawSea.heightPx = height
        chatDrawSea.invalidateTask.run()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Bubble geometry is rebuilt here on every layout pass. It uses the view's measured size and
     * its lineCount, which are only valid after layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds are in view-local coordinates starting at 0,0, because the canvas in onDraw
        // is already translated to the view.
        chatDrawSea.bubbleBounds.apply {
            this.left = 0f
            this.top = 0f
            this.right = chatDrawSea.view.width.toFloat()
            this.bottom = chatDrawSea.view.height.toFloat()
        }
        // Keeps a background, such as the thumb-nine one, stretched to the full view size.
        val viewBackground = chatDrawSea.view.background
        if (viewBackground != null) {
            viewBackground.setBounds(0, 0, chatDrawSea.view.width, chatDrawSea.view.height)
        }
        if (!chatDrawSea.isThumbNine) {
            // Cleared first so repeated layout passes replace the outline instead of adding to it.
            chatDrawSea.paths.clear()
            val bubbleBounds = chatDrawSea.bubbleBounds
            val density = chatDrawSea.density
            val isSend = chatDrawSea.isSend

            // Rebuild the bubble outline, plus a tail path for END / FA positions
            chatDrawSea.paths.addAll(when (chatDrawSea.bubbleStyle) {

                "STYLE_1" -> {
                    // STYLE_1 insets the body by thumb on the tail side: the right side when sent,
                    // the left side when received. The tail is drawn into that gap. With density
                    // 2, thumb is 16px and hightShapeFill is 40px, and thering is always 0.
                    val list = ArrayList<Path>()
                    val rShapeFill = RectF()
                    val thumb = density * 8f
                    val thering = 0f * density
                    val hightShapeFill = 20f * density

                    rShapeFill.top = bubbleBounds.top

                    if (isSend) {
                        rShapeFill.left =bubbleBounds.left
                        rShapeFill.right = bubbleBounds.right - thumb
                    } else {
                        rShapeFill.left =bubbleBounds.left + thumb
                        rShapeFill.right = bubbleBounds.right

                    }
                    rShapeFill.bottom= bubbleBounds.bottom-thering
                    // multi-line text: corners follow the height of the first line
                    val tail =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 2f else bubbleBounds.height() / 2f
                    // With one line, both values come from the bubble height. With more lines,
                    // they come from one line plus vertical padding. For example, lineHeight 40
                    // with padding 10 + 10 gives tail 30 and hightView about 8.57.
                    val hightView =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else bubbleBounds.height() / 7f

                    // Indices 0 to 3 are passed straight into buildBubblePath, so
                    // computeTailPoints must return at least four values.
                    val tailPoints = chatDrawSea.computeTailPoints(tail, hightView)
                    list.add(chatDrawSea.buildBubblePath(
                        rShapeFill.left, rShapeFill.top, rShapeFill.right, rShapeFill.bottom,
                        tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                        rShapeFill, true
                    ))

                    // A tail is added only for END and FA positions. Other positions get just the
                    // body outline.
                    if (chatDrawSea.position ==BubblePosition.END || chatDrawSea.position ==BubblePosition.FA){
                        val pathOval = Path()
                        if (isSend) {
                            // Density 2, sent: the path starts at (R, B-40), curves out to (R+16,
                            // B), then curves back to (R-20, B-20). Here R and B are the body's
                            // right and bottom edges.
                            pathOval.moveTo(rShapeFill.right,rShapeFill.bottom-hightShapeFill)
                            pathOval.rQuadTo(0f, hightShapeFill,thumb,hightShapeFill+thering)
                            pathOval.rQuadTo(-thumb-hightShapeFill / 2, 0f,-thumb-hightShapeFill / 2, -thering-hightShapeFill / 2)
                        }else {
                            pathOval.moveTo(rShapeFill.left,rShapeFill.bottom-hightShapeFill)
                            pathOval.rQuadTo(0f, hightShapeFill,-thumb,hightShapeFill+thering)
                            pathOval.rQuadTo(thumb+hightShapeFill / 2, 0f,thumb+hightShapeFill / 2, -thering-hightShapeFill / 2)
                        }
                        list.add(pathOval)
                    }
                    list
                }

                "STYLE_2" -> {
                    // STYLE_2 uses a 12dp gap and a closed triangle tail. thering is non-zero only
                    // for END and FA, and the body bottom is not raised.
                    val list = ArrayList<Path>()
                    val thumb = 12f * density
                    val thering = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 8f * density
                        else -> 0f * density
                    }

                    val hightShapeFill = 8f * density
                    val rShapeFill = RectF()

                    rShapeFill.top = bubbleBounds.top
                    val topPath = rShapeFill.top

                    if (isSend) {
                        rShapeFill.left =bubbleBounds.left
                        rShapeFill.right = bubbleBounds.right - thumb
                    } else {
                        rShapeFill.left =bubbleBounds.left + thumb
                        rShapeFill.right = bubbleBounds.right

                    }
                    rShapeFill.bottom= bubbleBounds.bottom
                    val bottomPath = rShapeFill.bottom
                    val start = rShapeFill.left
                    val end = rShapeFill.right
                    val hightView =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else rShapeFill.height() / 7f
                    // Unlike STYLE_1, the first value is the fixed 8dp hightShapeFill, not half
                    // the height. Like STYLE_5, this style passes false as the last argument.
                    val tailPoints = chatDrawSea.computeTailPoints(hightShapeFill, hightView)
                    list.add(chatDrawSea.buildBubblePath(
                        start, topPath, end, bottomPath,
                        tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                        rShapeFill, false
                    ))
                    if (chatDrawSea.position ==BubblePosition.END || chatDrawSea.position ==BubblePosition.FA){
                        val pathOval = Path()
                        if (isSend) {
                            // Density 2, sent: the triangle runs through (R-16, B-16), (R-16,
                            // B+16) and (R+24, B). The B+16 point lies below bubbleBounds.bottom.
                            pathOval.moveTo(rShapeFill.right - hightShapeFill, rShapeFill.bottom - thering)
                            pathOval.lineTo(rShapeFill.right - hightShapeFill, rShapeFill.bottom + thering)
                            pathOval.lineTo(rShapeFill.right + thumb, rShapeFill.bottom)
                        }else {
                            pathOval.moveTo(rShapeFill.left + hightShapeFill, rShapeFill.bottom - thering)
                            pathOval.lineTo(rShapeFill.left + hightShapeFill, rShapeFill.bottom + thering)
                            pathOval.lineTo(rShapeFill.left - thumb, rShapeFill.bottom)
                        }
                        pathOval.close()
                        list.add(pathOval)
                    }
                    list
                }


                "STYLE_3" -> {
                    // STYLE_3 uses hightShapeFill equal to thering, and the body bottom is raised
                    // by it. Both values are 0 except at END and FA, which are also the only
                    // positions that add the circles.
                    val list = ArrayList<Path>()
                    val thumb = 12f * density
                    val thering = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 6f * density
                        else -> 0f * density
                    }

                    val hightShapeFill = thering
                    val rShapeFill = RectF()

                    rShapeFill.top = bubbleBounds.top

                    if (isSend) {
                        rShapeFill.left =bubbleBounds.left
                        rShapeFill.right = bubbleBounds.right - thumb
                    } else {
                        rShapeFill.left =bubbleBounds.left + thumb
                        rShapeFill.right = bubbleBounds.right

                    }
                    rShapeFill.bottom= bubbleBounds.bottom-thering
                    val tail =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 2f else rShapeFill.height() / 2f
                    val hightView =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else rShapeFill.height() / 7f
                    val tailPoints = chatDrawSea.computeTailPoints(tail, hightView)
                    list.add(chatDrawSea.buildBubblePath(
                        rShapeFill.left, rShapeFill.top, rShapeFill.right, rShapeFill.bottom,
                        tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                        rShapeFill, true
                    ))

                    if (chatDrawSea.position ==BubblePosition.FA || chatDrawSea.position ==BubblePosition.END){
                        val pathOval = Path()
                        if (isSend) {
                            // Density 2, sent, with thering 12: one circle of radius 8 is centred
                            // at (R, B-4), and one of radius 4 at (R+16, B+4). The smaller one
                            // ends at B+8, which equals bubbleBounds.bottom-4.
                            pathOval.addCircle(rShapeFill.right,rShapeFill.bottom-(hightShapeFill * 1)/3, hightShapeFill*2/3, Path.Direction.CW)
                            pathOval.addCircle(rShapeFill.right+thumb*2/3, rShapeFill.bottom+(hightShapeFill*1)/3, hightShapeFill/3, Path.Direction.CW)
                        }else {
                            pathOval.addCircle(rShapeFill.left,rShapeFill.bottom-(hightShapeFill * 1)/3, hightShapeFill*2/3, Path.Direction.CW)
                            pathOval.addCircle(rShapeFill.left-thumb*2/3, rShapeFill.bottom+(hightShapeFill*1)/3, hightShapeFill/3, Path.Direction.CW)
                        }
                        list.add(pathOval)
                    }
                    list
                }


                "STYLE_4" -> {
                    // With thumb 0, the body is not inset on either side. The tail hangs only
                    // below the body, whose bottom is raised by thering.
                    val list = ArrayList<Path>()
                    val thumb = 0f * density
                    val thering = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 12f * density
                        else -> 0f * density
                    }

                    val hightShapeFill = 20f * density
                    val rShapeFill = RectF()

                    rShapeFill.top = bubbleBounds.top
                    val topPath = rShapeFill.top

                    if (isSend) {
                        rShapeFill.left =bubbleBounds.left
                        rShapeFill.right = bubbleBounds.right - thumb
                    } else {
                        rShapeFill.left =bubbleBounds.left + thumb
                        rShapeFill.right = bubbleBounds.right

                    }
                    rShapeFill.bottom= bubbleBounds.bottom-thering
                    val bottomPath = rShapeFill.bottom
                    val start = rShapeFill.left
                    val end = rShapeFill.right
                    val tail =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 2f else rShapeFill.height() / 2f
                    val hightView =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else rShapeFill.height() / 7f
                    val tailPoints = chatDrawSea.computeTailPoints(tail, hightView)
                    list.add(chatDrawSea.buildBubblePath(
                        start, topPath, end, bottomPath,
                        tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                        rShapeFill, true
                    ))
                    if (chatDrawSea.position ==BubblePosition.FA || chatDrawSea.position ==BubblePosition.END){
                        val pathOval = Path()

                        if (isSend) {
                            // Density 2, sent: the path goes from (R, B-40) down to (R, B+24),
                            // which equals bubbleBounds.bottom, then curves back to (R-40, B).
                            pathOval.moveTo(rShapeFill.right, rShapeFill.bottom - hightShapeFill)
                            pathOval.rQuadTo(0f, hightShapeFill, thumb, hightShapeFill + thering)
                            pathOval.rQuadTo(-thumb, -thering,-thumb - hightShapeFill,-thering)
                        }else {
                            pathOval.moveTo(rShapeFill.left, rShapeFill.bottom - hightShapeFill)
                            pathOval.rQuadTo(0f, hightShapeFill, -thumb, hightShapeFill + thering)
                            pathOval.rQuadTo(thumb, -thering, thumb + hightShapeFill, -thering)
                        }

                        list.add(pathOval)
                    }
                    list
                }

                "STYLE_5" -> {
                    // STYLE_5 keeps the body at full width. For END and FA, the bottom is raised
                    // by hightShapeFill minus tripShapeFill: at density 2 that is 16 - 2, so it
                    // ends 14px above bubbleBounds.bottom. The tail fills part of the gap this
                    // leaves.
                    val list = ArrayList<Path>()
                    val path = Path()
                    val hightShapeFill = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 8f * density
                        else -> 0f * density
                    }

                    val witdShapeFill = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 15f * density
                        else -> 0f * density
                    }
                    val tripShapeFill = when (chatDrawSea.position) {
                        BubblePosition.END, BubblePosition.FA -> 1f * density
                        else -> 0f * density
                    }
                    val rShapeFill = RectF()
                    // Int times Float, so thumb is a Float. Here it is only the first value passed
                    // to computeTailPoints.
                    val thumb = 8 * density

                    rShapeFill.left =bubbleBounds.left
                    val letfPath = rShapeFill.left
                    rShapeFill.top =bubbleBounds.top
                    val topPath = rShapeFill.top
                    rShapeFill.right = bubbleBounds.right
                    val rightPath = rShapeFill.right
                    rShapeFill.bottom = bubbleBounds.bottom - hightShapeFill + tripShapeFill
                    val bottomPath = rShapeFill.bottom

                    val hightView =
                        if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else rShapeFill.height() / 7f
                    val tailPoints = chatDrawSea.computeTailPoints(thumb, hightView)
                    list.add(chatDrawSea.buildBubblePath(
                        letfPath, topPath, rightPath, bottomPath,
                        tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                        rShapeFill, false
                    ))

                    if (chatDrawSea.position ==BubblePosition.FA || chatDrawSea.position ==BubblePosition.END){
                        // This RectF shadows the body rectangle above and is reused for both arc
                        // ovals. path was created earlier but is added only in this branch.
                        val rShapeFill = RectF()
                        if (isSend) {
                            // Density 2, sent, with bottom H: the first oval spans R-30 to R+30
                            // and H-32 to H. Its 90° to 180° arc runs from (R, H) to (R-30, H-16).
                            // The second oval spans R-16 to R+16 and H-60 to H. arcTo first adds a
                            // line to (R-16, H-30), then arcs back to (R, H).
                            rShapeFill.top = bubbleBounds.bottom - hightShapeFill - hightShapeFill
                            rShapeFill.left = bubbleBounds.right - witdShapeFill
                            rShapeFill.right = bubbleBounds.right + witdShapeFill
                            rShapeFill.bottom = bubbleBounds.bottom - hightShapeFill + hightShapeFill
                            path.arcTo(rShapeFill, 90f, 90f)
                            rShapeFill.top = bubbleBounds.bottom - witdShapeFill - witdShapeFill
                            rShapeFill.left = bubbleBounds.right - hightShapeFill
                            rShapeFill.right = bubbleBounds.right + hightShapeFill
                            rShapeFill.bottom = bubbleBounds.bottom - witdShapeFill + witdShapeFill
                            path.arcTo(rShapeFill, 180f, -90f)
                        }else {
                            // The received side mirrors the sent side around bubbleBounds.left. It
                            // uses the 0° to 90° quarter of the first oval and reverses over the
                            // 90° to 0° quarter of the second.
                            rShapeFill.top = bubbleBounds.bottom - hightShapeFill - hightShapeFill
                            rShapeFill.left = bubbleBounds.left - witdShapeFill
                            rShapeFill.right = bubbleBounds.left + witdShapeFill
                            rShapeFill.bottom = bubbleBounds.bottom - hightShapeFill + hightShapeFill
                            path.arcTo(rShapeFill, 0f, 90f)
                            rShapeFill.top = bubbleBounds.bottom - witdShapeFill - witdShapeFill
                            rShapeFill.left = bubbleBounds.left - hightShapeFill
                            rShapeFill.right = bubbleBounds.left + hightShapeFill
                            rShapeFill.bottom = bubbleBounds.bottom - witdShapeFill + witdShapeFill
                            path.arcTo(rShapeFill, 90f, -90f)
                        }
                        path.close()
                        list.add(path)
                    }
                    list
                }

                "STYLE_DEFAULT" -> {
                    // At FA with one line, the bubble is a pill with corner radius equal to half
                    // its height. For example, a height of 60 gives a radius of 30. Any other case
                    // uses buildBubblePath over the full bounds, with no separate tail path.
                    val path = if (chatDrawSea.position == BubblePosition.FA && chatDrawSea.view.lineCount <= 1) {
                        Path().apply {
                            addRoundRect(bubbleBounds, bubbleBounds.height() / 2f, bubbleBounds.height() / 2f, Path.Direction.CCW)
                        }
                    } else {
                        val tail =
                            if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 2f else bubbleBounds.height() / 2f
                        val hightView =
                            if (chatDrawSea.view.lineCount > 1)( (chatDrawSea.view.lineHeight + chatDrawSea.view.paddingTop + chatDrawSea.view.paddingBottom).toFloat()) / 7f else bubbleBounds.height() / 7f
                        val tailPoints = chatDrawSea.computeTailPoints(tail, hightView)
                        chatDrawSea.buildBubblePath(
                            bubbleBounds.left, bubbleBounds.top, bubbleBounds.right, bubbleBounds.bottom,
                            tailPoints[0], tailPoints[1], tailPoints[2], tailPoints[3],
                            bubbleBounds, true
                        )
                    }
                    listOf(path)
                }

                else -> listOf()
            })
        }

        // Runs even for thumb-nine styles, then triggers a redraw with the new geometry.
        chatDrawSea.prepareDraw()
        chatDrawSea.invalidateTask.run()
    }

    /**
     * Returns true whatever the superclass returned.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drawer resources are released whenever the view leaves the window.
        chatDrawSea.lifecycleHelper.release()
    }

    override fun onDraw(canvas: Canvas) {
        // A sent bubble is filled only when isReady is also true. A received bubble is filled
        // regardless of isReady.
        if (!chatDrawSea.isThumbNine) {
            chatDrawSea.paths.forEach {
                if (chatDrawSea.isReady && chatDrawSea.isSend) {
                    canvas.drawPath(it,chatDrawSea.sentPaint)
                } else if (!chatDrawSea.isSend){
                    canvas.drawPath(it,chatDrawSea.receivedPaint)
                }
            }
        }
        // These elements read the drawer's oval, line, round rect and time position fields as they
        // stand at draw time.
        if(chatDrawSea.soundEnabled) {
            canvas.drawOval(chatDrawSea.ovalRect, chatDrawSea.circlePaint)
            val startX = chatDrawSea.lineStartX
            // Shifted down by half the stroke width. For example, lineY 100 with stroke 6 gives
            // 103.
            val lineY = chatDrawSea.lineY + chatDrawSea.lineStrokeWidth / 2f
            canvas.drawLine(
                startX.toFloat(),
                lineY,
                (startX + chatDrawSea.lineLength).toFloat(),
                lineY,
                chatDrawSea.circlePaint
            )
            // The corner radius is half the stroke width, so the rect's short ends are fully
            // rounded when its height equals the stroke width.
            canvas.drawRoundRect(
                chatDrawSea.roundRect,
                chatDrawSea.lineStrokeWidth / 2f,
                chatDrawSea.lineStrokeWidth / 2f,
                chatDrawSea.circlePaint
            )
            canvas.drawText(chatDrawSea.timeText, chatDrawSea.timeX, chatDrawSea.timeY, chatDrawSea.textPaint)
            // Only one of the two tail paths is drawn, chosen by useCurvedTail, and both use
            // textPaint.
            if (chatDrawSea.useCurvedTail) {
                canvas.drawPath(chatDrawSea.tailPathA, chatDrawSea.textPaint)
            } else {
                canvas.drawPath(chatDrawSea.tailPathB, chatDrawSea.textPaint)
            }
        }


        // Called last so the text is painted over the bubble and sound elements.
        super.onDraw(canvas)
    }
}
