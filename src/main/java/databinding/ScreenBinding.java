/*
 * Wraps a screen's root layout for code that expects a ViewBinding: getRoot returns the
 * ConstraintLayout as a plain View, and kind, fixed at construction, is the only other state.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A screen layout's binding that holds only its root (the decompiled code's shared binding class;
 * kind tells the layouts apart, 29 is the private messages page, fragment_private_messages).
 */
public final class ScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int kind;

    public ScreenBinding(ConstraintLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
