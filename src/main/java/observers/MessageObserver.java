/*
 * Turns content change callbacks for the message store into a stream. Both onChange forms end in
 * one call that emits the changed Uri, or MessageUris.uri when none is given.
 */
package observers;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.subjects.PublishSubject;

/**
 * Hears changes to the phone's message store and passes each one on to changes, with the address
 * that changed (or MessageUris.uri when the store names none).
 */
public final class MessageObserver extends ContentObserver {
    /**
     * A PublishSubject replays nothing: only changes made after subscription arrive.
     */
    public final PublishSubject<Uri> changes = PublishSubject.create();

    /** Changes are delivered on the main thread. */
    public MessageObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        changes.onNext(uri != null ? uri : MessageUris.uri);
    }
}
