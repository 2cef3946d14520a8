/*
 * Draws a chat message bubble behind TextView text, either as one of six vector shape styles or,
 * when shape drawing is off, as a theme drawable background, with optional gradient fill, falling
 * particle bitmaps clipped to the bubble, and an audio player strip. A size change resets
 * bubbleRect and rebuilds bubblePaths and their union bubbleClipPath, and onDraw fills these paths
 * before the superclass draws the text over them. Gradients span the screen height and are shifted
 * by the view's on-screen y through a scroll listener, so a bubble's colour depends on where it
 * sits on screen. Each layout pass refills effectItems, and onDraw moves them and invalidates on
 * every frame so they keep animating.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import app.effects.particles.BitmapCache;
import app.effects.particles.EffectItem;
import app.main.core.common.audio.AudioPlayer;
import app.main.core.common.prefs.Prefs;
import app.main.core.common.utils.MediaUtils;

import com.cyriren.messengereffect2020.RunEffectView;
import com.jalrifen.formessenger.messages.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * Also acts as a RunEffectView listener: onEffectFinished turns particle drawing back on.
 */
public final class ChatView extends MessengerBaseTextView implements RunEffectView.OnEffectListener {
    /**
     * When true, onDraw adds the player controls and buildBubblePath calls refreshLayout again so
     * the controls match the new size.
     */
    public boolean hasSound;
    public boolean isSend;
    /**
     * Audio strip geometry, all derived from the view height in refreshLayout, which sets
     * circleMargin and sideMargin to the same value.
     */
    public int circleSize;
    public int lineLength;
    public int circleMargin;
    public int sideMargin;
    public int textX;
    public int textY;
    /**
     * Moves the small joining corners of style 0 from the left side to the right side. It is set
     * together with bubblePosition through setTypeMessage.
     */
    public boolean mirrored;
    /**
     * Gradient length in pixels: the display height plus the navigation bar height, computed in
     * setupGradients.
     */
    public int screenHeight;
    public RunEffectView runEffectView;
    public boolean isPlaying;
    public Uri soundUri;
    /**
     * One translation matrix shared by both gradient shaders, so sent and received bubbles shift
     * together on scroll.
     */
    public Matrix gradientMatrix;
    public Shader sentGradient;
    public Shader receivedGradient;
    public final float cornerDp = 10.0F;
    public Paint sentPaint = new Paint();
    public Paint receivedPaint = new Paint();
    /**
     * Gates the scroll listener, and in onDraw decides whether sent bubbles are filled with
     * sentPaint.
     */
    public boolean trackScroll = true;
    /**
     * The full view bounds with origin at 0,0, as set by getRectF. The mirrored single-line
     * outline in buildBubblePath uses absolute x values and depends on left being 0.
     */
    public RectF bubbleRect = new RectF();
    public Paint basePaint = new Paint();
    public final Paint controlPaint = new Paint();
    public final RectF playCircleRect = new RectF();
    public final RectF progressRect = new RectF();
    public final Paint textPaint = new Paint();
    public String timeText = "0:00";
    public final Path playPath = new Path();
    public final Path pausePath = new Path();
    /**
     * FA is the default. The shape code treats it as a standalone bubble: a pill for one line, and
     * a tail in the styles that have tails.
     */
    public BubblePosition bubblePosition = BubblePosition.FA;
    /**
     * The body path comes first, then an optional tail path. Each path is filled separately in
     * onDraw and merged into bubbleClipPath.
     */
    public final ArrayList<Path> bubblePaths = new ArrayList<>();
    public final float density;
    /**
     * 8dp converted to pixels and truncated. For example, density 2.75 gives (int) 22.0 = 22 px.
     * Every padding variant starts from this value.
     */
    public int baseMargin;
    /**
     * Shape style 0 to 5, read by buildBubblePath and updatePadding. Other values add no body
     * path.
     */
    public int style;
    /**
     * Padding computed by updatePadding and compared with the current padding to decide whether a
     * relayout is needed.
     */
    public int padLeft;
    public int padTop;
    public int padRight;
    public int padBottom;
    /**
     * True draws the vector bubble paths in onDraw. False leaves the look to the theme drawable
     * that setIsSend applies.
     */
    public boolean selectBubble = true;
    public boolean effectEnabled;
    public int effectCount = 5;
    public final ArrayList<EffectItem> effectItems = new ArrayList<>();
    /**
     * Particles are drawn only while both this and effectEnabled are true.
     */
    public boolean effectReady = true;
    /**
     * Reused buffers filled in onLayout, kept as fields so layout passes do not allocate new ones.
     */
    public final int[] screenLocation = new int[2];
    public final Rect visibleRect = new Rect();
    public final RectF visibleRectF = new RectF();
    /**
     * An alpha of 150 out of 255 draws particle bitmaps partly transparent over the bubble fill.
     */
    public final Paint effectPaint = new Paint();
    /**
     * The union of every path in bubblePaths, used to clip particles to the bubble outline.
     * getPathLimit also exposes it.
     */
    public final Path bubbleClipPath = new Path();

    /**
     * Converts the 8dp base margin with the display density and copies the bubble style and effect
     * flag from Prefs at construction time.
     */
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        density = resources.getDisplayMetrics().density;
        int margin = (int) (8 * density);
        baseMargin = margin;
        style = Prefs.bubbleStyle;
        padLeft = margin;
        padTop = margin;
        padRight = margin;
        padBottom = margin;
        effectEnabled = Prefs.showEffect;
        // Deferred with post so refreshLayout runs after the view has been measured. Run directly,
        // getHeight would still be 0 and all player geometry would collapse to zero.
        post(new RefreshLayoutTask(this));
        effectPaint.setAlpha(150);
        // In the layout editor, Prefs-driven paint setup is skipped, and onDraw also skips all
        // custom drawing there.
        if (!isInEditMode()) {
            initPaints();
        }
    }

    /**
     * Repeats the two-argument constructor's setup step for step. A change to one constructor must
     * be made in the other as well.
     */
    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        density = resources.getDisplayMetrics().density;
        int margin = (int) (8 * density);
        baseMargin = margin;
        style = Prefs.bubbleStyle;
        padLeft = margin;
        padTop = margin;
        padRight = margin;
        padBottom = margin;
        effectEnabled = Prefs.showEffect;
        post(new RefreshLayoutTask(this));
        effectPaint.setAlpha(150);
        if (!isInEditMode()) {
            initPaints();
        }
    }

    /**
     * Static bridge that lets RefreshLayoutTask call refreshLayout from outside an instance
     * method.
     */
    public static final void callRefreshLayout(ChatView view) {
        view.refreshLayout();
    }

    /**
     * Static bridge used by the scroll listener and the posted runnable in setupGradients to move
     * the gradient.
     */
    public static final void applyScrollOffset(ChatView view, int scrollY) {
        view.setPositionGradient(scrollY);
    }

    /**
     * Rebuilds bubblePaths for the current style, bubblePosition, mirrored flag, line count and
     * bubbleRect, then rebuilds the clip path. It is called after size changes and by
     * updatePadding, so bubbleRect must already be set.
     */
    public final void buildBubblePath() {
        BubblePosition end = BubblePosition.END;
        BubblePosition single = BubblePosition.FA;
        bubblePaths.clear();
        int style = this.style;
        // Style 0 is the joined-bubble look: large corners everywhere except the corners where
        // consecutive messages meet.
        if (style == 0) {
            Path path;
            // A standalone one-line message becomes a full pill, because a corner radius of half
            // the height makes both ends semicircles.
            if (bubblePosition == single && getLineCount() <= 1) {
                path = new Path();
                path.addRoundRect(bubbleRect, bubbleRect.height() / 2.0F, bubbleRect.height() / 2.0F, Path.Direction.CCW);
            } else {
                // For example, with a height of 70 px, large is 35 and small is 10. For multi-line
                // text both values are taken from the padding plus one line height instead, so
                // corners stay the same size as the bubble grows taller.
                float small = bubbleRect.height() / 7.0F;
                float large = bubbleRect.height() / 2.0F;
                if (getLineCount() > 1) {
                    // corner radii follow the height of a single line
                    float lineBlock = getPaddingBottom() + (getPaddingTop() + getLineHeight());
                    large = lineBlock / 2.0F;
                    small = lineBlock / 7.0F;
                }
                float topRight;
                float bottomRight;
                float bottomLeft;
                float topLeft;
                // Ordinals are FIRST 0, MIDDLE 1, END 2, FA 3. Not mirrored, FIRST shrinks
                // bottom-left, MIDDLE both left corners and END top-left; mirrored does the same
                // on the right. Reordering the enum changes these shapes.
                int ordinal = bubblePosition.ordinal();
                if (ordinal == 0) {
                    if (mirrored) {
                        topRight = large;
                        bottomRight = small;
                        bottomLeft = large;
                        topLeft = large;
                    } else {
                        topRight = large;
                        bottomRight = large;
                        bottomLeft = small;
                        topLeft = large;
                    }
                } else if (ordinal == 1) {
                    if (mirrored) {
                        topRight = small;
                        bottomRight = small;
                        bottomLeft = large;
                        topLeft = large;
                    } else {
                        topRight = large;
                        bottomRight = large;
                        bottomLeft = small;
                        topLeft = small;
                    }
                } else if (ordinal == 2) {
                    if (mirrored) {
                        topRight = small;
                        bottomRight = large;
                        bottomLeft = large;
                        topLeft = large;
                    } else {
                        topRight = large;
                        bottomRight = large;
                        bottomLeft = large;
                        topLeft = small;
                    }
                } else {
                    topRight = large;
                    bottomRight = large;
                    bottomLeft = large;
                    topLeft = large;
                }
                // Each corner is a quadratic curve whose control point sits at the rectangle's
                // corner, from a point radius away on one edge to a point radius away on the
                // other.
                RectF rect = bubbleRect;
                float left = rect.left;
                float top = rect.top;
                float right = rect.right;
                float bottom = rect.bottom;
                path = new Path();
                outline:
                {
                    // The mirrored outline runs clockwise from the top edge: top-right corner,
                    // right edge, bottom-right corner.
                    if (mirrored) {
                        path.moveTo(right - topRight, top);
                        path.rQuadTo(topRight, 0.0F, topRight, topRight);
                        path.lineTo(right, bottom - bottomRight);
                        path.rQuadTo(0.0F, bottomRight, -bottomRight, bottomRight);
                        // For a single line, the left end is a flat edge at x = height/2 plus a
                        // separate half-circle arc from 90 to 270 degrees, so the left end is
                        // round whatever the corner radii. The break skips the quad-based left
                        // corners.
                        if (getLineCount() == 1) {
                            path.lineTo(bubbleRect.height() / 2.0F, bottom);
                            path.lineTo(bubbleRect.height() / 2.0F, top);
                            path.close();
                            path.addArc(new RectF(0.0F, 0.0F, bubbleRect.height(), bubbleRect.height()), 90.0F, 180.0F);
                            break outline;
                        }
                    } else if (getLineCount() == 1) {
                        path.addArc(new RectF(bubbleRect.right - bubbleRect.height(), top, right, bottom), 270.0F, 180.0F);
                        path.close();
                        path.moveTo(right - bubbleRect.height() / 2.0F, top);
                        path.lineTo(right - bubbleRect.height() / 2.0F, bottom);
                    } else {
                        path.moveTo(right - topRight, top);
                        path.rQuadTo(topRight, 0.0F, topRight, topRight);
                        path.lineTo(right, bottom - bottomRight);
                        path.rQuadTo(0.0F, bottomRight, -bottomRight, bottomRight);
                    }
                    // Shared left side: bottom-left corner, left edge, top-left corner, and then
                    // the close below returns to the start point.
                    path.lineTo(left + bottomLeft, bottom);
                    path.rQuadTo(-bottomLeft, 0.0F, -bottomLeft, -bottomLeft);
                    path.lineTo(left, top + topLeft);
                    path.rQuadTo(0.0F, -topLeft, topLeft, -topLeft);
                }
                path.close();
            }
            bubblePaths.add(path);
        } else if (style == 1) {
            Path path = new Path();
            float tailWidth = 8 * density;
            float tailHeight = 0 * density;
            float radius = 20 * density;
            RectF rect = new RectF();
            rect.top = bubbleRect.top;
            if (isSend) {
                rect.left = bubbleRect.left;
                rect.right = bubbleRect.right - tailWidth;
            } else {
                rect.left = bubbleRect.left + tailWidth;
                rect.right = bubbleRect.right;
            }
            rect.bottom = bubbleRect.bottom - tailHeight;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePaths.add(path);
            // Only END and FA bubbles get a tail, so a run of messages shows one tail, on its last
            // bubble.
            int ordinal = bubblePosition.ordinal();
            if (ordinal == 2 || ordinal == 3) {
                Path tail = new Path();
                float half;
                float dx;
                if (isSend) {
                    tail.moveTo(rect.right, rect.bottom - radius);
                    tail.rQuadTo(0.0F, radius, tailWidth, radius + tailHeight);
                    half = radius / 2;
                    dx = -tailWidth - half;
                } else {
                    tail.moveTo(rect.left, rect.bottom - radius);
                    tail.rQuadTo(0.0F, radius, -tailWidth, radius + tailHeight);
                    half = radius / 2;
                    dx = tailWidth + half;
                }
                // The second curve returns inward to radius/2 inside the body edge and radius/2
                // above the bottom. For example, at density 2, radius is 40 and half is 20, so the
                // tip at the edge plus 16 curves back to the edge minus 20, 20 px above the
                // bottom.
                tail.rQuadTo(dx, 0.0F, dx, -tailHeight - half);
                bubblePaths.add(tail);
            }
        } else if (style == 2) {
            Path path = new Path();
            float tailWidth = 12 * density;
            // The tail height is 8dp only for END and FA, the positions that get a tail. Otherwise
            // it is 0.
            float tailHeight = density * (bubblePosition != end && bubblePosition != single ? 0 : 8);
            float radius = 4 * density;
            RectF rect = new RectF();
            rect.top = bubbleRect.top;
            if (isSend) {
                rect.left = bubbleRect.left;
                rect.right = bubbleRect.right - tailWidth;
            } else {
                rect.left = bubbleRect.left + tailWidth;
                rect.right = bubbleRect.right;
            }
            rect.bottom = bubbleRect.bottom;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePaths.add(path);
            int ordinal = bubblePosition.ordinal();
            if (ordinal == 2 || ordinal == 3) {
                Path tail = new Path();
                float tipX;
                if (isSend) {
                    // The triangle's base is a vertical segment radius px inside the body edge,
                    // spanning tailHeight above and below the body bottom. Its tip lies tailWidth
                    // outside the edge, level with the bottom.
                    tail.moveTo(rect.right - radius, rect.bottom - tailHeight);
                    tail.lineTo(rect.right - radius, rect.bottom + tailHeight);
                    tipX = rect.right + tailWidth;
                } else {
                    tail.moveTo(rect.left + radius, rect.bottom - tailHeight);
                    tail.lineTo(rect.left + radius, rect.bottom + tailHeight);
                    tipX = rect.left - tailWidth;
                }
                tail.lineTo(tipX, rect.bottom);
                tail.close();
                bubblePaths.add(tail);
            }
        } else if (style == 3) {
            Path path = new Path();
            float tailWidth = 12 * density;
            float tailHeight = density * (bubblePosition == end || bubblePosition == single ? 6 : 0);
            float radius = 20 * density;
            RectF rect = new RectF();
            rect.top = bubbleRect.top;
            if (isSend) {
                rect.left = bubbleRect.left;
                rect.right = bubbleRect.right - tailWidth;
            } else {
                rect.left = bubbleRect.left + tailWidth;
                rect.right = bubbleRect.right;
            }
            // Lifting the body bottom by tailHeight leaves room below for the circles. Padding
            // style 3 in updatePadding adds the same amount.
            rect.bottom = bubbleRect.bottom - tailHeight;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePaths.add(path);
            int ordinal = bubblePosition.ordinal();
            if (ordinal == 2 || ordinal == 3) {
                // two small circles as a "thought" tail
                Path tail = new Path();
                // For example, at density 3, tailHeight is 18: the big circle has radius 12,
                // centred 6 px above the body's bottom corner, and the small circle has radius 6,
                // centred 24 px further out and 6 px below the bottom.
                float third = 3;
                float offset = 1 * tailHeight / third;
                float two = 2;
                if (isSend) {
                    tail.addCircle(rect.right, rect.bottom - offset, tailHeight * two / third, Path.Direction.CW);
                    tail.addCircle(tailWidth * two / third + rect.right, rect.bottom + offset, tailHeight / third, Path.Direction.CW);
                } else {
                    tail.addCircle(rect.left, rect.bottom - offset, tailHeight * two / third, Path.Direction.CW);
                    tail.addCircle(rect.left - tailWidth * two / third, rect.bottom + offset, tailHeight / third, Path.Direction.CW);
                }
                bubblePaths.add(tail);
            }
        } else if (style == 4) {
            Path path = new Path();
            float tailWidth = 0 * density;
            float tailHeight = density * (bubblePosition == end || bubblePosition == single ? 12 : 0);
            float radius = 20 * density;
            RectF rect = new RectF();
            rect.top = bubbleRect.top;
            if (isSend) {
                rect.left = bubbleRect.left;
                rect.right = bubbleRect.right - tailWidth;
            } else {
                rect.left = bubbleRect.left + tailWidth;
                rect.right = bubbleRect.right;
            }
            rect.bottom = bubbleRect.bottom - tailHeight;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePaths.add(path);
            int ordinal = bubblePosition.ordinal();
            if (ordinal == 2 || ordinal == 3) {
                Path tail = new Path();
                if (isSend) {
                    // The first curve drops from radius above the bottom to tailHeight below it at
                    // the same x. The second sweeps back inward by radius to rejoin the bottom
                    // edge.
                    tail.moveTo(rect.right, rect.bottom - radius);
                    tail.rQuadTo(0.0F, radius, tailWidth, radius + tailHeight);
                    tail.rQuadTo(-tailWidth, -tailHeight, -tailWidth - radius, -tailHeight);
                } else {
                    tail.moveTo(rect.left, rect.bottom - radius);
                    tail.rQuadTo(0.0F, radius, -tailWidth, radius + tailHeight);
                    tail.rQuadTo(tailWidth, -tailHeight, radius + tailWidth, -tailHeight);
                }
                bubblePaths.add(tail);
            }
        } else if (style == 5) {
            Path path = new Path();
            float tailSize;
            float overlap;
            float curveSize;
            // Non-tail positions use zero sizes, so only the body changes. The tail block below
            // runs only for END and FA, where the sizes are nonzero.
            if (bubblePosition != end && bubblePosition != single) {
                tailSize = 0 * density;
                overlap = tailSize;
                curveSize = overlap;
            } else {
                tailSize = 8 * density;
                curveSize = 15 * density;
                overlap = density * 1;
            }
            float radius = 8 * density;
            RectF rect = new RectF();
            rect.left = bubbleRect.left;
            rect.top = bubbleRect.top;
            rect.right = bubbleRect.right;
            // The body ends tailSize above the view bottom plus the 1dp overlap, so the body and
            // the hook overlap slightly instead of meeting edge to edge.
            rect.bottom = bubbleRect.bottom - tailSize + overlap;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            bubblePaths.add(path);
            int ordinal = bubblePosition.ordinal();
            if (ordinal == 2 || ordinal == 3) {
                Path tail = new Path();
                RectF arcRect = new RectF();
                // Two elliptical arcs meet at the point (view edge, bubbleRect.bottom). One is
                // tailSize tall and curveSize wide around bottom minus tailSize; the other is
                // curveSize tall and tailSize wide around bottom minus curveSize. arcTo joins them
                // with a straight segment.
                if (isSend) {
                    float centerY = bubbleRect.bottom - tailSize;
                    arcRect.top = centerY - tailSize;
                    float right = bubbleRect.right;
                    arcRect.left = right - curveSize;
                    arcRect.right = right + curveSize;
                    arcRect.bottom = centerY + tailSize;
                    tail.arcTo(arcRect, 90.0F, 90.0F);
                    float curveCenterY = bubbleRect.bottom - curveSize;
                    arcRect.top = curveCenterY - curveSize;
                    float curveRight = bubbleRect.right;
                    arcRect.left = curveRight - tailSize;
                    arcRect.right = curveRight + tailSize;
                    arcRect.bottom = curveCenterY + curveSize;
                    tail.arcTo(arcRect, 180.0F, -90.0F);
                } else {
                    float centerY = bubbleRect.bottom - tailSize;
                    arcRect.top = centerY - tailSize;
                    arcRect.left = bubbleRect.left - curveSize;
                    arcRect.right = bubbleRect.left + curveSize;
                    arcRect.bottom = centerY + tailSize;
                    tail.arcTo(arcRect, 0.0F, 90.0F);
                    float curveCenterY = bubbleRect.bottom - curveSize;
                    arcRect.top = curveCenterY - curveSize;
                    arcRect.left = bubbleRect.left - tailSize;
                    arcRect.right = bubbleRect.left + tailSize;
                    arcRect.bottom = curveCenterY + curveSize;
                    tail.arcTo(arcRect, 90.0F, -90.0F);
                }
                // Closing turns the two arcs into a filled crescent-like hook.
                tail.close();
                bubblePaths.add(tail);
            }
        }
        // The clip union is rebuilt after every shape change, so particles follow the current
        // outline.
        bubbleClipPath.reset();
        for (Path it : bubblePaths) {
            bubbleClipPath.addPath(it);
        }
        // The player strip uses the same height-based geometry, so it is recomputed whenever the
        // shape is rebuilt.
        if (hasSound) {
            refreshLayout();
        }
        invalidate();
    }

    /**
     * Computes text padding that keeps text off the tail area of the current style or theme. A
     * padding change relayouts the view; unchanged padding rebuilds the shape directly.
     */
    public final void updatePadding() {
        BubblePosition single = BubblePosition.FA;
        BubblePosition end = BubblePosition.END;
        int margin = baseMargin;
        // The vector-shape branch adds to the base margin the same tailWidth and tailHeight values
        // that buildBubblePath cuts from the body rectangle.
        if (Prefs.selectBubble) {
            int style = this.style;
            if (style == 0) {
                padLeft = margin;
                padTop = margin;
                padRight = margin;
                padBottom = margin;
            } else if (style == 1) {
                float tailWidth = 8 * density;
                padTop = margin;
                // Style 1's tail has zero height, so only the side padding grows.
                padBottom = (int) (0 * density) + margin;
                if (isSend) {
                    padLeft = margin;
                    padRight = margin + (int) tailWidth;
                } else {
                    padLeft = (int) tailWidth + margin;
                    padRight = margin;
                }
            } else if (style == 2) {
                float tailWidth = 12 * density;
                padTop = margin;
                if (isSend) {
                    padLeft = margin;
                    padRight = margin + (int) tailWidth;
                } else {
                    padLeft = (int) tailWidth + margin;
                    padRight = margin;
                }
                padBottom = margin;
            } else if (style == 3) {
                float tailWidth = 12 * density;
                float tailHeight = density * (bubblePosition != end && bubblePosition != single ? 0 : 6);
                padTop = margin;
                if (isSend) {
                    padLeft = margin;
                    padRight = margin + (int) tailWidth;
                } else {
                    padLeft = (int) tailWidth + margin;
                    padRight = margin;
                }
                // tailHeight is 6dp only at END and FA. For example, at density 2 with a 16 px
                // margin, END gets 28 px of bottom padding and MIDDLE 16 px.
                padBottom = margin + (int) tailHeight;
            } else if (style == 4) {
                float tailWidth = 0 * density;
                float tailHeight = density * (bubblePosition == end || bubblePosition == single ? 12 : 0);
                padTop = margin;
                padBottom = (int) tailHeight + margin;
                if (isSend) {
                    padLeft = margin;
                    padRight = margin + (int) tailWidth;
                } else {
                    padLeft = (int) tailWidth + margin;
                    padRight = margin;
                }
            } else if (style == 5) {
                float tailSize;
                float overlap;
                if (bubblePosition != end && bubblePosition != single) {
                    tailSize = 0 * density;
                    overlap = 0 * density;
                } else {
                    tailSize = 8 * density;
                    overlap = 1 * density;
                }
                padLeft = margin;
                padTop = margin;
                padRight = margin;
                // Adds the hook size plus the overlap. For example, at density 2, the bottom
                // padding is margin + 18.
                padBottom = margin + (int) (tailSize + overlap);
            }
        } else {
            // Extra room of 2, 4 and 6 dp for the theme drawables. Each value is truncated to
            // whole pixels separately.
            int small = (int) (2 * density);
            int medium = (int) (4 * density);
            int large = (int) (6 * density);
            Prefs.BubbleTheme theme = Prefs.bubbleTheme;
            if (theme == null) {
                padLeft = margin;
                padTop = margin;
                padRight = margin;
                padBottom = margin;
            } else {
                // themed drawables need extra room on the tail side
                switch (theme.ordinal()) {
                    case 3:
                    case 19:
                        if (isSend) {
                            padLeft = margin;
                            padRight = margin + medium;
                        } else {
                            padLeft = medium + margin;
                            padRight = margin;
                        }
                        padTop = margin;
                        padBottom = margin;
                        break;
                    case 7:
                        if (isSend) {
                            padLeft = small + margin;
                            padRight = margin + large;
                        } else {
                            padLeft = large + margin;
                            padRight = margin + small;
                        }
                        padTop = margin;
                        padBottom = margin;
                        break;
                    case 8:
                    case 18:
                        padLeft = medium + margin;
                        padTop = margin;
                        // The same extra room on both sides, whether sent or received.
                        padRight = padLeft;
                        padBottom = margin;
                        break;
                    case 9:
                        if (isSend) {
                            padLeft = margin;
                            padRight = margin + large;
                        } else {
                            padLeft = large + margin;
                            padRight = margin;
                        }
                        padTop = margin;
                        padBottom = margin;
                        break;
                    case 10:
                        // For sent bubbles both sides get the extra 4dp. For received bubbles only
                        // the left side does.
                        if (isSend) {
                            padLeft = margin + medium;
                            padRight = padLeft;
                        } else {
                            padLeft = medium + margin;
                            padRight = margin;
                        }
                        padTop = margin;
                        padBottom = margin;
                        break;
                    case 16:
                        padLeft = large + margin;
                        padTop = margin;
                        padRight = padLeft;
                        padBottom = margin;
                        break;
                    case 17:
                        padLeft = margin + small;
                        // This theme moves the text up by taking 2dp off the top and adding it to
                        // the bottom.
                        padTop = margin - small;
                        padRight = padLeft;
                        padBottom = margin + small;
                        break;
                    default:
                        padLeft = margin;
                        padTop = margin;
                        padRight = margin;
                        padBottom = margin;
                        break;
                }
            }
        }
        // setPadding is skipped when nothing changed, and the shape is rebuilt directly instead.
        if (padLeft == getPaddingLeft() && padTop == getPaddingTop() && padRight == getPaddingRight() && padBottom == getPaddingBottom()) {
            buildBubblePath();
        } else {
            setPadding(padLeft, padTop, padRight, padBottom);
        }
    }

    /**
     * Builds both control glyphs inset by a quarter of circleSize. playPath gets two bars
     * separated by a gap of circleSize/6 around the circle's centre; pausePath gets a triangle
     * pointing right. For example, with circle left 30 and size 40, the bars span x 40 to 46.7 and
     * 53.3 to 60.
     */
    private final void getPathRectFLeft() { playPath.reset(); pausePath.reset(); playPath.addRect(new RectF((playCircleRect.left+ ((float)this.circleSize/4.0f)), (playCircleRect.top+ ((float)this.circleSize/4.0f)), ((playCircleRect.left+ (playCircleRect.height()/2.0f))- ((float)this.circleSize/4.0f/3)), (playCircleRect.bottom-((float)this.circleSize/4.0f))), Path.Direction.CCW); playPath.addRect(new RectF(((playCircleRect.left+ (playCircleRect.height()/2.0f))+ ((float)this.circleSize/4.0f/3)), (playCircleRect.top+ ((float)this.circleSize/4.0f)), (playCircleRect.right-((float)this.circleSize/4.0f)), (playCircleRect.bottom-((float)this.circleSize/4.0f))), Path.Direction.CCW); pausePath.moveTo((playCircleRect.left+((float)this.circleSize/4.0f)), (playCircleRect.top+((float)this.circleSize/4.0f))); pausePath.lineTo((playCircleRect.right-((float)this.circleSize/4.0f)), (playCircleRect.top+ (playCircleRect.height()/2.0f))); pausePath.lineTo((playCircleRect.left+((float)this.circleSize/4.0f)), (playCircleRect.bottom-((float)this.circleSize/4.0f))); pausePath.close(); }
    /**
     * Sets bubbleRect to the view's own coordinates, from 0,0 to its width and height.
     */
    private final void getRectF() { bubbleRect.left = 0.0f; bubbleRect.top = 0.0f; bubbleRect.right = (float)getWidth(); bubbleRect.bottom = (float)getHeight(); }
    /**
     * Centres the time text in progressRect: x is moved left by half the text width, and the
     * baseline is moved down by half the text height.
     */
    private final void getTextWHRectFRight() { Rect bounds = new Rect(); this.textPaint.getTextBounds(this.timeText, 0, this.timeText.length(), bounds); this.textX = (int)(progressRect.centerX()- ((float)bounds.width()/2.0f)); this.textY = (int)(progressRect.centerY()+ ((float)bounds.height()/2.0f)); }
    /**
     * The gradients span the whole screen height. Shifting them up by the view's screen y makes
     * local y 0 sample the gradient at that screen position. For example, a bubble at screen y 600
     * shows the colours found 600 px down the gradient.
     */
    private final void setPositionGradient(int scrollY) {
        Matrix matrix = gradientMatrix;
        if (matrix != null) {
            matrix.setTranslate(0.0f, (float)-scrollY);
        }
        Shader shader = sentGradient;
        if (shader != null) {
            shader.setLocalMatrix(gradientMatrix);
        }
        Shader shader2 = receivedGradient;
        if (shader2 != null) {
            shader2.setLocalMatrix(gradientMatrix);
        }
        invalidate();
    }
    /**
     * Called by RunEffectView when an effect ends. Redraws only when particles are enabled and
     * were not already showing.
     */
    @Override
    public void onEffectFinished() {
        if (this.effectEnabled && !this.effectReady) {
            this.effectReady = true;
            invalidate();
        }
    }
    /**
     * Returns the same Path instance that buildBubblePath resets and refills, not a snapshot.
     */
    public final Path getPathLimit() { return bubbleClipPath; }
    public final BubblePosition getTypeMessage() { return bubblePosition; }
    /**
     * A vertical gradient from y 0 to height, repeating beyond that range, with the colours evenly
     * spaced.
     */
    public final Shader createGradient(float height, int[] colors) { LinearGradient lg = new LinearGradient((float)0.0f, (float)0.0f, (float)0.0f, height, colors, (float[])null, Shader.TileMode.REPEAT); return lg; }
    /**
     * Only stores the values; the caller must trigger buildBubblePath or updatePadding for the
     * shape to change.
     */
    public final void setTypeMessage(BubblePosition typeMessage, boolean mirrored) {
        this.bubblePosition = typeMessage;
        this.mirrored = mirrored;
    }
    /**
     * Lays out the audio strip from the view size. For example, a 400x100 view gives margins of
     * 30, a 40 px circle at 30..70, and a 340 px line from x 30 to 370.
     */
    public final void refreshLayout() {
        circleMargin = this.sideMargin= (int)((float)getHeight()*1.5f/5);
        circleSize = getHeight()-circleMargin*2;
        lineLength = getWidth()-sideMargin*2;
        playCircleRect.left = (float)sideMargin;
        playCircleRect.top = (float)circleMargin;
        playCircleRect.right = (float)(sideMargin + circleSize);
        playCircleRect.bottom = (float)(circleMargin + circleSize);
        // The progress pill is 2.5 circle sizes wide, right-aligned to the end of the line. In the
        // 400x100 example it spans x 270 to 370.
        progressRect.left = (float)(sideMargin + lineLength) - (float)circleSize*2.5f;
        progressRect.top = (float)circleMargin;
        progressRect.right = (float)(lineLength+ sideMargin);
        progressRect.bottom = (float)(sideMargin + circleSize);
        // The stroke is 1/20 of the height and the text size is 3/4 of the circle size, so the
        // text must be re-measured and the glyphs rebuilt afterwards.
        controlPaint.setStrokeWidth((float)getHeight()/20.0f);
        textPaint.setTextSize((float)circleSize*3.0f/4);
        getTextWHRectFRight();
        getPathRectFLeft();
    }

    /**
     * Plays soundUri through the shared AudioPlayer, stopping any current playback first. Without
     * a uri it only redraws.
     */
    public final void setPlay() {
        Uri uri = soundUri;
        if (uri != null) {
            AudioPlayer player = AudioPlayer.Holder.INSTANCE;
            Context context = getContext();
            // The completion callback clears isPlaying and redraws, so the icon switches back when
            // playback ends.
            Function1<Integer, Unit> playCompletion = position -> {
                position.intValue();
                setPlay(false);
                invalidate();
                return Unit.INSTANCE;
            };
            // A state of -1 is taken as idle, so stop is called only when something may be
            // playing.
            if (player.state != -1) {
                player.stop();
            }
            player.play(context, uri, playCompletion);
            this.isPlaying = true;
        }
        invalidate();
    }

    /**
     * Stops the shared player, which also stops audio started by any other ChatView using it.
     */
    public final void setStop() {
        isPlaying = false;
        AudioPlayer.Holder.INSTANCE.stop();
        invalidate();
    }
    /**
     * Creates the sent and received gradients from the Prefs colours, attaches them to the paints,
     * and keeps them anchored to the screen while the view scrolls.
     */
    public final void setupGradients() {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        TypedValue.applyDimension(1, cornerDp, displayMetrics);
        this.gradientMatrix = new Matrix();
        int heightPixels = displayMetrics.heightPixels;
        Context context = getContext().getApplicationContext();
        // The navigation bar height is looked up by system resource name, and 0 is used when it is
        // not found.
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        this.screenHeight = heightPixels + navBarHeight;
        this.sentGradient = createGradient((float)this.screenHeight, Prefs.Companion.getSentColors());
        this.receivedGradient = createGradient((float)this.screenHeight, Prefs.Companion.getReceivedColors());
        this.receivedPaint.setAntiAlias(true);
        this.sentPaint.setAntiAlias(true);
        this.sentPaint.setShader(this.sentGradient);
        this.receivedPaint.setShader(this.receivedGradient);
        ViewTreeObserver observer = getViewTreeObserver();
        // Every scroll in the view tree re-reads the view's screen y and shifts both gradients,
        // while trackScroll is set.
        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                if (trackScroll) {
                    int[] location = new int[2];
                    getLocationOnScreen(location);
                    applyScrollOffset(ChatView.this, location[1]);
                }
            }
        };
        observer.addOnScrollChangedListener(listener);
        // Applies the offset once after the next layout, so the first frame is correct before any
        // scroll happens.
        post(new Runnable() {
            @Override
            public final void run() {
                if (trackScroll) {
                    int[] location = new int[2];
                    getLocationOnScreen(location);
                    applyScrollOffset(ChatView.this, location[1]);
                }
            }
        });
    }
    /**
     * Turns the player strip on or off and, for a non-null uri, shows the media duration as time
     * text.
     */
    public final void setDrawSound(boolean isDraw, Uri uri) {
        this.hasSound = isDraw;
        this.soundUri = uri;
        if (uri != null) {
            int duration = MediaUtils.getDuration(uri, getContext());
            int hours = duration / 3600000;
            int rest = duration % 3600000;
            int minutes = rest / 60000;
            int seconds = rest % 60000 / 1000;
            // Hours appear only when nonzero, minutes are not padded and seconds are padded to two
            // digits. For example, 3,725,000 ms becomes "1:2:05" and 65,000 ms becomes "1:05".
            String time = (hours > 0 ? hours + ":" : "") + ("" + minutes) + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
            if (time != null) setTextTime(time);
        }
    }

    /**
     * Always reports the click as handled after the superclass runs its listeners.
     */
    @Override
    public boolean performClick() { super.performClick(); return true; }

    /**
     * Chooses the text colour by direction. In theme mode it also picks the sent or received
     * drawable for the current theme.
     */
    public final void setIsSend(boolean send) {
        isSend = send;
        int textColor = send ? Prefs.sentTextColor : Prefs.receivedTextColor;
        setTextColor(textColor);
        // With vector shapes, onDraw already fills the bubble, so no background drawable is set.
        if (!this.selectBubble) {
            Prefs.BubbleTheme theme = Prefs.bubbleTheme;
            if (theme != null) {
                int background;
                switch (theme.ordinal()) {
                    case 3: background = isSend ? R.drawable.bubble_me : R.drawable.bubble_you; break;
                    case 7: background = isSend ? R.drawable.send_tok : R.drawable.ib_tok; break;
                    // This theme uses one drawable for both directions.
                    case 8: background = R.drawable.incoming_rain; break;
                    case 9: background = isSend ? R.drawable.send_pink : R.drawable.ib_pink; break;
                    case 10: background = isSend ? R.drawable.send_gold : R.drawable.ib_gold; break;
                    case 16: background = isSend ? R.drawable.send_electronic : R.drawable.ib_electronic; break;
                    case 17: background = isSend ? R.drawable.send_noel : R.drawable.ib_noel; break;
                    case 18: background = isSend ? R.drawable.send_city : R.drawable.ib_city; break;
                    case 19: background = isSend ? R.drawable.send_ryan : R.drawable.ib_ryan; break;
                    // Themes without a drawable keep whatever background the view already has.
                    default: invalidate(); return;
                }
                setBackgroundResource(background);
                return;
            }
            invalidate();
        }
    }

    public final void setEffectView(boolean enabled) { effectEnabled = enabled; invalidate(); }
    public final void setPlay(boolean playing) { isPlaying = playing; }
    /**
     * setupGradients runs before the flag is stored, so the paints have shaders whichever mode is
     * selected.
     */
    public final void setSelectBubble(boolean select) { setupGradients(); selectBubble = select; }
    public final void setStyle(int style) { this.style = style; }
    /**
     * Re-centres the new text at once, since its width changes its x position.
     */
    public final void setTextTime(String textTime) { timeText = textTime; getTextWHRectFRight(); invalidate(); }
    /**
     * The new gradient is not given gradientMatrix here, so it starts unshifted until the next
     * scroll offset is applied.
     */
    public final void setUpGradientReceivedBubble(int[] colors) { receivedGradient = createGradient(screenHeight, colors); receivedPaint.setShader(receivedGradient); invalidate(); }
    public final void setUpGradientSentBubble(int[] colors) { sentGradient = createGradient(screenHeight, colors); sentPaint.setShader(sentGradient); invalidate(); }
    /**
     * Prepares the paints from Prefs. Gradients are built only for the listed theme ordinals, and
     * any exception is printed rather than thrown from the constructor.
     */
    public final void initPaints() {
        try {
            this.trackScroll = true;
            this.selectBubble = Prefs.selectBubble;
            Prefs.BubbleTheme theme = Prefs.bubbleTheme;
            if (theme != null) {
                // only gradient-capable themes need the shaders
                switch (theme.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        setupGradients();
                        break;
                    default:
                        break;
                }
            }
            this.hasSound = false;
            this.basePaint.setAntiAlias(true);
            // -1 is opaque white for the controls, and -16777216 is opaque black for the time
            // text.
            this.controlPaint.setAntiAlias(true); this.controlPaint.setColor(-1); this.controlPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            this.textPaint.setAntiAlias(true); this.textPaint.setColor(-16777216); this.textPaint.setStyle(Paint.Style.FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Order: bubble fill, particles clipped to the bubble, player strip, then the superclass text
     * on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!isInEditMode() && canvas != null) {
            if (selectBubble) {
                for (Path path : bubblePaths) {
                    Paint paint;
                    // Received bubbles always use receivedPaint. Sent bubbles use sentPaint only
                    // while trackScroll is set, and are skipped otherwise.
                    if (trackScroll && isSend) {
                        paint = sentPaint;
                    } else {
                        if (isSend) {
                            continue;
                        }
                        paint = receivedPaint;
                    }
                    canvas.drawPath(path, paint);
                }
                // Clipping to bubbleClipPath keeps particles inside the outline, tail included.
                // The save and restore keep the clip from affecting the controls or the text.
                if (effectEnabled && effectReady) {
                    canvas.save();
                    canvas.clipPath(bubbleClipPath);
                    for (EffectItem item : effectItems) {
                        // restart from above once the item falls out of the bubble
                        if (item.y >= item.rect.height()) {
                            item.y = item.height * -1.0f;
                        }
                        // Each frame moves a particle 2 px down and rotates it by rotateSpeed,
                        // wrapping the angle within 0 to 360 in the direction of rotation.
                        item.y += (float) 2;
                        float speed = item.rotateSpeed;
                        if (speed > 0) {
                            if (item.angle >= 360) {
                                item.angle = 0.0f;
                            }
                        } else if (speed < 0 && item.angle <= 0) {
                            item.angle = 360.0f;
                        }
                        item.angle += item.rotateSpeed;
                        item.updateMatrix();
                        // Bitmaps come from BitmapCache on each frame. A missing bitmap is
                        // skipped, but the particle still moves.
                        Bitmap bitmap = BitmapCache.INSTANCE.getBitmap(getContext(), item.path);
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, item.matrix, effectPaint);
                        }
                    }
                    if (canvas.getSaveCount() > 0) {
                        canvas.restore();
                    }
                }
            }
            // The controls share controlPaint, and the play or pause glyph uses the sent gradient
            // paint.
            if (hasSound) {
                canvas.drawOval(playCircleRect, controlPaint);
                canvas.drawLine((float)sideMargin, ((float)getHeight()/2.0f), (float)(sideMargin + lineLength), ((float)getHeight()/2.0f), controlPaint);
                canvas.drawRoundRect(progressRect, (float)circleSize/2.0f, (float)circleSize/2.0f, controlPaint);
                canvas.drawText(timeText, (float)textX, (float)textY, textPaint);
                canvas.drawPath((isPlaying ? playPath : pausePath), sentPaint);
            }
            // Invalidating from onDraw schedules the next frame straight away, which keeps the
            // particles moving continuously.
            invalidate();
        }
        super.onDraw(canvas);
    }

    /**
     * Besides the normal layout, recreates the particle set for the view's visible area on every
     * layout pass.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocationOnScreen(screenLocation);
        getGlobalVisibleRect(visibleRect);
        visibleRectF.set(visibleRect);
        // visibleRectF holds the visible area shifted by the view's own screen position.
        visibleRectF.offset(-(float) screenLocation[0], -(float) screenLocation[1]);
        int width = visibleRect.width();
        // Particles are made only when the visible area is nonempty, since the random position
        // calls need a positive bound.
        if (visibleRect.height() * width != 0) {
            int lineCount = getLineCount();
            // more particles for larger bubbles
            effectCount = visibleRect.height() * visibleRect.width() / 24576 + lineCount;
            effectItems.clear();
            int count = effectCount;
            for (int index = 0; index <= count; index++) {
                int number = Random.Default.nextInt(18);
                // Numbers 0 to 17 map to asset names e00 to e09 and e10 to e17, with the zero
                // padding only for single digits.
                String path = (number < 10 ? "effects/e0" : "effects/e") + number + ".png";
                Rect rect = visibleRect;
                EffectItem item = new EffectItem(null);
                item.rect = rect;
                item.path = path;
                item.x = Random.Default.nextInt(rect.width());
                item.y = Random.Default.nextInt(rect.height());
                item.angle = Random.Default.nextInt(360);
                // Rotation speed is a whole number from -3 to 3 degrees per frame; 0 means no
                // rotation.
                item.rotateSpeed = (float) Random.Default.nextInt(7) - 3;
                Bitmap bitmap = BitmapCache.INSTANCE.getBitmap(getContext(), path);
                if (bitmap != null) {
                    item.width = bitmap.getWidth();
                    item.height = bitmap.getHeight();
                }
                effectItems.add(item);
            }
        }
    }

    /**
     * bubbleRect must be updated before buildBubblePath, which reads it.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        getRectF();
        buildBubblePath();
    }

    /**
     * Runnable posted by the constructors to run refreshLayout once the view has a size.
     */
    public static final class RefreshLayoutTask implements Runnable {
        public final ChatView view;

        public RefreshLayoutTask(ChatView view) {
            this.view = view;
        }

        @Override
        public final void run() {
            ChatView.callRefreshLayout(view);
        }
    }

    /**
     * The ordinal values are used directly by buildBubblePath: 0 and 1 never get a tail, while 2
     * and 3 do.
     */
    public enum BubblePosition {
        FIRST,
        MIDDLE,
        END,
        FA
    }
}
