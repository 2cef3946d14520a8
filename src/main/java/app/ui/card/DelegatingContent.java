package app.ui.card;

import dev.chrisbanes.haze.HazeState;

import java.util.List;

/**
 * One class that holds two composable calls, chosen by mode. Each constructor fixes the mode and
 * decides how item and iconSource are cast in g.
 */
public final class DelegatingContent implements xc.n_2 {
    public final int mode;
    public final boolean enabled;
    public final String label;
    public final Object item;
    public final Object iconSource;
    public final K9.i_2 payload;
    public final HazeState flags;
    public final xc.a_2 onClick;
    public final int items;

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                j0.r_2 composer = (j0.r_2) obj;
                ((Number) obj2).intValue();
                // Forces bit 1 on the changed flags so the callee recomposes in full instead of
                // trying to skip.
                DialogsKt.ConfirmDialog(this.enabled, this.label, (String) this.item, this.payload, this.flags, this.onClick, (xc.a_2) this.iconSource, composer, j0.b.z(this.items | 1));
                return kc.q_2.a;
            }
        }
        return kc.q_2.a;
    }

    /**
     * Mode 0 stores a String item and an action in iconSource. The casts in case 0 depend on this.
     */
    public DelegatingContent(boolean enabled, String label, String item, K9.i_2 payload, HazeState flags, xc.a_2 onClick, xc.a_2 iconSource, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.label = label;
        this.item = item;
        this.payload = payload;
        this.flags = flags;
        this.onClick = onClick;
        this.iconSource = iconSource;
        this.items = changed;
    }
}
