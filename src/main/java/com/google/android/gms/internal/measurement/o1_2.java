package com.google.android.gms.internal.measurement;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * The app's static helpers for Realm queries and streams, and for tints.
 */
public final class o1_2 {
    private o1_2() {
    }

    /** Narrows the query to the rows whose field is one of the ids. */
    public static RealmQuery i(RealmQuery query, String field, long[] ids) {
        Long[] boxed = new Long[ids.length];
        for (int index = 0; index < ids.length; index++) {
            boxed[index] = ids[index];
        }
        return query.in(field, boxed);
    }

    /** The results as a stream: the results now, and again after each commit. */
    public static ObservableFromPublisher j(RealmResults results) {
        return new ObservableFromPublisher(results.asFlowable());
    }

    /** The object as a stream: the object now, and again after each commit while it is valid. */
    public static ObservableFromPublisher k(RealmObject object) {
        return new ObservableFromPublisher(object.asFlowable());
    }

    /** A filter that tints a drawable with the color. */
    public static ColorFilter y(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
