/*
 * Builds one static provider from a factory when the class loads, and holds a cached nullable
 * flag.
 */
package R;

import B.C0_2;

import j0.R0_2;

public abstract class ChipDefaults {
    public static Boolean cachedFlag;
    public static final R0_2 provider;

    static {
        C0_2 factory = new C0_2(12);
        provider = new R0_2(factory);
    }
}
