/*
 * A Function1 that returns Boolean.TRUE for any argument, so every theme value mapped through it
 * turns into true.
 */
package Ba;

import kotlin.jvm.functions.Function1;

/**
 * Maps a theme change of the settings tab to the recreate signal its activity handler takes
 * (kind 25): every change asks for it.
 */
public final class ColorMapper implements Function1 {
    public final int kind;

    public ColorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object theme) {
        return Boolean.TRUE;
    }
}
