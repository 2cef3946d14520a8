/*
 * Immutable holder pairing a name string with an int version.
 */
package app.appset;

public final class IdEntry {
    public final String name;
    public final int version;
    public IdEntry(String str, int i) {
        this.name = str;
        this.version = i;
    }
}
