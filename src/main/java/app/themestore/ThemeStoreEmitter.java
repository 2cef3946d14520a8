package app.themestore;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of the theme store screen, handed to its Rx streams. */
public interface ThemeStoreEmitter extends Function1 {
}
