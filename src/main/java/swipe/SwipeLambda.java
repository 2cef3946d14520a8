package swipe;

import kotlin.jvm.functions.Function1;

/** The one-argument function type that the app's multi-kind dispatchers (app.state.RxDelegate, app.startup.SwitchingCallback, app.melrodex.FunctionAdapter) cast their target to for this kind; they call only invoke. */
public interface SwipeLambda extends Function1 {
}
