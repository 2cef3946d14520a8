/*
 * Text span that swaps in a given Typeface during both drawing and measuring, so both passes use
 * the same metrics.
 */
package typeface;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    // Fakes the bold/italic parts of the current style that the new typeface does not provide itself
    public static void applyTypeface(TextPaint textPaint, Typeface typeface) {
        // The wanted style comes from the paint's current typeface, or 0 (plain) if it has none.
        // Masking with the inverse of the new typeface's style keeps only the styles the new one
        // lacks. Example: current BOLD_ITALIC (3) and new BOLD (1) give 3 & ~1 = 2, so only the
        // italic skew is faked. A null typeface makes checkNotNull throw.
        Typeface currentTypeface = textPaint.getTypeface();
        int currentStyle = currentTypeface != null ? currentTypeface.getStyle() : 0;
        Integer missingStyleMask = typeface != null ? ~typeface.getStyle() : null;
        Intrinsics.checkNotNull(missingStyleMask);
        int style = currentStyle & missingStyleMask.intValue();
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        applyTypeface(textPaint, this.typeface);
    }
}
