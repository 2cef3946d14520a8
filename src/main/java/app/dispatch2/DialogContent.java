/*
 * Adds nothing to DialogState; it passes the title and message straight up.
 */
package app.dispatch2;

/** The pending-action dialog content as the bulk action step builds it (see DialogState). */
public final class DialogContent extends DialogState {
    public DialogContent(String title, String message) {
        super(title, message);
    }
}
