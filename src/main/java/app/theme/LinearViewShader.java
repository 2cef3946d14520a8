/*
 * Shader factory for a ShapeDrawable that paints a linear gradient from the view's top-left corner
 * to its bottom-right corner, repeating the colors past those ends.
 */
package app.theme;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

public final class LinearViewShader extends ShapeDrawable.ShaderFactory {
    public LinearViewShader(View view, int[] colors) {
        super();
        this.view = view;
        this.gradientColors = colors;
    }

    // The gradient spans the view's current size, not the given bounds
    public final Shader resize(int width, int height) {
        View view = this.view;
        // Size is read from the view when the shader is built, so a view not yet laid out gives a
        // zero-length gradient.
        float viewWidth = (float) view.getWidth();
        float viewHeight = (float) view.getHeight();
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        int[] gradientColors = this.gradientColors;
        // Null positions spread the colors evenly along the line.
        return new LinearGradient(0.0F, 0.0F, viewWidth, viewHeight, gradientColors, (float[]) null, tileMode);
    }

    public final int[] gradientColors;
    public final View view;
}
