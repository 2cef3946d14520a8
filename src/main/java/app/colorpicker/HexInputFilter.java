package app.colorpicker;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Keeps only hex digits and uppercases them, e.g. "a1-b2" becomes "A1B2".
 */
public final class HexInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned dest, int i3, int i4) {

        // 1. Take the incoming text
        String raw = String.valueOf(source);

        // 2. Remove anything that isn't 0-9, a-f, or A-F
        // and convert to uppercase
        String cleaned = Pattern.compile("[^0-9a-fA-F]").matcher(raw).replaceAll("")
                .toUpperCase(Locale.ENGLISH);

        // 3. If nothing had to change, return null to accept the input as is
        if (String.valueOf(source).equals(cleaned)) {
            // Input that only differs in case is not accepted as is: "ff" is replaced with "FF".
            return null;
        }

        // 4. Otherwise replace the input with the cleaned text, keeping spans if the source has any
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(cleaned);
            // Cleaning only removes characters, and English uppercasing of hex digits keeps the
            // length, so this range never runs past the end of source.
            TextUtils.copySpansFrom((Spanned) source, 0, cleaned.length(), null, sp, 0);
            return sp;
        } else {
            return cleaned;
        }
    }
}
