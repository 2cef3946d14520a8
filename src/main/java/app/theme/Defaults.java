/*
 * Shares one Settings object whose value field is set to -1 at class load.
 */
package app.theme;

import L4.Settings;

public abstract class Defaults
{
    public static final Settings DEFAULT_SETTINGS;
    
    static {
        final Settings settings = new Settings();
        settings.value = -1;
        DEFAULT_SETTINGS = settings;
    }
}
