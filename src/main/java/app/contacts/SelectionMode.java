package app.contacts;

/** The user's answer in the phone number choice of the contacts screen. */
public enum SelectionMode {
    /** Use the chosen number for this contact from now on. */
    ALWAYS,
    /** Use the chosen number this time only. */
    JUST_ONCE,
    /** The choice was dismissed. */
    CANCEL
}
