/*
 * Adapts a view's click listener into an RxJava Observable. Each subscription made on the main
 * thread installs a Listener that forwards clicks as Unit and clears the view's listener when it
 * is disposed. A view holds only one click listener, so a second subscriber replaces the first,
 * and the first then gets no more clicks.
 */
package extensions;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Unit;

/** A view's clicks as a stream: each click emits Unit; disposing removes the click listener. */
public final class ViewClicks extends Observable {
    public final View view;

    public ViewClicks(View view) {
        this.view = view;
    }

    public static Observable clicks(View view) {
        return new ViewClicks(view);
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        // A subscription made off the main thread ends the stream with an error and never touches
        // the view.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return;
        }
        Listener listener = new Listener(this.view, observer);
        observer.onSubscribe(listener);
        this.view.setOnClickListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer observer;

        Listener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // A click that arrives after disposal but before the listener is cleared emits
            // nothing.
            if (!isDisposed()) {
                this.observer.onNext(Unit.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // Setting null removes this listener, and any listener set later, from the view.
            this.view.setOnClickListener(null);
        }
    }
}
