package app.ui.card;

import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda that recomposes AnimatedBanner with the same arguments.
 */
public final class BannerContentWrapper implements xc.n_2 {
    public final boolean visible;
    public final String label;
    public final Bb.b listener;
    public final K9.i_2 settings;
    public final HazeState palette;
    public final xc.a_2 onClick;
    public final xc.a_2 onLongClick;
    public final xc.a_2 onDismiss;
    public final int changed;

    public BannerContentWrapper(boolean visible, String label, Bb.b listener, K9.i_2 settings, HazeState palette, xc.a_2 onClick, xc.a_2 onLongClick, xc.a_2 onDismiss, int changed) {
        this.visible = visible;
        this.label = label;
        this.listener = listener;
        this.settings = settings;
        this.palette = palette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        j0.r_2 composer = (j0.r_2) o;
        ((Integer) o1).getClass();
        // Setting bit 0 forces AnimatedBanner to run instead of skipping on restart.
        int updatedChanged = j0.b.z(changed | 1);
        Bb.b listener = this.listener;
        xc.a_2 onLongClick = this.onLongClick;
        xc.a_2 onDismiss = this.onDismiss;
        DialogsKt.PermissionChoiceDialog(visible, label, listener, settings, palette, onClick, onLongClick, onDismiss, composer, updatedChanged);
        return kc.q_2.a;
    }
}
