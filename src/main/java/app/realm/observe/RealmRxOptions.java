/*
 * Holds the shared settings for Realm's Rx streams: reference counters for results and objects,
 * and a freezeOnDelivery flag that this constructor always sets to true.
 */
package app.realm.observe;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RealmRxOptions {
    public final threads.PerThread resultsRefCounts;
    public final threads.PerThread objectRefCounts;
    public final boolean freezeOnDelivery;

    public RealmRxOptions() {
        this.resultsRefCounts = new threads.PerThread(3);
        new threads.PerThread(4);
        this.objectRefCounts = new threads.PerThread(5);
        this.freezeOnDelivery = true;
    }

    public static Scheduler mainThreadScheduler() {
        // The scheduler is bound to the calling thread's Looper, whichever thread that is; a
        // thread without one gets IllegalStateException.
        Looper myLooper = Looper.myLooper();
        if(myLooper != null) {
            return AndroidSchedulers.from(myLooper);
        }

        throw new IllegalStateException("No looper found");
    }

    @Override
    public boolean equals(Object other) {
        // All instances compare equal, and the constant hash code keeps equals and hashCode
        // consistent.
        return other instanceof RealmRxOptions;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
