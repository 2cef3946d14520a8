/*
 * A plain immutable holder: the constructor stores the root frame and the four views as given,
 * without looking them up or checking them. getRoot hands back the frame for the row's code to
 * attach or reuse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The views of an attachment row in a message bubble: a file (name, size, icon, layout) or a
 * contact card (layout, name, icon, number). Each holder passes its views in its own order, so the
 * meaning of the first, second and fourth view depends on the holder; the third is always the icon.
 */
public final class FileBinding {

    public final FrameLayout root;
    public final View primaryView;
    public final View secondaryView;
    public final ImageView iconView;
    public final View auxiliaryView;

    public FileBinding(FrameLayout root, View primaryView, View secondaryView, ImageView iconView, View auxiliaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.auxiliaryView = auxiliaryView;
    }

    /**
     * Returns the same object as the public root field.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
