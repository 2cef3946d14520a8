/*
 * Immutable record of one picker result. getSelected turns the index into an option and treats a
 * null index and an out-of-range index alike.
 */
package prefs;

/**
 * A choice made in a settings picker: the options it offered, the index picked (null when the
 * picker was dismissed) and which setting it was for (kind).
 */
public final class SelectionEvent {
    public final String[] options;
    public final Integer index;
    public final int kind;

    public SelectionEvent(String[] options, Integer index, int kind) {
        this.options = options;
        this.index = index;
        this.kind = kind;
    }

    /** The option picked, or null when none was. */
    public String getSelected() {
        // For example, with three options an index of 3 or -1 gives null, and an index of 1 gives
        // options[1].
        return index == null || index < 0 || index >= options.length ? null : options[index];
    }
}
