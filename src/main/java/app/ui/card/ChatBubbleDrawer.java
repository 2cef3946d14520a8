/*
 * Holds the drawing state that a ChatViewSeaSea reads through the getters to paint a sent or
 * received chat bubble: gradient paints, outline paths, corner radii, paddings and the geometry of
 * optional sound controls. The constructor takes the colours and the style name from a
 * ThemeCompose. applyStyle and syncPadding turn style, side and position into paddings,
 * cornerRadii and buildBubblePath give outlines, and layoutBubble places the icon, line and time
 * label. Both gradients span gradientHeight and share one Matrix that setScrollOffset moves. The
 * view field must be set before any method that reads it, and most changes end by running
 * refreshAction.
 */
package app.ui.card;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;

import pa.AnalyticsTracker;
import app.sms.CodeFlags;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBubbleDrawer {
    public final Context context;
    /**
     * Its shader is replaced with primaryGradient each time initGradients or updateGradient builds
     * the gradients; secondaryPaint gets secondaryGradient the same way.
     */
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    /**
     * Null until the first initGradients; updateGradient uses that null to tell its first call
     * apart.
     */
    public LinearGradient primaryGradient;
    public LinearGradient secondaryGradient;
    /**
     * Set only through setMatrix; while it is null, setScrollOffset moves nothing and
     * updateGradient leaves the new gradients untranslated.
     */
    public Matrix gradientMatrix;
    /**
     * Starts true, so a new drawer counts as ready; only setReady changes it here.
     */
    public boolean dirty;
    public final RectF rect;
    /**
     * A DrawerRunnable in mode 1, also reached as invalidateCallback, getInvalidateTask and
     * refresh.
     */
    public final DrawerRunnable refreshAction;
    public final CompositeDisposable disposables;
    /**
     * With contentWidth, the horizontal span left for the sound controls once layoutBubble takes
     * iconMargin off each side.
     */
    public int contentLeft;
    public int contentWidth;
    public final Paint auxPaint;
    public final Paint strokePaint;
    /**
     * Square of side iconSize that holds the play or pause icon; its top sits iconMargin below the
     * view's top edge.
     */
    public final RectF iconRect;
    /**
     * Box of the time label, 2.5 icon sizes wide, level with the icon.
     */
    public final RectF textRect;
    public final Paint textPaint;
    /**
     * Measured by updateTextPosition, so after changing it call updateTime to recentre the label.
     */
    public String timeText;
    /**
     * Origin for drawing the label: horizontally centred in textRect, with the baseline set so the
     * measured glyph box is vertically centred.
     */
    public int textX;
    public int textY;
    public ThemeCompose themeCompose;
    public String styleName;
    public boolean thumbNineStyle;
    public int primaryTextColor;
    public int secondaryTextColor;
    /** The colours of the sent and the received bubbles' gradients (at least two each). */
    public int[] sentGradient;
    public int[] receivedGradient;
    /**
     * Zero until setHeightPx; the gradients run from y 0 to this value and then repeat.
     */
    public int gradientHeight;
    public boolean isPlaying;
    public final Path iconPath;
    public final Path strokePath;
    /**
     * Set by layoutBubble to 30% of the view height, e.g. 30 for a height of 100.
     */
    public int iconMargin;
    /**
     * View height minus twice iconMargin, e.g. 40 for a height of 100.
     */
    public int iconSize;
    /**
     * Defaults to FA; applyStyle compares it with END and FA, and cornerRadii switches on its
     * ordinal.
     */
    public BubblePosition position;
    public final ArrayList items;
    /**
     * Must be set before layoutBubble, buildBubblePath, syncPadding, initGradients or
     * updateTextColor run; each of them throws UninitializedPropertyAccessException while it is
     * null.
     */
    public ChatViewSeaSea view;
    public Uri audioUri;
    /**
     * Value of CodeFlags.codePattern read once at construction; every style's extra padding is a
     * multiple of it.
     */
    public final float scale;
    /**
     * 8 × scale truncated to an int, e.g. 22 for a scale of 2.75; every style starts its paddings
     * from it.
     */
    public final int baseSpacing;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * When true, layoutBubble resets the paddings to baseSpacing and computes the sound-control
     * geometry.
     */
    public boolean layoutEnabled;
    public boolean outgoing;
    /** The same task as refreshAction (redraws the view), under the name the click handlers use. */
    public final DrawerRunnable invalidateCallback;
    /** The paint of the time label and the play/pause icon (textPaint), which the sound binder colours. */
    public final Paint fillPaint;
    /** The drawer's view as a TextView (the same view as view), under the name the sound binder uses. */
    public android.widget.TextView textView;
    /**
     * Whether the sound controls' fill takes the theme's subtitle colour instead of the bubble's
     * first gradient colour; off unless a caller turns it on.
     */
    public boolean useThemeColors;
    /** The colour of the sound controls' circle and line (strokePaint) in sent bubbles: their text colour. */
    public int sentStrokeColor;
    /** The same for received bubbles. */
    public int receivedStrokeColor;

    public ChatBubbleDrawer(ThemeColors themeColors, Context context, AnalyticsTracker analyticsTracker) {
        // Each argument must be non-null or the Kotlin check throws before any field is set; the
        // analytics tracker is checked but not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsTracker, "prefs");
        Intrinsics.checkNotNullParameter(themeColors, "colors");
        this.context = context;
        this.primaryPaint = new Paint();
        this.secondaryPaint = new Paint();
        this.dirty = true;
        this.rect = new RectF();
        this.auxPaint = new Paint();
        this.strokePaint = new Paint();
        this.iconRect = new RectF();
        this.textRect = new RectF();
        this.textPaint = new Paint();
        this.timeText = "0:00";
        this.iconPath = new Path();
        this.strokePath = new Path();
        new Path();
        this.position = BubblePosition.FA;
        this.items = new ArrayList<>();
        // The flag is read twice; baseSpacing truncates 8 × its value, so 2.5 gives 20, and all
        // four paddings start there.
        this.scale = ((Number) CodeFlags.codePattern.getValue()).floatValue();
        int iIntValue2 = (int) (((Number) CodeFlags.codePattern.getValue()).floatValue() * 8);
        this.baseSpacing = iIntValue2;
        this.paddingLeft = iIntValue2;
        this.paddingTop = iIntValue2;
        this.paddingRight = iIntValue2;
        this.paddingBottom = iIntValue2;
        // The style name, both text colours and both gradient colour arrays are taken from the
        // theme once here; later theme changes need the setters.
        this.themeCompose = new ThemeCompose(themeColors, null);
        String fontName = this.themeCompose.getFontName();
        this.styleName = fontName;
        this.primaryTextColor = ((Number) this.themeCompose.unreadCount.getValue()).intValue();
        this.secondaryTextColor = ((Number) this.themeCompose.messageCount.getValue()).intValue();
        this.sentGradient = (int[]) this.themeCompose.secondaryColor.getValue();
        this.receivedGradient = (int[]) this.themeCompose.label.getValue();
        this.thumbNineStyle = Intrinsics.areEqual(this.themeCompose.getFontName(), "STYLE_THUMB_NINE");
        this.disposables = new CompositeDisposable();
        this.refreshAction = new DrawerRunnable(this, 1);
        // The aliases share the same objects, so a run through any of these names reaches the same
        // runnable, and colouring fillPaint colours textPaint.
        this.invalidateCallback = this.refreshAction;
        this.fillPaint = this.textPaint;
        // Stroke colours start equal to the text colours; setTextColorSent and
        // setTextColorReceived keep them equal.
        this.sentStrokeColor = this.primaryTextColor;
        this.receivedStrokeColor = this.secondaryTextColor;
    }

    /**
     * Places the play/pause icon at the left of the content span and the time label at its right;
     * the redraw at the end runs even when the controls are off or the view has no size yet.
     */
    public final void layoutBubble() {
        if (this.layoutEnabled) {
            // Sound bubbles use uniform baseSpacing on every side, overwriting any style paddings
            // that applyStyle set.
            int spacing = this.baseSpacing;
            this.paddingLeft = spacing;
            this.paddingTop = spacing;
            this.paddingRight = spacing;
            this.paddingBottom = spacing;
            ChatViewSeaSea chatViewSeaSea = this.view;
            if (chatViewSeaSea == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // View.setPadding requests a new layout only when a value actually changes.
            chatViewSeaSea.setPadding(spacing, spacing, spacing, spacing);
            int width = chatViewSeaSea.getWidth();
            // The product is zero when either side is zero, so the geometry waits until the view
            // has been measured in both directions.
            if (chatViewSeaSea.getHeight() * width != 0) {
                // The padding terms were just set to spacing, so they cancel: height is the view
                // height and width2 the view width, e.g. 100 and 400.
                int height = chatViewSeaSea.getHeight() - (this.paddingBottom - spacing);
                int left = this.paddingLeft;
                int width2 = chatViewSeaSea.getWidth() - (left - spacing) - (this.paddingRight - spacing);
                // The margin is 30% of the height: 100 gives 30, so iconSize is 40, contentStart
                // 30 and contentWidth 340.
                int margin = (int) (height * 1.5f / 5);
                int contentStart = left + margin - spacing;
                this.contentLeft = contentStart;
                this.iconMargin = margin;
                int doubleMargin = margin * 2;
                int contentWidth = this.contentWidth = width2 - doubleMargin;
                int iconSize = height - doubleMargin;
                this.iconSize = iconSize;
                RectF rectF = this.iconRect;
                rectF.left = contentStart;
                float top = rectF.top = margin;
                rectF.right = contentStart + iconSize;
                float bottom = rectF.bottom = margin + iconSize;
                // The time label sits at the end of the content area.
                RectF rectF2 = this.textRect;
                // With the example numbers contentEnd is 370 and the label box runs from 270 to
                // 370.
                float contentEnd = contentStart + contentWidth;
                rectF2.left = contentEnd - iconSize * 2.5f;
                rectF2.top = top;
                rectF2.right = contentEnd;
                rectF2.bottom = bottom;
                // The stroke of the controls' circle and line is a twentieth of the view height, 5
                // for a height of 100.
                this.strokePaint.setStrokeWidth(chatViewSeaSea.getHeight() / 20.0f);
                // Text size is three quarters of the icon size, 30 for an icon of 40.
                this.textPaint.setTextSize(this.iconSize * 3.0f / 4);
                // Must follow setTextSize, because the label is measured with textPaint's current
                // size.
                updateTextPosition();
                // Both paths are reset first, since addRect, moveTo and lineTo add to whatever a
                // path already holds.
                this.iconPath.reset();
                this.strokePath.reset();
                // An inset of a quarter icon on every side and a gap of a third of that around the
                // centre: an icon of 40 gives an inset of 10 and a gap of about 3.3.
                float f = this.iconSize / 4.0f;
                float half = 2;
                float gap = f / 3;
                // Two pause bars, the left one ending just before the icon's vertical centre line
                // and the right one starting just after it; height() equals the width because the
                // box is square.
                this.iconPath.addRect(new RectF(rectF.left + f, rectF.top + f, rectF.height() / half + rectF.left - gap, rectF.bottom - f), Path.Direction.CCW);
                this.iconPath.addRect(new RectF(rectF.height() / half + rectF.left + gap, rectF.top + f, rectF.right - f, rectF.bottom - f), Path.Direction.CCW);
                // Play triangle: from the inset top-left corner to the middle of the right inset
                // edge, down to the inset bottom-left corner, then closed.
                this.strokePath.moveTo(rectF.left + f, rectF.top + f);
                this.strokePath.lineTo(rectF.right - f, rectF.height() / half + rectF.top);
                this.strokePath.lineTo(rectF.left + f, rectF.bottom - f);
                this.strokePath.close();
            }
        }
        this.refreshAction.run();
    }

    /**
     * Builds a closed rounded-rectangle outline for the box f (left), f2 (top), f3 (right) and f4
     * (bottom), with radii f5 top-left, f6 bottom-left, f7 top-right and f8 bottom-right, each
     * corner a quadratic curve. When the view shows exactly one line and z is true, one end
     * becomes a half circle of diameter rectF.height(): the left end for sent bubbles, the right
     * end for received ones.
     */
    public final Path buildBubblePath(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, RectF rectF, boolean z) {
        Path path = new Path();
        if (this.outgoing) {
            // Sent bubbles start on the top edge just left of the top-right corner and run
            // clockwise: top-right, bottom-right, then the left side.
            path.moveTo(f3 - f7, f2);
            path.rQuadTo(f7, 0.0f, f7, f7);
            path.lineTo(f3, f4 - f8);
            path.rQuadTo(0.0f, f8, -f8, f8);
            ChatViewSeaSea chatViewSeaSea = this.view;
            if (chatViewSeaSea == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Multi-line text, or z false, keeps the two rounded left corners.
            if (chatViewSeaSea.getLineCount() != 1 || !z) {
                path.lineTo(f + f6, f4);
                path.rQuadTo(-f6, 0.0f, -f6, -f6);
                path.lineTo(f, f2 + f5);
                path.rQuadTo(0.0f, -f5, f5, -f5);
            } else {
                // Single-line case: the outline runs to x = height/2 along the bottom and back up
                // to the top, and a half circle from 90° to 270° covers x 0 to height at the
                // view's origin.
                path.lineTo(rectF.height() / 2.0f, f4);
                path.lineTo(rectF.height() / 2.0f, f2);
                path.close();
                path.addArc(new RectF(0.0f, 0.0f, rectF.height(), rectF.height()), 90.0f, 180.0f);
            }
            // Closes whatever sub-path is still open in either branch.
            path.close();
            return path;
        }
        ChatViewSeaSea chatViewSeaSea2 = this.view;
        if (chatViewSeaSea2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Received bubbles follow the same corner order, except in the single-line case, where the
        // right end becomes the half circle.
        if (chatViewSeaSea2.getLineCount() != 1 || !z) {
            path.moveTo(f3 - f7, f2);
            path.rQuadTo(f7, 0.0f, f7, f7);
            path.lineTo(f3, f4 - f8);
            path.rQuadTo(0.0f, f8, -f8, f8);
            path.lineTo(f + f6, f4);
        } else {
            // The half circle sweeps from the top (270°) around the right side to the bottom
            // inside the rightmost height-wide square; a separate sub-path then starts at its top
            // centre and carries on along the bottom.
            path.addArc(new RectF(rectF.right - rectF.height(), f2, f3, f4), 270.0f, 180.0f);
            path.close();
            path.moveTo(f3 - (rectF.height() / 2.0f), f2);
            path.lineTo(f3 - (rectF.height() / 2.0f), f4);
            path.lineTo(f + f6, f4);
        }
        // Both received branches finish with the bottom-left and top-left corners.
        path.rQuadTo(-f6, 0.0f, -f6, -f6);
        path.lineTo(f, f2 + f5);
        path.rQuadTo(0.0f, -f5, f5, -f5);
        path.close();
        return path;
    }

    /**
     * Measures timeText with textPaint and centres it in textRect; e.g. a centre of (320, 50) with
     * 60×22 bounds gives textX 290 and textY 61, each truncated to an int.
     */
    public final void updateTextPosition() {
        Rect rect = new Rect();
        this.textPaint.getTextBounds(this.timeText, 0, this.timeText.length(), rect);
        this.textX = (int) (this.textRect.centerX() - (rect.width() / 2.0f));
        this.textY = (int) (this.textRect.centerY() + (rect.height() / 2.0f));
    }

    // Paddings depend on the selected style and on the side the bubble is drawn on.
    public final void applyStyle() {
        // Switches on the name's hash and confirms with equals, as a Java string switch does; an
        // unknown name, or a hash match whose equals fails, breaks out to uniform baseSpacing at
        // the end. Only the fields change; the caller applies them to the view.
        String str = this.styleName;
        int iHashCode = str.hashCode();
        int spacing = this.baseSpacing;
        if (iHashCode != 771100019) {
            float scale = this.scale;
            switch (iHashCode) {
                case -1157230333: {
                    if (!str.equals("STYLE_1")) {
                        break;
                    }
                    // An extra 8 × scale goes on the right for sent bubbles and on the left for
                    // received ones; the bottom term is always zero.
                    float f2 = 8 * scale;
                    this.paddingTop = spacing;
                    this.paddingBottom = (int) (0 * scale) + spacing;
                    if (this.outgoing) {
                        this.paddingLeft = spacing;
                        this.paddingRight = spacing + (int) f2;
                        return;
                    }
                    this.paddingLeft = (int) f2 + spacing;
                    this.paddingRight = spacing;
                    return;
                }
                case -1157230332: {
                    if (!str.equals("STYLE_2")) {
                        break;
                    }
                    // 12 × scale on the same side as STYLE_1: with a scale of 2.5 and spacing 20,
                    // a sent bubble gets left 20 and right 50.
                    float f4 = 12 * scale;
                    this.paddingTop = spacing;
                    if (this.outgoing) {
                        this.paddingLeft = spacing;
                        this.paddingRight = (int) f4 + spacing;
                    } else {
                        this.paddingLeft = (int) f4 + spacing;
                        this.paddingRight = spacing;
                    }
                    this.paddingBottom = spacing;
                    return;
                }
                case -1157230331: {
                    if (!str.equals("STYLE_3")) {
                        break;
                    }
                    float f6 = 12 * scale;
                    BubblePosition position = this.position;
                    // The bottom gets 6 × scale more, but only when position is END or FA.
                    float f7 = scale * (position == BubblePosition.END || position == BubblePosition.FA ? 6 : 0);
                    this.paddingTop = spacing;
                    if (this.outgoing) {
                        this.paddingLeft = spacing;
                        this.paddingRight = (int) f6 + spacing;
                    } else {
                        this.paddingLeft = (int) f6 + spacing;
                        this.paddingRight = spacing;
                    }
                    this.paddingBottom = spacing + (int) f7;
                    return;
                }
                case -1157230330: {
                    if (!str.equals("STYLE_4")) {
                        break;
                    }
                    // The side extra is zero, so only the bottom grows: by 12 × scale for END or
                    // FA.
                    float f8 = 0 * scale;
                    BubblePosition position = this.position;
                    float f9 = scale * (position != BubblePosition.END && position != BubblePosition.FA ? 0 : 12);
                    this.paddingTop = spacing;
                    this.paddingBottom = (int) f9 + spacing;
                    if (this.outgoing) {
                        this.paddingLeft = spacing;
                        this.paddingRight = spacing + (int) f8;
                        return;
                    }
                    this.paddingLeft = (int) f8 + spacing;
                    this.paddingRight = spacing;
                    return;
                }
                case -1157230329: {
                    if (!str.equals("STYLE_5")) {
                        break;
                    }
                    BubblePosition position = this.position;
                    float factor;
                    float extra;
                    // For END or FA the bottom extra is 8 × scale plus 1 × scale, truncated
                    // together: a scale of 2.5 gives (int) 22.5 = 22; other positions get none.
                    if (position != BubblePosition.END && position != BubblePosition.FA) {
                        factor = 0;
                        extra = factor * scale;
                    } else {
                        extra = 8 * scale;
                        factor = 1;
                    }
                    float base = factor * scale;
                    this.paddingLeft = spacing;
                    this.paddingTop = spacing;
                    this.paddingRight = spacing;
                    this.paddingBottom = spacing + (int) (extra + base);
                    return;
                }
                default:
                    break;
            }
        } else if (str.equals("STYLE_DEFAULT")) {
            // The default style keeps every side at baseSpacing, the same as the fallback below.
            this.paddingLeft = spacing;
            this.paddingTop = spacing;
            this.paddingRight = spacing;
            this.paddingBottom = spacing;
            return;
        }
        this.paddingLeft = spacing;
        this.paddingTop = spacing;
        this.paddingRight = spacing;
        this.paddingBottom = spacing;
    }

    /**
     * Applies the style paddings to the view, except for the nine-patch style. If the view already
     * has exactly these paddings, setPadding would not trigger a layout, so the sound controls are
     * laid out directly instead.
     */
    public final void syncPadding() {
        if (this.thumbNineStyle) {
            return;
        }
        applyStyle();
        ChatViewSeaSea chatViewSeaSea = this.view;
        if (chatViewSeaSea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        if (this.paddingLeft == chatViewSeaSea.getPaddingLeft()
                && this.paddingTop == chatViewSeaSea.getPaddingTop()
                && this.paddingRight == chatViewSeaSea.getPaddingRight()
                && this.paddingBottom == chatViewSeaSea.getPaddingBottom()) {
            layoutBubble();
            return;
        }
        // Changed paddings go to the view, which requests a new layout; layoutBubble is not called
        // on this path.
        chatViewSeaSea.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    // Picks the large or the small radius for each corner from the bubble position and side.
    public final float[] cornerRadii(float f, float f2) {
        // Index order is top-left, bottom-left, top-right, bottom-right, with f the large radius
        // and f2 the small one. Ordinal 0 makes one bottom corner small, ordinal 1 both corners of
        // one side, and ordinal 2 one top corner; the small ones are on the right for sent bubbles
        // and on the left for received ones. Any other ordinal uses f everywhere. E.g. (20, 4) for
        // a sent bubble at ordinal 1 gives {20, 20, 4, 4}.
        float[] fArr = new float[4];
        switch (this.position.ordinal()) {
            case 0:
                fArr[0] = f;
                fArr[2] = f;
                if (this.outgoing) {
                    fArr[1] = f;
                    fArr[3] = f2;
                    break;
                } else {
                    fArr[1] = f2;
                    fArr[3] = f;
                    break;
                }
            case 1:
                if (this.outgoing) {
                    fArr[0] = f;
                    fArr[2] = f2;
                    fArr[1] = f;
                    fArr[3] = f2;
                    break;
                } else {
                    fArr[0] = f2;
                    fArr[2] = f;
                    fArr[1] = f2;
                    fArr[3] = f;
                    break;
                }
            case 2:
                if (this.outgoing) {
                    fArr[0] = f;
                    fArr[2] = f2;
                } else {
                    fArr[0] = f2;
                    fArr[2] = f;
                }
                fArr[1] = f;
                fArr[3] = f;
                break;
            default:
                fArr[0] = f;
                fArr[2] = f;
                fArr[1] = f;
                fArr[3] = f;
                break;
        }
        return fArr;
    }

    /**
     * Builds vertical gradients from y 0 to gradientHeight that repeat beyond it; the colours are
     * spread evenly because positions are null, and each array needs at least two colours or
     * LinearGradient throws. Each call adds another scroll listener, so repeated rebuilds go
     * through updateGradient.
     */
    public final void initGradients() {
        this.primaryGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.gradientHeight, this.sentGradient, null, Shader.TileMode.REPEAT);
        this.secondaryGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.gradientHeight, this.receivedGradient, null, Shader.TileMode.REPEAT);
        this.primaryPaint.setShader(this.primaryGradient);
        this.secondaryPaint.setShader(this.secondaryGradient);
        ChatViewSeaSea chatViewSeaSea = this.view;
        if (chatViewSeaSea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        chatViewSeaSea.getViewTreeObserver().addOnScrollChangedListener(new FavoritesUiState(this, 0));
        ChatViewSeaSea chatViewSeaSea2 = this.view;
        if (chatViewSeaSea2 != null) {
            // The mode-0 DrawerRunnable is queued on the view and runs after the current work, not
            // inside this call.
            chatViewSeaSea2.post(new DrawerRunnable(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Moves both gradients up by the scroll offset, e.g. 300 gives a translation of (0, -300),
     * then redraws. The matrix is changed before it is handed to the shaders, and nothing moves
     * until setMatrix has supplied one.
     */
    public final void setScrollOffset(int i) {
        Matrix matrix = this.gradientMatrix;
        if (matrix != null) {
            matrix.setTranslate(0.0f, -i);
        }
        LinearGradient linearGradient = this.primaryGradient;
        if (linearGradient != null) {
            linearGradient.setLocalMatrix(this.gradientMatrix);
        }
        LinearGradient linearGradient2 = this.secondaryGradient;
        if (linearGradient2 != null) {
            linearGradient2.setLocalMatrix(this.gradientMatrix);
        }
        this.refreshAction.run();
    }

    /**
     * Sent bubbles get the primary text colour and received ones the secondary; call this again
     * after setSend or a text-colour setter, since neither of them touches the view.
     */
    public final void updateTextColor() {
        if (this.outgoing) {
            SeaTextView seaTextView = this.view;
            if (seaTextView != null) {
                seaTextView.setTextColor(this.primaryTextColor);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        SeaTextView seaTextView2 = this.view;
        if (seaTextView2 != null) {
            seaTextView2.setTextColor(this.secondaryTextColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    // The names ChatViewSeaSea uses for the drawer's state. Sent bubbles use the primary paint,
    // colours and text colour; received ones the secondary.

    /** Sent bubbles are filled, and the gradients follow scrolling, only while ready. */
    public final boolean isReady() {
        return this.dirty;
    }

    public final void setReady(boolean ready) {
        this.dirty = ready;
    }

    /** The height that the gradients span before they repeat (screen plus navigation bar). */
    public final int getHeightPx() {
        return this.gradientHeight;
    }

    /**
     * Takes effect at the next updateGradient.
     */
    public final void setHeightPx(int heightPx) {
        this.gradientHeight = heightPx;
    }

    public final Paint getSentPaint() {
        return this.primaryPaint;
    }

    public final Paint getReceivedPaint() {
        return this.secondaryPaint;
    }

    /** The matrix that moves both gradients by the scroll offset. */
    public final Matrix getMatrix() {
        return this.gradientMatrix;
    }

    /**
     * Used from the next setScrollOffset or updateGradient on.
     */
    public final void setMatrix(Matrix matrix) {
        this.gradientMatrix = matrix;
    }

    /** Whether the bubble shows the sound controls (icon, line, time label). */
    public final boolean getSoundEnabled() {
        return this.layoutEnabled;
    }

    public final void setSoundEnabled(boolean soundEnabled) {
        // Read by layoutBubble; call prepareDraw afterwards so the new setting takes effect.
        this.layoutEnabled = soundEnabled;
    }

    public final Uri getSoundUri() {
        return this.audioUri;
    }

    public final void setSoundUri(Uri uri) {
        this.audioUri = uri;
    }

    /** The white paint of the sound controls; layoutBubble sets its stroke width. */
    public final Paint getCirclePaint() {
        return this.strokePaint;
    }

    /** The style draws from the view's nine-patch background instead of paths. */
    public final boolean isThumbNine() {
        return this.thumbNineStyle;
    }

    public final void setThumbNine(boolean thumbNine) {
        this.thumbNineStyle = thumbNine;
    }

    /** The style name: "STYLE_DEFAULT", "STYLE_1" to "STYLE_5" or "STYLE_THUMB_NINE". */
    public final String getBubbleStyle() {
        return this.styleName;
    }

    /**
     * Leaves thumbNineStyle as it was, so a switch to or from "STYLE_THUMB_NINE" also needs
     * setThumbNine; refreshStyle then applies the paddings.
     */
    public final void setBubbleStyle(String bubbleStyle) {
        this.styleName = bubbleStyle;
    }

    public final boolean isSend() {
        return this.outgoing;
    }

    /**
     * Changes nothing on screen by itself: paddings, radii, outline and text colour follow only
     * when applyStyle, cornerRadii, buildBubblePath or updateTextColor next run.
     */
    public final void setSend(boolean send) {
        this.outgoing = send;
    }

    public final int getTextColorSent() {
        return this.primaryTextColor;
    }

    /**
     * Also sets the stroke colour of sent sound controls, so the two stay equal; the view's text
     * colour changes only through updateTextColor.
     */
    public final void setTextColorSent(int color) {
        this.primaryTextColor = color;
        this.sentStrokeColor = color;
    }

    public final int getTextColorReceived() {
        return this.secondaryTextColor;
    }

    /**
     * Keeps receivedStrokeColor equal to the received text colour.
     */
    public final void setTextColorReceived(int color) {
        this.secondaryTextColor = color;
        this.receivedStrokeColor = color;
    }

    public final int[] getGradientSent() {
        return this.sentGradient;
    }

    /**
     * The paints keep the old shader until updateGradient rebuilds it.
     */
    public final void setGradientSent(int[] colors) {
        this.sentGradient = colors;
    }

    public final int[] getGradientReceived() {
        return this.receivedGradient;
    }

    public final void setGradientReceived(int[] colors) {
        this.receivedGradient = colors;
    }

    /** Redraws the view. */
    public final Runnable getInvalidateTask() {
        return this.refreshAction;
    }

    /** The outlines of the bubble, rebuilt by the view on each layout. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Path> getPaths() {
        // The raw list is returned through an unchecked cast, so anything added to it must be a
        // Path.
        return this.items;
    }

    /** The bubble's bounds in the view's own coordinates. */
    public final RectF getBubbleBounds() {
        return this.rect;
    }

    public final float getDensity() {
        return this.scale;
    }

    /** Corner radii (top-left, bottom-left, top-right, bottom-right) for buildBubblePath. */
    public final float[] computeTailPoints(float large, float small) {
        return cornerRadii(large, small);
    }

    /** Paddings for the current style, side and position; the caller applies them. */
    public final void updatePadding() {
        applyStyle();
    }

    /**
     * Recentres the time label after timeText or the text size changes.
     */
    public final void updateTime() {
        updateTextPosition();
    }

    /** Lays out the sound controls (when shown) for the new size and redraws. */
    public final void prepareDraw() {
        layoutBubble();
    }

    /**
     * Rebuilds both gradients from the current colours and heightPx, keeping the scroll offset.
     * The first call also adds the scroll listener (initGradients).
     */
    public final void updateGradient() {
        if (this.primaryGradient == null) {
            initGradients();
            return;
        }
        // Rebuilt exactly as initGradients builds them, but without adding another listener or
        // posting a runnable.
        this.primaryGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.gradientHeight, this.sentGradient, null, Shader.TileMode.REPEAT);
        this.secondaryGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.gradientHeight, this.receivedGradient, null, Shader.TileMode.REPEAT);
        // With no matrix set, the new gradients start untranslated.
        if (this.gradientMatrix != null) {
            this.primaryGradient.setLocalMatrix(this.gradientMatrix);
            this.secondaryGradient.setLocalMatrix(this.gradientMatrix);
        }
        this.primaryPaint.setShader(this.primaryGradient);
        this.secondaryPaint.setShader(this.secondaryGradient);
    }

    /**
     * After a change of style: the paddings follow it (path styles only), and a new layout
     * rebuilds the outlines.
     */
    public final void refreshStyle() {
        // syncPadding may return early for the nine-patch style or lay out directly; the layout
        // request and the redraw follow in every case.
        syncPadding();
        this.view.requestLayout();
        this.refreshAction.run();
    }

    public final RectF getOvalRect() {
        return this.iconRect;
    }

    public final RectF getRoundRect() {
        return this.textRect;
    }

    /** Where the line of the sound controls starts, and its length. */
    public final int getLineStartX() {
        return this.contentLeft;
    }

    public final int getLineLength() {
        return this.contentWidth;
    }

    /** The top of the line; the view draws it lineStrokeWidth / 2 lower, at mid-height. */
    public final int getLineY() {
        return this.iconMargin;
    }

    /**
     * Equal to iconSize, so a line drawn iconMargin plus half this width below the top is centred
     * on the icon.
     */
    public final int getLineStrokeWidth() {
        return this.iconSize;
    }

    /**
     * textX and textY are ints, so the time label always lands on whole pixels.
     */
    public final float getTimeX() {
        return this.textX;
    }

    public final float getTimeY() {
        return this.textY;
    }

    /** While the sound plays, the two bars (tailPathA) are drawn; else the triangle (tailPathB). */
    public final boolean getUseCurvedTail() {
        return this.isPlaying;
    }

    public final Path getTailPathA() {
        return this.iconPath;
    }

    public final Path getTailPathB() {
        return this.strokePath;
    }

    /** Redraws the view with the paints as they are now. */
    public final void refresh() {
        this.refreshAction.run();
    }

    /** Frees what the drawer holds while its view is in a window. */
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    /**
     * Inner class, so release acts on the disposables of the drawer that created it.
     */
    public final class LifecycleHelper {
        /** Ends the drawer's subscriptions; the drawer can take new ones afterwards. */
        public final void release() {
            disposables.clear();
        }
    }
}
