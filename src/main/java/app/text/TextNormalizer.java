/*
 * Folds accented text for search by decomposing it with NFKD and then removing the nonspacing
 * marks.
 */
package app.text;

import java.text.Normalizer;

/** Folds text for searching: letters lose their accents, so "é" finds "e". */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** The text with its combining marks taken off after a canonical decomposition. */
    public static String normalize(CharSequence text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFKD);
        // For "é", NFKD gives "e" followed by a combining acute, which \p{Mn}+ deletes.
        return decomposed.replaceAll("\\p{Mn}+", "");
    }
}
