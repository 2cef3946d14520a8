/*
 * Serves as both the success Action and the error Consumer of one RxJava subscription, so a single
 * object can be passed for both ends. run does nothing, and accept forwards the error to onError.
 * The one-argument constructor leaves onError null, and a failure is then silently dropped.
 */
package app.dordalio;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The two ends of a Completable subscription, told apart by code: 17 is the success end (nothing
 * left to do once the store operation finished); the others hand a failure to onError. The code of
 * a failure end names the screen and action that queued the operation (20 to 27 for the bulk
 * delete and archive tasks), so a failure can be traced back to it.
 */
public final class CompletionCallback implements Action, Consumer {
    public final Function1 onError;
    public final int code;

    public CompletionCallback(int code) {
        this(null, code);
    }

    public CompletionCallback(Function1 onError, int code) {
        this.onError = onError;
        this.code = code;
    }

    /** The operation finished. */
    @Override
    public final void run() {
    }

    /** The operation failed: the error goes to onError, when there is one. */
    @Override
    public final void accept(Object error) {
        if (onError != null) {
            onError.invoke(error);
        }
    }
}
