/*
 * Holds a static RxJava helper for Kotlin function types. It chains map, filter and map so a
 * mapper may return null without ending the stream with an error.
 */
package com.google.android.gms.internal.measurement;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.jvm.functions.Function1;

/**
 * Stream helpers of the app that the minifier merged into this package under this name.
 */
public final class t1_2 {
    private t1_2() {
    }

    /**
     * Maps each item of source through mapper and drops the items it maps to null (RxJava streams
     * carry no nulls, so each result travels in a one-slot box until the nulls are filtered out).
     */
    public static ObservableMap v(Observable source, Function1 mapper) {
        // Example: items 1, 2 and 3, with a mapper that returns null for 2, come out as the
        // mapper's results for 1 and 3, in order.
        Observable boxed = source.map(item -> new Object[] {mapper.invoke(item)}).filter(box -> ((Object[]) box)[0] != null);
        return new ObservableMap(boxed, box -> ((Object[]) box)[0]);
    }
}
