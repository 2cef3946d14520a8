package app.defaultsms.ui;

import f.w_2;

/**
 * Back callback with an empty handler, so while it is enabled back presses do nothing.
 */
public final class DefaultSmsBackCallback extends w_2 {
    @Override
    public final void a() {
    }

    public DefaultSmsBackCallback(boolean enabled) {
        super(enabled);
    }
}
