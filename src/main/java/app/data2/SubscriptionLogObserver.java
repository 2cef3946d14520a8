/*
 * RxJava SingleObserver that adds each subscription to the shared CompositeDisposable, so
 * disposing that composite cancels it. Beyond that it only checks its arguments: a result must be
 * a non-null String, and an error must be non-null.
 */
package app.data2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionLogObserver implements SingleObserver {
    public final CompositeDisposable disposables;

    public SubscriptionLogObserver(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object object) {
        // The cast throws ClassCastException for a result that is not a String.
        Intrinsics.checkNotNullParameter((String) object, "t");
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
    }
}
