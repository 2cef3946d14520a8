/*
 * Composes again with the arguments captured at construction. Compose calls invoke with a
 * Composer, the second argument is ignored, and all ten stored values are forwarded unchanged to
 * j_2.e together with adjusted change flags.
 */
package app.actions2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeColors;

import app.theme.ThemeCompose;

import androidx.compose.ui.Modifier;

import app.ui.tasks.AvatarInfo;

public final class ContentRowLambda implements Function2 {

    public final boolean visible;
    public final Modifier modifier;
    public final AvatarInfo avatar;
    public final ThemeColors leadingContent;
    public final ThemeCompose trailingContent;
    public final float width;
    public final float height;
    public final Function0 onTap;
    public final Function0 onLongTap;
    public final int flags;

    public ContentRowLambda(boolean visible, Modifier modifier, AvatarInfo avatar, ThemeColors leadingContent, ThemeCompose trailingContent, float width, float height, Function0 onTap, Function0 onLongTap, int flags) {
        this.visible = visible;
        this.modifier = modifier;
        this.avatar = avatar;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.width = width;
        this.height = height;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 set in flags forces the callee to run, and updateChangedFlags rewrites the
        // per-parameter change bits so they stay valid when the call is replayed on its own.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 onTap = this.onTap;
        Function0 onLongTap = this.onLongTap;
        com.google.android.gms.internal.measurement.j_2.e(visible, modifier, avatar, leadingContent, trailingContent, width, height, onTap, onLongTap, composer, changed);
        return Unit.INSTANCE;
    }
}
