/*
 * Supplies the composable content of the notification settings screen for a
 * NotificationPrefsActivitySea. Any kind other than 0 wraps the screen in MaterialTheme. It passes
 * a remembered composable lambda that is this class with kind 0. Kind 0 gathers the activity's
 * binding, theme colors, the two expansion flags and both menu adapters, builds three callbacks
 * and renders NotificationPrefsContent. Both branches skip their body when the composer allows it.
 */
package app.notificationprefs;

import app.compose.ScreenContentsKt;
import app.theme.ThemeColors;
import app.ui.MenuAdapter;
import app.ui.binding.SettingsBinding;

import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsContentComposable implements Function2 {
    public final int kind;
    public final NotificationPrefsActivitySea activity;

    public PrefsContentComposable(NotificationPrefsActivitySea activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        NotificationPrefsActivitySea context = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                // The low two bits of changed equal to 2 mean the inputs are unchanged;
                // shouldExecute weighs that together with bit 0. When the body is skipped,
                // skipToGroupEnd must run so the composer's group structure stays balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SettingsBinding binding = context.mBinding;
                    if (binding == null) {
                        // Throws if the activity has not yet set mBinding, so this content must
                        // compose only after the binding exists.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors themeColors = context.getThemeColors();
                    boolean previewExpanded = (Boolean) context.previewExpanded.getValue();
                    boolean soundExpanded = (Boolean) context.soundExpanded.getValue();
                    MenuAdapter previewHolder = (MenuAdapter) context.getPreviewHolder().adapter;
                    MenuAdapter soundHolder = (MenuAdapter) context.getSoundHolder().adapter;

                    // Each callback is created on first composition, when rememberedValue returns
                    // the Empty marker, or when the activity instance changes, and is otherwise
                    // reused. The three remember calls are matched by position, so their order
                    // must not change.
                    boolean ch1 = composer.changedInstance(context);
                    Object o1 = composer.rememberedValue();
                    if (ch1 || o1 == Composer.Companion.getEmpty()) {
                        // Kind 1 presses back through the activity's OnBackPressedDispatcher;
                        // kinds 2 and 3 below collapse the preview and sound sections.
                        o1 = new PrefsViewModelProvider(context, 1);
                        composer.updateRememberedValue(o1);
                    }
                    Function0 onBack = (Function0) o1;

                    boolean ch2 = composer.changedInstance(context);
                    Object o2 = composer.rememberedValue();
                    if (ch2 || o2 == Composer.Companion.getEmpty()) {
                        o2 = new PrefsViewModelProvider(context, 2);
                        composer.updateRememberedValue(o2);
                    }
                    Function0 onPreviewToggle = (Function0) o2;

                    boolean ch3 = composer.changedInstance(context);
                    Object o3 = composer.rememberedValue();
                    if (ch3 || o3 == Composer.Companion.getEmpty()) {
                        o3 = new PrefsViewModelProvider(context, 3);
                        composer.updateRememberedValue(o3);
                    }

                    ScreenContentsKt.NotificationPrefsContent(binding, onBack, null, themeColors, previewExpanded, soundExpanded, previewHolder, soundHolder, onPreviewToggle, (Function0) o3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content is this class again with kind 0 and the same activity.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1025125819, true, new PrefsContentComposable(context, 0), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
