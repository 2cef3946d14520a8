/*
 * Holds four views of one row exactly as passed to the constructor, with no lookup, inflation or
 * null check; callers find the views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextRowBinding {

    public final View root;

    public final ImageView icon;

    public final TextView label;

    public final ImageView action;

    public TextRowBinding(View root, ImageView icon, TextView label, ImageView action) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.action = action;
    }

}
