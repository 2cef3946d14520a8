/*
 * Holds an already found root, icon, two text views and a container for one row; the constructor
 * stores its arguments with no lookup or check, so any field may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

public final class DualTextRowBinding {

    public final View root;

    public final ImageView icon;

    public final LiteTextView title, summary;

    public final FrameLayout dualTimeContainer;

    /**
     * Arguments bind by position: avatar becomes icon, messageCategory becomes title and date
     * becomes summary.
     */
    public DualTextRowBinding(View root, ImageView avatar, LiteTextView messageCategory, LiteTextView date, FrameLayout dualTimeContainer) {
        this.root = root;
        this.icon = avatar;
        this.title = messageCategory;
        this.summary = date;
        this.dualTimeContainer = dualTimeContainer;
    }

}
