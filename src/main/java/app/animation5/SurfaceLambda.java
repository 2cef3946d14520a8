/*
 * Holds the arguments for a y0_2.a call so that the call can run again with whatever composer is
 * passed to g.
 */
package app.animation5;

public final class SurfaceLambda implements xc.n_2 {
    public final v0.p_2 modifier;
    public final r0.b title;
    public final r0.b headline;
    public final r0.b modeToggleButton;
    public final K_2 colors;
    public final e1.M_2 headlineTextStyle;
    public final float headerMinHeight;
    public final r0.b content;
    public final int changed;

    public SurfaceLambda(v0.p_2 modifier, r0.b title, r0.b headline, r0.b modeToggleButton, K_2 colors, e1.M_2 headlineTextStyle, float headerMinHeight, r0.b content, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.headline = headline;
        this.modeToggleButton = modeToggleButton;
        this.colors = colors;
        this.headlineTextStyle = headlineTextStyle;
        this.headerMinHeight = headerMinHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // changed | 1 forces the lowest bit on while keeping the caller's other bits; for example,
        // 0 becomes 1 and 6 becomes 7.
        y0_2.a(this.modifier, this.title, this.headline, this.modeToggleButton, this.colors, this.headlineTextStyle, this.headerMinHeight, this.content, (j0.r_2) obj, j0.b.z(this.changed | 1));
        return kc.q_2.a;
    }
}
