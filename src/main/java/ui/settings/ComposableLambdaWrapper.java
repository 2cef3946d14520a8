package ui.settings;

import C0.N_2;

import g0.H0_2;
import g0.r1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import tasks.TaskIcon;

import app.theme.ThemeColors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class backs two composable lambdas. The kind field, fixed by the chosen constructor, decides
 * which fields hold what and which target invoke() calls.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Object content;
    public final boolean enabled;
    public final Object state;
    public final Object options;
    public final kotlin.Function label;
    public final int flags;
    public final int extraFlags;

    public ComposableLambdaWrapper(Function0 onClick, Modifier composeParams, boolean enabled, H0_2 controlState, N_2 controlOptions, androidx.compose.runtime.internal.ComposableLambdaImpl composableContent, int flags, int extraFlags) {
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

    public ComposableLambdaWrapper(boolean enabled, int flags, ThemeColors backgroundPresenter, TaskIcon taskIcon, Function1 function1, Function0 function0, Function0 function02, int extraFlags) {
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
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // OR-ing in 1 forces the changed bit, so the restarted call recomposes instead of
                // skipping. Kind 0 takes its flags from extraFlags, whereas the other kind takes
                // them from flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                Function0 onClickLocal = this.onClick;
                Function0 labelFn = (Function0) this.label;
                SettingsPanel.content(this.enabled, this.flags, (ThemeColors) this.content, (TaskIcon) this.state, (Function1) this.options, onClickLocal, labelFn, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // The other kind passes flags as the changed mask and extraFlags as the default
                // mask, matching r1_2.c's last two parameters.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl contentLabel = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.label;
                int extra = this.extraFlags;
                r1_2.c(this.onClick, (Modifier) this.content, this.enabled, (H0_2) this.state, (N_2) this.options, contentLabel, composer, changed, extra);
                return Unit.INSTANCE;
            }
        }
    }
}
