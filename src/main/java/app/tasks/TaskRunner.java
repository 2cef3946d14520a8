/*
 * Converts a list of thread ids into a long array when called and returns a lazy Completable that,
 * once subscribed, runs the injected deleter or the repository's archive call on the io scheduler.
 * Nothing changes until the caller subscribes.
 */
package app.tasks;

import app.data2.ConversationRepository;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs the bulk operations that the conversation lists confirm, off the main thread: archiving
 * conversations, or deleting them for good.
 */
public final class TaskRunner {
    public final ConversationRepository repository;
    /** Deletes the conversations whose ids it is given as a long[] (e.g. ThreadDeleter variant 0). */
    public final Function1 deleter;

    public TaskRunner(ConversationRepository repository, Function1 deleter) {
        this.repository = repository;
        this.deleter = deleter;
    }

    /** Deletes the conversations with these thread ids. */
    public final Completable deletePermanently(List ids) {
        // The ids are copied before the Completable is built, so later changes to the list do not
        // change the work.
        final long[] threadIds = toArray(ids);
        return Completable.fromAction(() -> deleter.invoke(threadIds)).subscribeOn(Schedulers.io());
    }

    /** Moves the conversations with these thread ids to the archive. */
    public final Completable archive(List ids) {
        final long[] threadIds = toArray(ids);
        return Completable.fromAction(() -> repository.markArchived(threadIds)).subscribeOn(Schedulers.io());
    }

    /**
     * Each element must be a Number and is narrowed with longValue, so an Integer 5 becomes 5L; a
     * null element throws.
     */
    private static long[] toArray(List ids) {
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) ids.get(i)).longValue();
        }
        return result;
    }
}
