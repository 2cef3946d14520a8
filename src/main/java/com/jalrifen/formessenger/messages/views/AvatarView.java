/*
 * Draws a round avatar in two layers: a background that is either a theme-colored circle or a
 * theme bitmap, then either centered text or an icon bitmap tinted with a color filter. Both
 * constructors allocate the paints and rectangles, then, outside edit mode, call init. init picks
 * a random color from ThemeManager.avatarColors and sets up the paints for the current theme type.
 * The source rectangles follow the bitmap sizes, and the destination rectangles follow the view
 * size. destRect is first computed in a posted runnable and again in each onDraw that draws the
 * icon.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.sms.main.common.Styleable;
import app.sms.main.common.theme.ThemeManager;
import app.sms.main.common.utils.font.FontCache;

import com.jalrifen.formessenger.messages.R;

import kotlin.random.Random;

public final class AvatarView extends View {
    /**
     * Icon drawn when text is empty; init decodes ic_avatar, and setAvatarResource replaces it.
     */
    public Bitmap bitmapUser;
    /**
     * Selects the icon width in getRectF: half the view width when true, a third when false.
     */
    public boolean isUserAvatar;
    /**
     * Background bitmap taken from the theme, assigned only in the default branch of init's theme
     * switch.
     */
    public Bitmap avatarBitmap;
    public Paint circlePaint;
    /**
     * When true, onDraw draws the colored circle instead of the background bitmap; init sets it to
     * false only for the default theme branch.
     */
    public boolean isDrawGradient;
    public boolean isDrawText;
    public Paint textPaint;
    public Paint avatarPaint;
    public String text;
    public RectF destRect;
    public Rect srcRect;
    public Rect srcRectAvatar;
    public RectF destRectAvatar;
    /**
     * Paint for the icon; its SRC_IN color filter keeps the icon's shape and replaces its colors
     * with the avatar color.
     */
    public Paint filterPaint;

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AvatarView);
        boolean drawGradient = false;
        typedArray.getBoolean(0, true);
        typedArray.recycle();
        new Handler();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the new paint replaces the one made in the constructor.
        Paint paint = this.textPaint = new Paint(1);
        paint.setAntiAlias(true);
        this.filterPaint.setAntiAlias(true);
        this.circlePaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // -1 is opaque white; the theme switch below overwrites these colors in every branch.
        this.textPaint.setColor(-1);
        this.filterPaint.setColor(-1);

        Typeface typeface = FontCache.Companion.getTypeface(context,
                "Quicksand-Medium.ttf");
        this.textPaint.setTypeface(typeface);
        float textSize = this.getResources().getDimension(R.dimen._16sdp);
        this.textPaint.setTextSize(textSize);
        new Matrix();

        // Pick a random color from the theme's avatar colors
        Integer colorIndex;
        String[] colors = ThemeManager.avatarColors;
        if(colors != null) {
            // The bound must be positive, so the array must be non-empty; the result lies in
            // 0..length-1 and is a valid index into the same array.
            colorIndex = Random.Default.nextInt(colors.length);
        } else {
            colorIndex = null;
        }

        String colorHex = null;
        if(colorIndex != null) {
            String[] avatarColors = ThemeManager.avatarColors;
            if(avatarColors != null) {
                colorHex = avatarColors[colorIndex];
            }
        }

        int color = Color.parseColor(colorHex);
        ThemeManager.ThemeType themeType = ThemeManager.themeType;
        // A null theme maps to -1 and falls to the default branch. Ordinals 0–2 and 4–6 give a
        // faint circle in the picked color, ordinal 3 gives a grey circle with white text and
        // icon, and any other ordinal uses the theme bitmap as the background.
        switch(themeType == null ? -1 : themeType.ordinal()) {
        case 0:
        case 1:
        case 2:
        case 4:
        case 5:
        case 6:
            this.circlePaint.setColor(color);
            // Must follow setColor, because setColor also sets alpha from the color; 50 out of 255
            // makes the circle mostly transparent.
            this.circlePaint.setAlpha(50);
            this.textPaint.setColor(color);
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            this.filterPaint.setColorFilter(colorFilter);
            drawGradient = true;
            break;
        case 3:
            this.circlePaint.setColor(Color.parseColor("#9498A2"));
            this.textPaint.setColor(-1);
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
            this.filterPaint.setColorFilter(porterDuffColorFilter);
            drawGradient = true;
            break;
        default:
            this.avatarBitmap = ThemeManager.avatarBitmap;
            // avatarBitmap must be assigned before this call; when it is null the source rectangle
            // stays empty.
            this.getRectSrcAvatar();
            this.textPaint.setColor(color);
            PorterDuffColorFilter avatarFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            this.filterPaint.setColorFilter(avatarFilter);
        }

        this.isDrawGradient = drawGradient;
        Resources resources = context.getResources();
        Bitmap decoded = BitmapFactory.decodeResource(resources, R.drawable.ic_avatar);
        this.bitmapUser = decoded;
        // The source rectangle depends on the decoded bitmap's size, so it is computed after the
        // decode.
        this.getRectSrc();
        // Deferred because width and height are still 0 during construction; the posted runnable
        // runs after the view has been queued for layout.
        this.post((Runnable) (new Runnable() {
            @Override
            public final void run() {
                refreshAvatar(AvatarView.this);
            }
        }));
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.circlePaint = paint;
        this.isDrawGradient = true;
        this.isDrawText = true;
        this.textPaint = new Paint();
        paint = new Paint();
        this.avatarPaint = paint;
        this.text = "";
        RectF rectF = new RectF();
        this.destRect = rectF;
        Rect rect = new Rect();
        this.srcRect = rect;
        rect = new Rect();
        this.srcRectAvatar = rect;
        rectF = new RectF();
        this.destRectAvatar = rectF;
        paint = new Paint();
        this.filterPaint = paint;
        if(!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        this.circlePaint = paint;
        this.isDrawGradient = true;
        this.isDrawText = true;
        this.textPaint = new Paint();
        paint = new Paint();
        this.avatarPaint = paint;
        this.text = "";
        RectF rectF = new RectF();
        this.destRect = rectF;
        Rect rect = new Rect();
        this.srcRect = rect;
        rect = new Rect();
        this.srcRectAvatar = rect;
        RectF avatarRectF = new RectF();
        this.destRectAvatar = avatarRectF;
        Paint filter = new Paint();
        this.filterPaint = filter;
        if(!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    /**
     * Static entry point used by the posted runnable to recompute destRect once the view has a
     * size.
     */
    public static final void refreshAvatar(AvatarView avatarView) {
        avatarView.getRectF();
    }

    private final void getRectAvatar() {
        this.destRectAvatar.left = 0.0F;
        this.destRectAvatar.top = 0.0F;
        this.destRectAvatar.right = (float)this.getWidth();
        this.destRectAvatar.bottom = (float)this.getHeight();
    }

    /**
     * Centers the icon at a fixed fraction of the view width and keeps its aspect ratio. For
     * example, with a 120×120 view, a 48×48 icon and isUserAvatar false: width 120/3 = 40, height
     * 48·40/48 = 40, offsets (120−40)/2 = 40, which gives destRect 40,40,80,80.
     */
    private final void getRectF() {
        float scaleX;
        float offsetX;
        float offsetY;
        float scaleY;
        if(isUserAvatar) {
            // Integer division happens before the cast, so a width of 101 gives 50, not 50.5.
            scaleX = (float)(this.getWidth() / 2);
            scaleY = (float)this.bitmapUser.getHeight();
            Bitmap bitmaps = this.bitmapUser;
            scaleY = scaleY * scaleX / (float)bitmaps.getWidth();
            offsetX = (float)this.getWidth() - scaleX;
            offsetX /= 2;
            offsetY = ((float)getHeight() - scaleY) / 2.0F;
        } else {
            scaleX = (float)(this.getWidth() / 3);
            scaleY = (float)this.bitmapUser.getHeight();
            Bitmap bitmap = this.bitmapUser;
            scaleY = scaleY * scaleX / (float)bitmap.getWidth();
            offsetX = (float)this.getWidth() - scaleX;
            offsetX /= 2;
            offsetY = ((float)this.getHeight() - scaleY) / 2.0F;
        }

        this.destRect.left = offsetX;
        this.destRect.top = offsetY;
        RectF rect = this.destRect;
        rect.right = rect.left + scaleX;
        rect = this.destRect;
        rect.bottom = rect.top + scaleY;
    }

    /**
     * Source rectangle covering the whole icon bitmap; it must be recomputed whenever bitmapUser
     * changes.
     */
    private final void getRectSrc() {
        this.srcRect.left = 0;
        this.srcRect.top = 0;
        Rect rect = this.srcRect;
        Bitmap bitmap = this.bitmapUser;
        rect.right = bitmap.getWidth();
        rect = this.srcRect;
        bitmap = this.bitmapUser;
        rect.bottom = bitmap.getHeight();
    }

    private final void getRectSrcAvatar() {
        if(this.avatarBitmap != null) {
            this.srcRectAvatar.left = 0;
            this.srcRectAvatar.top = 0;
            Rect rect = this.srcRectAvatar;
            Bitmap bitmap = this.avatarBitmap;
            rect.right = bitmap.getWidth();
            rect = this.srcRectAvatar;
            bitmap = this.avatarBitmap;
            rect.bottom = bitmap.getHeight();
        }
    }

    /**
     * Decodes the resource on every call and resets the source rectangle; destRect is recomputed
     * at the next draw.
     */
    public final void setAvatarResource(int resIdSound, boolean isUserAvatar) {
        this.isUserAvatar = isUserAvatar;
        Resources resources = this.getContext().getResources();
        Bitmap bitmaps = BitmapFactory.decodeResource(resources, resIdSound);
        this.bitmapUser = bitmaps;
        this.getRectSrc();
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(!this.isInEditMode()) {
            if(this.isDrawGradient) {
                // Circle centered in the view, with a radius of half the view width.
                canvas.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), (float)(this.getWidth() / 2), this.circlePaint);
            } else if(this.avatarBitmap != null) {
                this.getRectAvatar();
                Bitmap bitmap = this.avatarBitmap;
                // The background bitmap is stretched to fill the whole view, whatever its own
                // aspect ratio.
                canvas.drawBitmap(bitmap, this.srcRectAvatar, this.destRectAvatar, this.avatarPaint);
            }
        }

        if(!this.isInEditMode()) {
            if(this.isDrawText) {
                int xPos = this.getWidth() / 2;
                // Baseline that centers the text vertically: with height 100, ascent −30 and
                // descent 10, yPos = 50 − (−20)/2 = 60.
                int yPos = (int)(((float)(this.getHeight() / 2) - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0F));
                boolean hasText;
                String currentText = this.text;
                // Empty text means the tinted icon is drawn in place of text.
                if(currentText.length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }

                Bitmap bitmaps;
                if(hasText) {
                    canvas.drawText(this.text, (float)xPos, (float)yPos, this.textPaint);
                } else {
                    // Recomputed on each draw so a resized view or a new icon is laid out
                    // correctly.
                    this.getRectF();
                    bitmaps = this.bitmapUser;
                    canvas.drawBitmap(bitmaps, this.srcRect, this.destRect, this.filterPaint);
                }
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Does not invalidate; the change shows at the next draw.
     */
    public final void setIsDrawGradient(boolean isDrawGradient) {
        this.isDrawGradient = isDrawGradient;
    }

    public final void setIsDrawText(boolean isDrawText) {
        this.isDrawText = isDrawText;
    }

    public final void setText(String text) {
        this.text = text;
        this.invalidate();
    }

    /**
     * The size is in pixels, unlike the dimension resource init uses.
     */
    public final void setTextSize(int textSize) {
        this.textPaint.setTextSize((float)textSize);
        this.invalidate();
    }
}
