/*
 * Holds the arguments for a y0_2.b call so that the call can run again with whatever composer is
 * passed to g.
 */
package app.animation5;

public final class ScopedLambda implements xc.n_2 {
    public final z0_2 state;
    public final v0.p_2 modifier;
    public final O_2 dateFormatter;
    public final K_2 colors;
    public final r0.b title;
    public final r0.b headline;
    public final boolean showModeToggle;
    public final A0.r_2 focusRequester;

    public ScopedLambda(z0_2 state, v0.p_2 modifier, O_2 dateFormatter, K_2 colors, r0.b title, r0.b headline, boolean showModeToggle, A0.r_2 focusRequester, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.dateFormatter = dateFormatter;
        this.colors = colors;
        this.title = title;
        this.headline = headline;
        this.showModeToggle = showModeToggle;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The change value is always j0.b.z(49); only the composer differs from one call to the
        // next.
        y0_2.b(this.state, this.modifier, this.dateFormatter, this.colors, this.title, this.headline, this.showModeToggle, this.focusRequester, (j0.r_2) obj, j0.b.z(49));
        return kc.q_2.a;
    }
}
