/*
 * Two pass-through helpers with no state: s turns an int size into the packed sp TextUnit through
 * TextUnitKt.getSp, and h exposes a view's clicks as an RxJava Observable through RxView.clicks.
 */
package com.google.android.gms.internal.consent_sdk;

import android.view.View;

import androidx.compose.ui.unit.TextUnitKt;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A step of the app's Compose screens that the minifier merged into this package under this name:
 * a font size in sp.
 */
public final class i_2 {
    private i_2() {
    }

    /** The size in sp, as the packed TextUnit value that the text composables take. */
    public static long s(int size) {
        return TextUnitKt.getSp(size);
    }

    /** The clicks of the view (RxBinding), as the conversation details' preference rows use them. */
    public static Observable<Object> h(View view) {
        return RxView.clicks(view);
    }
}
