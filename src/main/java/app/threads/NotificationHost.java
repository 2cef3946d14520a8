/*
 * Runs one of two use cases, chosen by the variant given at construction. Each is a one-item
 * Flowable whose doOnNext steps run in order: first the store change, then the notification step.
 * Variant 0 casts params to BlockThreadsParams, marks its threads blocked in the
 * ConversationRepository, then updates each thread's notification through the NotificationHelper.
 * Every other variant casts params to NotifyParams and runs two NotificationTask steps, numbered 0
 * then 1, which share this host and the same params.
 */
package app.threads;

import app.data2.ConversationRepository;
import app.theme.NotificationHelper;

import interactor.BlockThreadsParams;

import io.reactivex.Flowable;

import kotlin.Unit;

/**
 * Two use cases that change what is stored and then the notifications, chosen by variant. 0 blocks
 * conversations (store: the ConversationRepository; params: BlockThreadsParams) and takes their
 * notifications away; any other variant records that an SMS was not sent (store: the
 * MessageRepository; params: NotifyParams) and tells the user.
 */
public final class NotificationHost extends FlowableMapper {
    public final int variant;
    /**
     * Held as Object and cast to the repository type only in the branch that uses it.
     */
    public final Object store;
    public final Object notificationHelper;

    public NotificationHost(int variant, Object store, Object notificationHelper) {
        this.variant = variant;
        this.store = store;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        switch (variant) {
            case 0: {
                // A params object of the other type fails here with a ClassCastException before
                // any stream is built.
                BlockThreadsParams block = (BlockThreadsParams) params;
                return Flowable.just(block)
                        .doOnNext(it -> ((ConversationRepository) store).markBlocked(it.threadIds, it.blockingClient, null))
                        .doOnNext(it -> {
                            // Runs only after markBlocked has handled every thread of the item, so
                            // each update sees the thread already blocked.
                            for (Long threadId : it.threadIds) {
                                ((NotificationHelper) notificationHelper).update(threadId);
                            }
                        });
            }
            default: {
                NotifyParams failed = (NotifyParams) params;
                return Flowable.just(Unit.INSTANCE)
                        .doOnNext(unit -> new NotificationTask(this, failed, 0).invoke(unit))
                        .doOnNext(unit -> new NotificationTask(this, failed, 1).invoke(unit));
            }
        }
    }
}
