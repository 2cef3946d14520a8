/*
 * Holds the two text views as final fields, assigned as given in the constructor.
 */
package recipients;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

/** The two lines of a text-pair row (R.layout.text_pair_item_sea): text1 above text2. */
public final class TextPairBinding {
    public final SeaTextView text1;
    public final SeaTextView text2;

    public TextPairBinding(SeaTextView text1, SeaTextView text2) {
        this.text1 = text1;
        this.text2 = text2;
    }
}
