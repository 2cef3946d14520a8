/*
 * Holds the arguments for a y0_2.m call so that the call can run again with the composer passed to
 * g.
 */
package app.animation5;

public final class TextLambda implements xc.n_2 {
    public final String text;
    public final v0.p_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final xc.a_2 onClick;
    public final String description;
    public final K_2 colors;

    public TextLambda(String text, v0.p_2 modifier, boolean selected, boolean enabled, xc.a_2 onClick, String description, K_2 colors, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.description = description;
        this.colors = colors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The change value is fixed at j0.b.z(49); only the composer varies from one call to the
        // next.
        y0_2.m(this.text, this.modifier, this.selected, this.enabled, this.onClick, this.description, this.colors, (j0.r_2) obj, j0.b.z(49));
        return kc.q_2.a;
    }
}
