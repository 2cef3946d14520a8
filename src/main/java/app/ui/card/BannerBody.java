/*
 * Adapts the confirm card body to a composable lambda that takes a composer and change flags. On
 * each call it either forwards the stored title, message, colours and both callbacks to
 * DialogCards.ConfirmCardBody, or skips the group when the flags say nothing changed.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import app.content.DialogCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The inside of the confirm dialog's card (AnimatedBannerContent2's surface): title, message and a
 * cancel and a confirm button; see DialogCards.ConfirmCardBody. Colours are packed Color values.
 */
public final class BannerBody implements Function2 {
    public final String title;
    public final long titleColor;
    public final String message;
    public final long messageColor;
    public final Function0 onDismiss;
    public final long accentColor;
    public final Function0 onAction;

    public BannerBody(String title, long titleColor, String message, long messageColor, Function0 onDismiss, long accentColor, Function0 onAction) {
        this.title = title;
        this.titleColor = titleColor;
        this.message = message;
        this.messageColor = messageColor;
        this.onDismiss = onDismiss;
        this.accentColor = accentColor;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // (flags & 3) == 2 means nothing changed, so the body is skipped unless the composer
        // requires it to run; skipToGroupEnd keeps the composer's position in step.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            DialogCards.ConfirmCardBody(this.title, this.titleColor, this.message, this.messageColor, this.onDismiss, this.accentColor, this.onAction, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
