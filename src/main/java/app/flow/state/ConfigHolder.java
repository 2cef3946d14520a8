/*
 * Holds one g0_2 value, fixed when the holder is built.
 */
package app.flow.state;

import Qd.g0_2;

public final class ConfigHolder {
    public final g0_2 source;

    public ConfigHolder(g0_2 value) {
        HolderMode mode = HolderMode.Default;
        this.source = value;
    }
}
