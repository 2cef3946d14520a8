/*
 * An RxJava Action that holds a context and a content observer; running it unregisters that
 * observer from the context's content resolver.
 */
package wrappers;

import android.content.Context;
import android.database.ContentObserver;

import io.reactivex.functions.Action;

/**
 * The dispose step of contacts.ContactsObserver's change stream (kind 8): when the last subscriber
 * leaves, the observer is taken off the context's content resolver, where the subscribe step
 * (MultiStepContinuation kind 4) registered it for the contacts.
 */
public final class FunctionWrapper implements Action {
    public final int kind;
    public final Context context;
    public final ContentObserver observer;

    public FunctionWrapper(int kind, Context context, ContentObserver observer) {
        this.kind = kind;
        this.context = context;
        this.observer = observer;
    }

    @Override
    public final void run() {
        // run never reads kind, so every instance does the same unregister. The observer must be
        // the same instance that was registered, or the resolver keeps notifying the registered
        // one.
        this.context.getContentResolver().unregisterContentObserver(this.observer);
    }
}
