/*
 * Compose lambda object that captures the composer binding, a modifier, theme values, callbacks,
 * text and two flags. On each invoke it forwards all of them, together with the Composer, to r3.b.
 * The Integer second argument is only null-checked. The changed flags passed on come from
 * updateChangedFlags(1), and the last argument is 0 on every call, so each captured value is
 * supplied explicitly every time.
 */
package app.actions2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.consent_sdk.r3;

import app.ui.binding.ChatSettingsBinding;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {
    public final ChatSettingsBinding binding;
    public final Modifier theme;
    public final ThemeColors state;
    public final ThemeCompose colorState;
    public final Function0 onAttach;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final String text;
    public final Function0 onSend;
    public final boolean showSend;
    public final Function0 onRecord;
    public final Function0 onPause;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed bits given to r3.b are recomputed from the constant 1 on every call and do
        // not come from p1.
        r3.b(this.binding, this.theme, this.state, this.colorState, this.onAttach, this.isEnabled, this.onClick, this.onLongClick, this.text, this.onSend, this.showSend, this.onRecord, this.onPause, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored in the field at the same position. For example, the third argument
     * becomes state, the ninth becomes text and the eleventh becomes showSend.
     */
    public ComposeRenderAction(ChatSettingsBinding chatSettingsBinding, Modifier composeParams, ThemeColors backgroundPresenter, ThemeCompose themeCompose, Function0 function0, boolean z, Function1 function1, Function0 function02, String str, Function0 function03, boolean z2, Function0 function04, Function0 function05, int i) {
        this.binding = chatSettingsBinding;
        this.theme = composeParams;
        this.state = backgroundPresenter;
        this.colorState = themeCompose;
        this.onAttach = function0;
        this.isEnabled = z;
        this.onClick = function1;
        this.onLongClick = function02;
        this.text = str;
        this.onSend = function03;
        this.showSend = z2;
        this.onRecord = function04;
        this.onPause = function05;
    }
}
