/*
 * View holder for a single-label row: the whole item view is the text view, cast once at creation
 * and kept in the binding for typed access.
 */
package items;

import android.view.View;
import android.widget.TextView;

import app.viewhost.BaseViewHolder;

/**
 * A row that shows one label, whose root is its text view.
 */
public final class LabelHolder extends BaseViewHolder {

    /** The views of the row: the root text view. */
    public static final class Binding {
        /**
         * The same object as the holder's item view.
         */
        public final TextView nameView;

        public Binding(TextView nameView) {
            this.nameView = nameView;
        }
    }

    public final Binding binding;

    /** The item view must be a TextView; any other view throws ClassCastException. */
    public LabelHolder(View view) {
        super(view);
        this.binding = new Binding((TextView) view);
    }
}
