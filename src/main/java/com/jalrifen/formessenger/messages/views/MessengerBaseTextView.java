/*
 * Emoji-capable text view that sets a Quicksand typeface chosen by the XML textStyle and can paint
 * its text with a horizontal gradient built from theme colors. Outside edit mode, both
 * constructors call applyTypeface, which sets the font and then calls updateGradient. The gradient
 * is only built while isGradientText is true, and setGradientText can switch it on later.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.emoji.widget.EmojiAppCompatTextView;

import app.sms.main.common.theme.ThemeManager;
import app.sms.main.common.utils.font.FontCache;

public class MessengerBaseTextView extends EmojiAppCompatTextView {
    /**
     * Default ARGB colors used until updateGradient replaces them with the theme's colors.
     */
    public int[] gradientColors;
    public boolean isGradientText;

    public final void applyTypeface(Context context, AttributeSet attrs) {
        try {
            // Raw textStyle flag from the android namespace: 0 normal gives Medium, 1 bold gives
            // Bold, 2 italic gives Regular, and any other value, such as 3 for bold plus italic,
            // falls to Medium.
            int typefaceIndex =  attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
            Typeface tf;
            switch (typefaceIndex) {
                default:
                case 0:
                    tf = FontCache.Companion.getTypeface(context, "Quicksand-Medium.ttf");
                    break;
                case 1:
                    tf = FontCache.Companion.getTypeface(context, "Quicksand-Bold.ttf");
                    break;
                case 2:
                    tf = FontCache.Companion.getTypeface(context, "Quicksand-Regular.ttf");
                    break;
            }
            setTypeface(tf);
            updateGradient();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public MessengerBaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] colors = new int[]{-272506, -9437219, -196403};
        this.gradientColors = colors;
        if(!this.isInEditMode()) {
            this.applyTypeface(context, attrs);
        }
    }

    public MessengerBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int[] colors = new int[]{-272506, -9437219, -196403};
        this.gradientColors = colors;
        if(!this.isInEditMode()) {
            this.applyTypeface(context, attrs);
        }
    }

    /**
     * Builds a gradient as wide as the screen that repeats beyond it; it does nothing while the
     * gradient flag is off.
     */
    public final void updateGradient() {
        if(this.isGradientText) {
            int[] colors = ThemeManager.Companion.getGradientColors();
            this.gradientColors = colors;
            Resources resources = this.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            final LinearGradient gradient = new LinearGradient(0.0F, 0.0F, (float)displayMetrics.widthPixels, 0.0F, this.gradientColors, (float[])null, Shader.TileMode.REPEAT);
            // Posted so the view's position on screen is known when the shader is placed.
            this.post((Runnable)(new Runnable() {
                @Override
                public final void run() {
                    // Shift the gradient so it lines up with the view's position on screen
                    int[] location = new int[2];
                    MessengerBaseTextView.this.getLocationOnScreen(location);
                    Matrix matrix = new Matrix();
                    // Shifts the shader by the view's screen x, so a view at x = 200 shows the
                    // colors found at screen x 200 and gradient views side by side form one
                    // continuous band.
                    matrix.setTranslate((float) -1*location[0] , 0.0F);
                    gradient.setLocalMatrix(matrix);
                    TextPaint paint = MessengerBaseTextView.this.getPaint();
                    paint.setShader((Shader)gradient);
                    MessengerBaseTextView.this.invalidate();
                }
            }));
        }
    }

    /**
     * Enabling rebuilds the gradient from the current theme colors.
     */
    public final void setGradientText(boolean isGradientText) {
        this.isGradientText = isGradientText;
        if(this.isGradientText) {
            this.updateGradient();
        }

        this.invalidate();
    }
}
