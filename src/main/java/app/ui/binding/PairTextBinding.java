/*
 * Holds a label view and a value view together; it only stores what its constructor is given, with
 * no lookup or null check.
 */
package app.ui.binding;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

public final class PairTextBinding {

    public final LiteTextView labelText;
    public final LiteTextView valueText;

    public PairTextBinding(LiteTextView labelText, LiteTextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
