/*
 * Back-press callback whose handler does nothing, so while it is enabled the back press is
 * consumed and has no effect.
 */
package app.defaultsms.ui;

import androidx.activity.OnBackPressedCallback;

public final class DefaultSmsBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public DefaultSmsBackCallback(boolean enabled) {
        super(enabled);
    }
}
