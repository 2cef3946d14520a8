package app.results;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument step of the app that PrefsRxAdapter can carry (its kinds 27 and 28); no screen
 * hands it one yet.
 */
public interface ActionRef extends Function1 {
}
