/*
 * Serves several unrelated callbacks from one class. The interface method called, together with
 * kind, picks the work, and target is cast to whatever that work needs. execute2 maintains the
 * event store; cases 22 to 24 each commit only after all their statements succeed.
 * convertTimestamp maps a time onto a bounded sample index of a stream. checkPendingToken may
 * start a sync for FirebaseMessaging, and parseResponse turns a finished task's Bundle into a
 * string or an IOException. onComplete reacts to a task ending. No state is shared between calls
 * beyond the two final fields.
 */
package app.settings;

import app.ads.wrapper.IntentTracker;
import app.ads.wrapper.MetricsBuilder;
import app.ads.wrapper.PendingRequest;
import app.ads.wrapper.SyncScheduler;
import app.model.DropReason;
import app.model.Packet;
import app.ads.appopen.DroppedEventsReader;
import app.util.InflateUtils;
import app.contacts.ContactsBinding;
import app.media.StreamInfo;
import app.media.TimestampConverter;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.CompleteListener;
import app.tasks.Continuation;
import app.tasks.RuntimeExecutionException;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.sync.CriticalSection;
import app.eventstore.EventCleaner;
import app.eventstore.EventStore;
import app.eventstore.MetricsLoader;
import app.scheduling.ContextScheduler;
import app.scheduling.MetricsUploader;
import app.transactions.TransactionFunction;
import app.transport.EventContext;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

/**
 * Library callbacks (datatransport event store transactions, a FLAC seek timestamp converter,
 * Firebase messaging token and task listeners) that the minifier merged into DispatchAdapter; moved
 * here as they were. Out of the build.
 */
public final class DispatchAdapterMerged implements TimestampConverter, SuccessListener, CompleteListener, Continuation, CriticalSection {
    /**
     * target is held as Object and cast inside each method. A target of the wrong type fails with
     * ClassCastException only when the callback fires, not when the object is built.
     */
    public final Object target;
    /**
     * kind picks the branch in execute2 (22, 23, 24, anything else) and in onComplete (11, 12,
     * anything else). convertTimestamp, checkPendingToken and parseResponse ignore it.
     */
    public final int kind;

    public DispatchAdapterMerged(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 22, 23 and 24 each run their statements inside one database transaction; any other
     * kind reschedules every event context returned by the store.
     */
    @Override // CriticalSection
    public Object execute2() {
        Packet packet;
        switch (this.kind) {
            case 22:
                // Both casts are checked at run time, so target must be an EventStore that is also
                // a MetricsLoader.
                EventStore metricsStore = (EventStore) (MetricsLoader) this.target;
                // getClass is called for its side effect: it throws NullPointerException when
                // target is null.
                metricsStore.getClass();
                int packetMarker = Packet.initMarker;
                // builder and hashMap are created fresh on every call and reach the cursor reading
                // only through the DroppedEventsReader built with them.
                MetricsBuilder builder = new MetricsBuilder(12, false);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList();
                builder.globalMetrics = null;
                builder.namespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase metricsDb = metricsStore.getDatabase();
                // beginTransaction opens an exclusive transaction. endTransaction commits only if
                // setTransactionSuccessful ran before it; otherwise it rolls back.
                metricsDb.beginTransaction();
                try {
                    // The transaction is marked successful only after the dropped-events cursor
                    // has been fully read, so a failure while reading rolls back and leaves
                    // nothing half applied.
                    packet = (Packet) EventStore.readCursor(metricsDb.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventsReader(metricsStore, hashMap, builder, 5));
                    metricsDb.setTransactionSuccessful();
                    return packet;
                } finally {
                    // Runs on both the return path and the throw path, so the transaction never
                    // stays open.
                    metricsDb.endTransaction();
                }
            case 23:
                EventStore cleanupStore = (EventStore) (EventCleaner) this.target;
                // Events older than now minus maxAge count as too old; for example, with time
                // 10000 and maxAge 3000 the cutoff is 7000, and an event stamped 6999 is dropped.
                long cutoff = cleanupStore.clock.getTime() - cleanupStore.config.maxAge;
                SQLiteDatabase eventsDb = cleanupStore.getDatabase();
                eventsDb.beginTransaction();
                try {
                    String[] selectionArgs = {String.valueOf(cutoff)};
                    // Drops are counted per transport before the delete, using the same cutoff
                    // argument, so the recorded counts match the rows removed inside one
                    // transaction.
                    Cursor rawQuery = eventsDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (rawQuery.moveToNext()) {
                            // One call per transport that has old events. A transport with none
                            // yields no row and so no recorded drop.
                            cleanupStore.recordDropped(rawQuery.getInt(0), DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                        // The cursor is closed before the delete; the catch block closes it only
                        // when reading or recording throws first.
                        rawQuery.close();
                        // delete returns the number of rows removed. This count becomes the result
                        // of execute2, boxed as an Integer.
                        int delete = eventsDb.delete("events", "timestamp_ms < ?", selectionArgs);
                        eventsDb.setTransactionSuccessful();
                        return delete;
                    } catch (Throwable th) {
                        rawQuery.close();
                        throw th;
                    }
                } finally {
                    eventsDb.endTransaction();
                }
            case 24:
                EventStore uploadStore = (EventStore) ((MetricsUploader) this.target).eventStore;
                SQLiteDatabase uploadDb = uploadStore.getDatabase();
                uploadDb.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    uploadDb.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The UPDATE has no WHERE clause, so every row of global_log_event_state gets
                    // the same upload time.
                    uploadDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploadStore.clock.getTime()).execute();
                    uploadDb.setTransactionSuccessful();
                    // Unlike cases 22 and 23, this case ends the transaction explicitly on success
                    // and again in the catch on failure, so it runs exactly once either way.
                    uploadDb.endTransaction();
                    return null;
                } catch (Throwable th) {
                    uploadDb.endTransaction();
                    throw th;
                }
            default:
                ContextScheduler contextScheduler = (ContextScheduler) this.target;
                // inTransaction runs TransactionFunction(5), and its result is walked as an
                // Iterable; an empty result schedules nothing.
                Iterator it = ((Iterable) ((EventStore) contextScheduler.eventStore).inTransaction(new TransactionFunction(5))).iterator();
                while (it.hasNext()) {
                    // Each context is scheduled with attempt value 1 and the flag false, one call
                    // per context returned.
                    contextScheduler.scheduler.schedule((EventContext) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override // TimestampConverter
    public long convertTimestamp(long j) {
        // For example, j = 1500000 and sampleRate 44100 give 1500000 * 44100 / 1000000 = 66150.
        // That value is then passed to InflateUtils.clamp with bounds 0 and totalSamples - 1.
        StreamInfo streamInfo = (StreamInfo) this.target;
        // The multiplication happens before the division so whole-second truncation doesn't lose
        // precision; very large inputs can overflow the long product.
        return InflateUtils.clamp(j * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override // SuccessListener
    public void checkPendingToken(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        SyncScheduler syncScheduler = (SyncScheduler) obj;
        // Nothing happens unless firebaseMessaging.e.j() is true and the scheduler's store has an
        // entry at its head.
        if (firebaseMessaging.e.j() && syncScheduler.store.peek() != null) {
            boolean syncing;
            // The syncing flag is read under the scheduler's own lock so it isn't seen stale from
            // another thread.
            synchronized (syncScheduler) {
                syncing = syncScheduler.syncing;
            }
            if (syncing) {
                return;
            }
            // A delay of zero is passed, so the sync is requested without waiting.
            syncScheduler.syncWithDelay(0L);
        }
    }

    @Override // Continuation
    public Object parseResponse(Task task) throws IOException {
        Object obj;
        ContactsBinding contactsBinding = (ContactsBinding) this.target;
        contactsBinding.getClass();
        // Task state is read under the task lock; calling this before the task completes fails the
        // state check.
        synchronized (task.lock) {
            Intrinsics.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException from the task is rethrown as is so callers can catch it by type;
            // other exceptions are wrapped.
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exc = task.exception;
            if (exc != null) {
                throw new RuntimeExecutionException(exc);
            }
            // Only a completed, uncancelled task without an exception gets here. Its result may
            // still be null, which the Bundle check below turns into SERVICE_NOT_AVAILABLE.
            obj = task.result;
        }
        Bundle bundle = (Bundle) obj;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order: registration_id, then unregistered. Either value is returned,
        // so an unregistered reply also completes normally. Only when both are missing does error
        // decide; for example, error "X" throws IOException("X").
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                // The error value RST gets its own message, and a missing error value is logged
                // and reported as service not available.
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 == null) {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException(string2);
            }
        }
        return string;
    }

    @Override // CompleteListener
    public void onComplete(Task task) {
        // The task argument is never read; only kind decides the reaction.
        switch (this.kind) {
            case 11:
                IntentTracker.complete((Intent) this.target);
                return;
            case 12:
                ((PendingRequest) this.target).completion.setResult(null);
                return;
            // Any other kind cancels target as a ScheduledFuture with false, so a run already in
            // progress is not interrupted.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

}
