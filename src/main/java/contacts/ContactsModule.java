/*
 * Stores only the kind number it is built with; the field never changes.
 */
package contacts;

/** The activity module of the contacts (4) and premium (20) screens; it holds no state. */
public final class ContactsModule {
    public final int kind;

    public ContactsModule(int kind) {
        this.kind = kind;
    }
}
