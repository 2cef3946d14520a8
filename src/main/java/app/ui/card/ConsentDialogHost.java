package app.ui.card;

import dev.chrisbanes.haze.HazeState;

/**
 * Restart lambda that re-invokes ToggleConfirmDialog with the captured arguments when its scope is
 * recomposed.
 */
public final class ConsentDialogHost implements xc.n_2 {
    public final boolean visible;
    public final v0.p_2 modifier;
    public final String title;
    public final String body;
    public final String buttonText;
    public final K9.i_2 config;
    public final HazeState icon;
    public final float horizontalPadding;
    public final float bottomPadding;
    public final boolean expanded;
    public final xc.a_2 onDismiss;
    public final xc.a_2 onConfirm;
    public final int updateFlags;
    public final int updateFlagsExtra;

    public ConsentDialogHost(boolean visible, v0.p_2 modifier, String title, String body, String buttonText, K9.i_2 config, HazeState icon, float horizontalPadding, float bottomPadding, boolean expanded, xc.a_2 onDismiss, xc.a_2 onConfirm, int updateFlags, int updateFlagsExtra) {
        this.visible = visible;
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.config = config;
        this.icon = icon;
        this.horizontalPadding = horizontalPadding;
        this.bottomPadding = bottomPadding;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.updateFlags = updateFlags;
        this.updateFlagsExtra = updateFlagsExtra;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        j0.r_2 composer = (j0.r_2) composerArg;
        ((Integer) changed).getClass();
        // Bit 1 is forced on before normalizing the flags so the restarted call always recomposes
        // instead of skipping; the extra flags carry no such bit.
        int flags = j0.b.z(this.updateFlags | 1);
        int flagsExtra = j0.b.z(this.updateFlagsExtra);

        xc.a_2 dismissCallback = this.onDismiss;
        xc.a_2 confirmCallback = this.onConfirm;
        DialogsKt.ToggleConfirmDialog(this.visible, this.modifier, this.title, this.body, this.buttonText, this.config, this.icon, this.horizontalPadding, this.bottomPadding, this.expanded, dismissCallback, confirmCallback, composer, flags, flagsExtra);
        return kc.q_2.a;
    }
}
