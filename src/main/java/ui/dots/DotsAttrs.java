/*
 * Holds three arrays of attribute resource ids, one for each indicator style, which
 * DotsIndicatorType hands to its constants. Several ids appear in more than one array.
 */
package ui.dots;

public abstract class DotsAttrs {
    public static final int[] springAttrs = new int[]{2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968973, 2130969574, 2130969626};
    public static final int[] defaultAttrs = new int[]{2130968935, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971, 2130968972, 2130969734};
    public static final int[] wormAttrs = new int[]{2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971, 2130968972};
}
