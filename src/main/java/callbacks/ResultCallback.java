package callbacks;

import kotlin.jvm.functions.Function1;

/** The one-argument function type that app.state.RxDelegate casts its target to for kind 24; it calls only invoke. */
public interface ResultCallback extends Function1 {
}
