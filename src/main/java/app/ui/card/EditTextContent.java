/*
 * Adapts the dialog's card to the three-argument composable lambda shape used by its animated
 * container. invoke ignores the scope and changed arguments and casts the composer. It hands the
 * captured title, text state, focus requester, keyboard, layout flag and callbacks to
 * DialogCards.EditTextCard. The colours reach the card only after CardColors.of converts the
 * captured ThemeColors. Every field is final, so the card's changing state lives only inside the
 * captured objects such as textState.
 */
package app.ui.card;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Card of EditTextDialog (DialogsKt), drawn inside its AnimatedVisibility: the title over the text
 * field (focused through focusRequester), with Cancel and OK.
 */
public final class EditTextContent implements Function3<Object, Object, Object, Object> {
    public final Configuration configuration;
    public final boolean isLargeScreen;
    public final ThemeColors colors;
    public final HazeState bannerConfig;
    public final String title;
    public final FocusRequester focusRequester;
    /**
     * Passed by reference, so anything the card writes into this state is what the caller reads
     * back. The field itself never points elsewhere.
     */
    public final MutableState textState;
    public final Function0 onConfirm;
    public final SoftwareKeyboardController keyboard;
    public final Function0 onDismiss;
    public final Function1 onSave;

    public EditTextContent(Configuration configuration, boolean isLargeScreen, ThemeColors colors, HazeState bannerConfig, String title, FocusRequester focusRequester, MutableState textState, Function0 onConfirm, SoftwareKeyboardController keyboard, Function0 onDismiss, Function1 onSave) {
        this.configuration = configuration;
        this.isLargeScreen = isLargeScreen;
        this.colors = colors;
        this.bannerConfig = bannerConfig;
        this.title = title;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.onConfirm = onConfirm;
        this.keyboard = keyboard;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The argument order differs from the field order: onSave comes before onConfirm and
        // onDismiss, and the composer and a changed value of 0 close the list. A composer that is
        // not a Composer makes the cast throw.
        DialogCards.EditTextCard(this.title, this.textState, this.focusRequester, this.keyboard, this.isLargeScreen, CardColors.of(this.colors), this.onSave, this.onConfirm, this.onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
