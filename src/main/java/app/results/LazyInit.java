package app.results;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument step of the app that PrefsRxAdapter can carry as a BiFunction (its default kind);
 * no screen hands it one yet.
 */
public interface LazyInit extends Function2 {
}
