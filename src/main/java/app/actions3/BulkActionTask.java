/*
 * Holds a bulk delete or archive action that BulkActionDialogCoroutine stores on a screen, to be
 * run when invoked as a Kotlin Function0. invoke switches on variant. Each case repeats the steps
 * of BulkActionClickListener. For a permanent action it sends a ThreadUpdate, built from the
 * tracker's thread count and the conversation list, to the conversations host, then subscribes to
 * deletePermanently(ids). Otherwise it passes the conversation list to the lists mapper and
 * subscribes to archive(ids). The cases differ only in the int code given to the error
 * CompletionCallback, and each returns Unit.
 */
package app.actions3;

import binding.ContactsBinding;

import app.animation5.DefaultProvider;
import app.tasks.TaskRunner;
import app.dordalio.CompletionCallback;
import app.threads.FlowableMapper;
import app.threads.NotificationHost;
import app.threads.ParamsFlowableMapper;
import app.threads.ThreadUpdate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.reactivex.Completable;

import java.util.List;

import reply.ErrorConsumerWrapper;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

public final class BulkActionTask implements Function0 {
    // Selects the error callback codes for the screen that created this task
    public final int variant;
    public final ContactsBinding deps;
    public final List conversations;
    public final List ids;
    public final boolean permanent;

    /**
     * The same instance stores the whole selection, so invoke acts on the ids and conversations
     * captured when the dialog was built, not on any later selection.
     */
    public BulkActionTask(final boolean permanent, final ContactsBinding deps, final List conversations, final List ids, final int variant) {
        this.variant = variant;
        this.permanent = permanent;
        this.deps = deps;
        this.conversations = conversations;
        this.ids = ids;
    }

    @Override
    public final Object invoke() {
        // Code pairs by variant, delete then archive: 0 gives 20 and 21, 1 gives 26 and 27, 2
        // gives 24 and 25, and any other value gives 22 and 23. For example, variant 1 with
        // permanent true subscribes with code 26.
        switch (variant) {
            case 0: {
                // The list update runs before the task is subscribed in every case, so it is not
                // undone if the task fails.
                if (permanent) {
                    final FlowableMapper host = (NotificationHost) deps.conversations;
                    Object count = ((AnalyticsTracker) deps.analytics).threadCount.get();
                    // A null thread count throws here, before the update or the delete starts.
                    Intrinsics.checkNotNullExpressionValue(count, "get(...)");
                    host.apply(new ThreadUpdate(((Number) count).intValue(), conversations), new DefaultProvider(8));
                    final Completable completable = ((TaskRunner) deps.tasks).deletePermanently(ids);
                    final CompletionCallback onSuccess = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback = new CompletionCallback(wrapper, 20);
                    // The Disposable returned by subscribe is not kept, so the task runs to
                    // completion on its own once started.
                    completable.subscribe(onSuccess, callback);
                } else {
                    final ParamsFlowableMapper mapper = (ParamsFlowableMapper) deps.lists;
                    Object items = conversations;
                    mapper.apply(items, new DefaultProvider(8));
                    final Completable completable2 = ((TaskRunner) deps.tasks).archive(ids);
                    final CompletionCallback onSuccess2 = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper2 = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback2 = new CompletionCallback(wrapper2, 21);
                    completable2.subscribe(onSuccess2, callback2);
                }
                return Unit.INSTANCE;
            }
            // Archive-screen case.
            case 1: {
                if (permanent) {
                    final FlowableMapper host = (NotificationHost) deps.conversations;
                    Object count = ((AnalyticsTracker) deps.analytics).threadCount.get();
                    Intrinsics.checkNotNullExpressionValue(count, "get(...)");
                    host.apply(new ThreadUpdate(((Number) count).intValue(), conversations), new DefaultProvider(8));
                    final Completable completable = ((TaskRunner) deps.tasks).deletePermanently(ids);
                    final CompletionCallback onSuccess = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback = new CompletionCallback(wrapper, 26);
                    completable.subscribe(onSuccess, callback);
                } else {
                    final ParamsFlowableMapper mapper = (ParamsFlowableMapper) deps.lists;
                    Object items = conversations;
                    mapper.apply(items, new DefaultProvider(8));
                    final Completable completable2 = ((TaskRunner) deps.tasks).archive(ids);
                    final CompletionCallback onSuccess2 = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper2 = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback2 = new CompletionCallback(wrapper2, 27);
                    completable2.subscribe(onSuccess2, callback2);
                }
                return Unit.INSTANCE;
            }
            // Blocking-screen case.
            case 2: {
                if (permanent) {
                    final FlowableMapper host = (NotificationHost) deps.conversations;
                    Object count = ((AnalyticsTracker) deps.analytics).threadCount.get();
                    Intrinsics.checkNotNullExpressionValue(count, "get(...)");
                    host.apply(new ThreadUpdate(((Number) count).intValue(), conversations), new DefaultProvider(8));
                    final Completable completable = ((TaskRunner) deps.tasks).deletePermanently(ids);
                    final CompletionCallback onSuccess = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback = new CompletionCallback(wrapper, 24);
                    completable.subscribe(onSuccess, callback);
                } else {
                    final ParamsFlowableMapper mapper = (ParamsFlowableMapper) deps.lists;
                    Object items = conversations;
                    mapper.apply(items, new DefaultProvider(8));
                    final Completable completable2 = ((TaskRunner) deps.tasks).archive(ids);
                    final CompletionCallback onSuccess2 = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper2 = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback2 = new CompletionCallback(wrapper2, 25);
                    completable2.subscribe(onSuccess2, callback2);
                }
                return Unit.INSTANCE;
            }
            // Covers variant 3, from the conversation-info screen, as well as any value outside 0
            // to 2.
            default: {
                if (permanent) {
                    final FlowableMapper host = (NotificationHost) deps.conversations;
                    Object count = ((AnalyticsTracker) deps.analytics).threadCount.get();
                    Intrinsics.checkNotNullExpressionValue(count, "get(...)");
                    host.apply(new ThreadUpdate(((Number) count).intValue(), conversations), new DefaultProvider(8));
                    final Completable completable = ((TaskRunner) deps.tasks).deletePermanently(ids);
                    final CompletionCallback onSuccess = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback = new CompletionCallback(wrapper, 22);
                    completable.subscribe(onSuccess, callback);
                } else {
                    final ParamsFlowableMapper mapper = (ParamsFlowableMapper) deps.lists;
                    Object items = conversations;
                    mapper.apply(items, new DefaultProvider(8));
                    final Completable completable2 = ((TaskRunner) deps.tasks).archive(ids);
                    final CompletionCallback onSuccess2 = new CompletionCallback(17);
                    final ErrorConsumerWrapper wrapper2 = new ErrorConsumerWrapper(24);
                    final CompletionCallback callback2 = new CompletionCallback(wrapper2, 23);
                    completable2.subscribe(onSuccess2, callback2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
