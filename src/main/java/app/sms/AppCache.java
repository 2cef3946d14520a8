/*
 * Holds shared static state for the app: a bridge adapter reference, a raw item list and an
 * insertion-ordered map created with room for 3000 entries.
 */
package app.sms;

import app.profile.ProfileInstallerBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class AppCache {
    public static ProfileInstallerBridge activeAdapter;
    public static ArrayList items;
    public static final LinkedHashMap entries;

    static {
        entries = new LinkedHashMap(3000);
    }
}
