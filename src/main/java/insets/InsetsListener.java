/*
 * Turns each window insets dispatch into the host view's padding so its content clears the system
 * bars, then returns the same insets so later listeners and children still receive them.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

/**
 * A window insets listener of a screen's Compose host (kind 16, the store home): it pads the
 * view by the system bars' insets and hands the insets on.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Overwrites any padding the view had before; each later dispatch replaces it again.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
