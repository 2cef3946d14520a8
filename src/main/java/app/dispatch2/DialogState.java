/*
 * An immutable pair of dialog strings: both fields are final and set once, and either may be null
 * because the constructor checks nothing.
 */
package app.dispatch2;

/**
 * The content of a screen's pending-action dialog (a bulk delete or archive of conversations):
 * its title and its message. A screen holds one in a state while the dialog shows, and null
 * otherwise.
 */
public class DialogState {
    public final String title;
    public final String message;

    public DialogState(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
