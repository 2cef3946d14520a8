/*
 * Declares a two-argument function that may throw a checked exception.
 */
package ops;

/** A function of two values, as app.startup.SwitchingCallback implements it: apply(first, second). */
public interface PairFunction {
    Object apply(Object first, Object second) throws Exception;
}
