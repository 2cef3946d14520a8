package app.threads;

import app.callbacks.ParamsTask;
import app.state.FunctionAdapter;
import app.ui.tasks.MultiStepContinuation;
import R.ActionDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.List;

/**
 * Dispatches on variant to one of several stream builders; host is handed to each continuation as
 * this mapper, never read here.
 */
public final class ParamsFlowableMapper extends FlowableMapper {
    public final int variant;
    public final Object host;

    public ParamsFlowableMapper(Object host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    // Builds the stream for the use case selected by variant.
    @Override
    public final Flowable toFlowable(Object params) {
        // Each branch casts params to the type that variant expects, so a mismatched params throws
        // ClassCastException before any stream is built.
        switch (variant) {
            case 0:
                {
                    long longValue = ((Number) params).longValue();
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    MultiStepContinuation continuation = new MultiStepContinuation(this, longValue, 1);
                    // Variants 0, 2 and 3 all take a numeric id and differ only in the
                    // MultiStepContinuation step number and the adapter tag passed along.
                    return flowable.a(new FunctionAdapter(continuation, 24));
                }
            case 1:
                {
                    ActivityResultParams resultParams = (ActivityResultParams) params;
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    ParamsTask task = new ParamsTask(28, this, resultParams);
                    return flowable.a(new FunctionAdapter(task, 25));
                }
            case 2:
                {
                    long longValue = ((Number) params).longValue();
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    MultiStepContinuation continuation = new MultiStepContinuation(this, longValue, 2);
                    return flowable.a(new MapperFunction(continuation, 4));
                }
            case 3:
                {
                    long longValue = ((Number) params).longValue();
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    MultiStepContinuation continuation = new MultiStepContinuation(this, longValue, 3);
                    return flowable.a(new MapperFunction(continuation, 5));
                }
            default:
                {
                    List list = (List) params;
                    // The incoming list is copied first so the stream keeps its own snapshot even
                    // if the caller changes the list later.
                    Flowable flowable = Flowable.just(CollectionsKt.toLongArray((Collection) list));
                    ActionDispatcher dispatcher = new ActionDispatcher(this, 11);
                    return flowable.a(new MapperFunction(dispatcher, 7));
                }
        }
    }
}
