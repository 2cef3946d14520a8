/*
 * Shader factory that paints a repeating radial gradient centred horizontally and low in the
 * drawable, sized from the drawable's bounds each time it resizes.
 */
package app.theme;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialBubbleShader extends ShapeDrawable.ShaderFactory {
    public RadialBubbleShader(int[] colors) {
        super();
        this.colors = colors;
        this.centerXFraction = 0.5F;
        this.centerYFraction = 0.8F;
        this.radiusFraction = 1.0F;
    }

    public final Shader resize(int width, int height) {
        float centerX = (float)width * this.centerXFraction;
        float centerY = (float)height * this.centerYFraction;
        // Example: width 200 and height 100 give centre (100, 80) and radius 100, since the radius
        // follows the shorter side.
        float radius = (float)Math.min(width, height) * this.radiusFraction;
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        int[] colors = this.colors;
        // Null positions spread the colors evenly from centre to radius.
        return new RadialGradient(centerX, centerY, radius, colors, (float[])null, tileMode);
    }

    public final int[] colors;
    public final float centerXFraction;
    public final float centerYFraction;
    public final float radiusFraction;
}
