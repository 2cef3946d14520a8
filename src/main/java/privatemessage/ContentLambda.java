/*
 * Supplies the Compose content of the private message page. The outer lambda wraps the inner one
 * in MaterialTheme. The inner one passes the fragment's view binding, its theme colors and a
 * remembered callback to the screen composable. Both read their state from the owning fragment, so
 * the fragment's binding must already be set when composition runs.
 */
package privatemessage;

import databinding.ScreenBinding;

import app.theme.ThemeColors;

import com.google.android.gms.internal.consent_sdk.c3;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Kind 0 builds the screen frame, kind 1 its content.
public final class ContentLambda implements Function2 {
    public final int kind;
    public final PrivateMessageFragment owner;

    public ContentLambda(PrivateMessageFragment privateMessageFragment, int kind) {
        this.kind = kind;
        this.owner = privateMessageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low bits of changed equal to 2 mean the inputs are unchanged, so a recomposition
                // may skip this group.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Wrapping keeps the inner lambda across recompositions under its fixed key.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1378043369, true, new ContentLambda(this.owner, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if(composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    PrivateMessageFragment fragment = this.owner;
                    ScreenBinding binding = fragment.binding;
                    // Set in onCreateView before the ComposeView is returned; a null here throws.
                    Intrinsics.checkNotNull(binding);
                    ThemeColors themeColors = fragment.colors;
                    if(themeColors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                    boolean ownerChanged = composer2.changedInstance(fragment);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt only when the fragment instance changes or nothing
                    // has been remembered yet, so recompositions reuse it.
                    if(ownerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new g0.m(fragment, 6);
                        composer2.updateRememberedValue(remembered);
                    }
                    c3.b(binding, (Function0) remembered, null, themeColors, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
