/*
 * Listener with one callback for each keyboard change, opened and closed.
 */
package popup;

/** Told when the soft keyboard under the emoji popup opens or closes. */
public interface EmojiPopupListener {
    void onKeyboardOpened();

    void onKeyboardClosed();
}
