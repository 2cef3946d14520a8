package ui.settings;

import C0.N_2;

import g0.H0_2;
import g0.r1_2;

import j0.r_2;

import kc.q_2;

import tasks.TaskIcon;

import theme.BackgroundPresenter;

import v0.p_2;

import xc.k_2;
import xc.n_2;

/**
 * One class backs two composable lambdas. The kind field, fixed by the chosen constructor, decides
 * which fields hold what and which target g() calls.
 */
public final class ComposableLambdaWrapper implements n_2 {
    public final int kind;
    public final xc.a_2 onClick;
    public final Object content;
    public final boolean enabled;
    public final Object state;
    public final Object options;
    public final kc.c_2 label;
    public final int flags;
    public final int extraFlags;

    public ComposableLambdaWrapper(xc.a_2 onClick, p_2 composeParams, boolean enabled, H0_2 controlState, N_2 controlOptions, r0.b composableContent, int flags, int extraFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.content = composeParams;
        this.enabled = enabled;
        this.state = controlState;
        this.options = controlOptions;
        this.label = composableContent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public ComposableLambdaWrapper(boolean enabled, int flags, BackgroundPresenter backgroundPresenter, TaskIcon taskIcon, k_2 function1, xc.a_2 function0, xc.a_2 function02, int extraFlags) {
        // Kind 0 reuses the generic fields. Content holds the presenter, state holds the icon,
        // options holds the label provider, and label holds the second callback.
        this.kind = 0;
        this.enabled = enabled;
        this.flags = flags;
        this.content = backgroundPresenter;
        this.state = taskIcon;
        this.options = function1;
        this.onClick = function0;
        this.label = function02;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // OR-ing in 1 forces the changed bit, so the restarted call recomposes instead of
                // skipping. Kind 0 takes its flags from extraFlags, whereas the other kind takes
                // them from flags.
                int changed = j0.b.z(this.extraFlags | 1);
                xc.a_2 onClickLocal = this.onClick;
                xc.a_2 labelFn = (xc.a_2) this.label;
                SettingsPanel.content(this.enabled, this.flags, (BackgroundPresenter) this.content, (TaskIcon) this.state, (k_2) this.options, onClickLocal, labelFn, composer, changed);
                return q_2.a;
            }
            default: {
                // The other kind passes flags as the changed mask and extraFlags as the default
                // mask, matching r1_2.c's last two parameters.
                int changed = j0.b.z(this.flags | 1);
                r0.b contentLabel = (r0.b) this.label;
                int extra = this.extraFlags;
                r1_2.c(this.onClick, (p_2) this.content, this.enabled, (H0_2) this.state, (N_2) this.options, contentLabel, composer, changed, extra);
                return q_2.a;
            }
        }
    }
}
