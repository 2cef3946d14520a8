/*
 * Subclasses supply toFlowable. execute subscribes to it and keeps the subscription in disposables
 * until dispose clears it, and the static helpers and aliases all lead back to execute.
 */
package app.threads;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base of the app's use cases: each one builds a Flowable from its params, and execute runs it
 * off the main thread and reports its end on the main thread.
 */
public abstract class FlowableMapper {
    /**
     * Shared by every run of this instance. clear rather than dispose keeps it usable, so execute
     * still works after dispose().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The work of this use case for these params. */
    public abstract Flowable toFlowable(Object params);

    /**
     * Runs the use case on the io scheduler; onComplete runs on the main thread once it has ended,
     * after a failure too, so a receiver's pending broadcast is always finished.
     */
    public final void execute(Object params, Function0 onComplete) {
        // toFlowable is called on the caller's thread, so only the work inside the Flowable's
        // operators moves to the io scheduler.
        disposables.add(toFlowable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> { }, error -> {
                    ((Throwable) error).printStackTrace();
                    onComplete.invoke();
                }, onComplete::invoke));
    }

    /** Stops the runs that have not ended yet. */
    public final void dispose() {
        disposables.clear();
    }

    /** Runs the use case with nothing to do at its end. */
    public static void execute(FlowableMapper useCase, Object params) {
        // Function0 has to return a value, so the lambda returns Unit.
        useCase.execute(params, () -> Unit.INSTANCE);
    }

    // The names that the bulk actions and the quick reply call.

    /** Same as {@link #execute(Object, Function0)}. */
    public final void apply(Object params, Function0 onComplete) {
        execute(params, onComplete);
    }

    /** Runs the use case (the quick reply's sender) with nothing to do at its end. */
    public static void send(FlowableMapper useCase, Object params) {
        execute(useCase, params);
    }
}
