package startup;

import kotlin.jvm.functions.Function1;

/** A callback of one value, run for each value a start-up stream emits. */
public interface StartupCallback extends Function1 {
}
