package app.threads;

import app.data2.MessageRepository;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.List;

/**
 * Dispatches on variant to one of several stream builders, each a change that host, the
 * MessageRepository, makes: 0 delivered, 1 delivery failed, 2 seen, 3 sent, any other variant the
 * messages of a list of threads read.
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
                    // Variants 0, 2 and 3 all take a numeric id and differ only in the
                    // repository call made with it.
                    return flowable.doOnNext(unit -> ((MessageRepository) host).markDelivered(longValue));
                }
            case 1:
                {
                    ActivityResultParams resultParams = (ActivityResultParams) params;
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    return flowable.doOnNext(unit -> ((MessageRepository) host).markDeliveryFailed(resultParams.id, resultParams.resultCode));
                }
            case 2:
                {
                    long longValue = ((Number) params).longValue();
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    return flowable.doOnNext(unit -> ((MessageRepository) host).markSeen(longValue));
                }
            case 3:
                {
                    long longValue = ((Number) params).longValue();
                    Flowable flowable = Flowable.just(Unit.INSTANCE);
                    return flowable.doOnNext(unit -> ((MessageRepository) host).markSent(longValue));
                }
            default:
                {
                    List list = (List) params;
                    // The incoming list is copied first so the stream keeps its own snapshot even
                    // if the caller changes the list later.
                    Flowable flowable = Flowable.just(CollectionsKt.toLongArray((Collection) list));
                    return flowable.doOnNext(threadIds -> ((MessageRepository) host).markRead((long[]) threadIds));
                }
        }
    }
}
