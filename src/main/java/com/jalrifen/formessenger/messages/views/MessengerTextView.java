/*
 * Emoji-capable text view that loads a Quicksand font from the XML textStyle and can paint its
 * text with a horizontal gradient. setGradientText turns the gradient on or off. While it is on,
 * updateGradient builds a display-wide shader and applies it on the view's message queue, offset
 * by the view's screen position.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.emoji.widget.EmojiAppCompatTextView;

import app.base.main.common.theme.ThemeProvider;
import app.base.main.common.ui.fonts.FontCache;

public class MessengerTextView extends EmojiAppCompatTextView {

    public int[] gradientColors;
    public boolean gradientEnabled;

    public final void updateGradient() {
        if (gradientEnabled) {
            gradientColors = ((ThemeProvider) null).colorScheme.getGradientColors();
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The gradient runs from x 0 to the display width, and null positions spread the
            // colors evenly. Three colors on a 1080-pixel screen sit at 0, 540 and 1080, and
            // REPEAT tiling continues past that.
            final LinearGradient shader = new LinearGradient(0.0F, 0.0F, displayMetrics.widthPixels, 0.0F, gradientColors, null,
                    Shader.TileMode.REPEAT);
            // Posting defers the offset until the view is laid out, so getLocationOnScreen gives
            // its real position. A view at screen x 120 gets a translation of -120, so its left
            // edge samples the gradient at 120.
            post(new Runnable() {
                @Override
                public final void run() {
                    // Shift the gradient so it stays aligned to the screen, not the view.
                    int[] location = new int[2];
                    MessengerTextView.this.getLocationOnScreen(location);
                    Matrix matrix = new Matrix();
                    matrix.setTranslate(-(float) location[0], 0.0F);
                    shader.setLocalMatrix(matrix);
                    TextPaint paint = MessengerTextView.this.getPaint();
                    paint.setShader(shader);
                    MessengerTextView.this.invalidate();
                }
            });
        }
    }

    public final void setGradientText(boolean z) {
        this.gradientEnabled = z;
        // Turning the gradient on rebuilds the shader; turning it off only stores the flag before
        // redrawing.
        if (z) {
            updateGradient();
        }
        invalidate();
    }

    public final void applyTypeface(Context context, AttributeSet attributes) {
        String fontName;
        FontCache.Loader loader;
        int attributeIntValue = attributes.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
        if (attributeIntValue != 0) {
            if (attributeIntValue == 1) {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Bold.ttf";
            } else if (attributeIntValue != 2) {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Medium.ttf";
            } else {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Regular.ttf";
            }
        } else {
            loader = FontCache.LOADER;
            fontName = "Quicksand-Medium.ttf";
        }
        setTypeface(loader.getTypeface(context, fontName));
        // This only acts when the gradient is enabled, which is false during construction because
        // the field starts false.
        updateGradient();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public MessengerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gradientColors = new int[]{-272506, -9437219, -196403};
        if (!isInEditMode()) {
            applyTypeface(context, attributeSet);
        }
    }

    public MessengerTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.gradientColors = new int[]{-272506, -9437219, -196403};
        if (!isInEditMode()) {
            applyTypeface(context, attributeSet);
        }
    }
}
