/*
 * Runs the confirmed bulk delete or archive when the dialog's positive button is pressed. A
 * permanent action sends a ThreadUpdate, built from the tracker's thread count and the
 * conversation list, to the conversations host, then subscribes to deletePermanently(ids). Any
 * other action passes the conversation list to the lists mapper, then subscribes to archive(ids).
 */
package app.actions3;

import binding.ContactsBinding;

import android.content.DialogInterface;

import app.animation5.DefaultProvider;
import app.tasks.TaskRunner;
import app.dordalio.CompletionCallback;
import app.threads.FlowableMapper;
import app.threads.NotificationHost;
import app.threads.ParamsFlowableMapper;
import app.threads.ThreadUpdate;

import io.reactivex.Completable;

import java.util.List;

import reply.ErrorConsumerWrapper;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

public final class BulkActionClickListener implements DialogInterface.OnClickListener {
    public final ContactsBinding deps;
    public final List conversations;
    public final List ids;
    public final boolean permanent;

    public BulkActionClickListener(final boolean permanent, final ContactsBinding deps, final List conversations, final List ids) {
        this.permanent = permanent;
        this.deps = deps;
        this.conversations = conversations;
        this.ids = ids;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // In both branches the mapper call runs before the Completable is subscribed, so it
        // happens even if the task later fails.
        if (permanent) {
            final FlowableMapper host = (NotificationHost) deps.conversations;
            Object count = ((AnalyticsTracker) deps.analytics).threadCount.get();
            // threadCount is read as a plain Object; a null value throws here, before any update
            // or task starts.
            Intrinsics.checkNotNullExpressionValue(count, "get(...)");
            host.apply(new ThreadUpdate(((Number) count).intValue(), conversations), new DefaultProvider(8));
            final Completable completable = ((TaskRunner) deps.tasks).deletePermanently(ids);
            final CompletionCallback onSuccess = new CompletionCallback(17);
            final ErrorConsumerWrapper wrapper = new ErrorConsumerWrapper(24);
            // The int code differs between the delete branch (28) and the archive branch (29), and
            // neither matches the codes BulkActionTask uses.
            final CompletionCallback callback = new CompletionCallback(wrapper, 28);
            completable.subscribe(onSuccess, callback);
        } else {
            final ParamsFlowableMapper mapper = (ParamsFlowableMapper) deps.lists;
            Object items = conversations;
            mapper.apply(items, new DefaultProvider(8));
            final Completable completable2 = ((TaskRunner) deps.tasks).archive(ids);
            final CompletionCallback onSuccess2 = new CompletionCallback(17);
            final ErrorConsumerWrapper wrapper2 = new ErrorConsumerWrapper(24);
            final CompletionCallback callback2 = new CompletionCallback(wrapper2, 29);
            completable2.subscribe(onSuccess2, callback2);
        }
    }
}
