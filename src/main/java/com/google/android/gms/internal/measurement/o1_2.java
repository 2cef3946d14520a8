/*
 * Gathers independent static helpers: Realm query and stream adapters, a padding rule for a scroll
 * view, a tint filter and one shared timestamp. None of them depend on each other, and
 * lastFullScreenAdTime is the only state. The class cannot be instantiated.
 */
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
    /**
     * Private, so the class is reached only through its statics.
     */
    private o1_2() {
    }

    /** Narrows the query to the rows whose field is one of the ids. */
    public static RealmQuery i(RealmQuery query, String field, long[] ids) {
        // RealmQuery.in takes a Long array, so the primitive ids are boxed one at a time. An empty
        // ids array gives an empty Long array.
        Long[] boxed = new Long[ids.length];
        for (int index = 0; index < ids.length; index++) {
            boxed[index] = ids[index];
        }
        return query.in(field, boxed);
    }

    /** The results as a stream: the results now, and again after each commit. */
    public static ObservableFromPublisher j(RealmResults results) {
        // asFlowable gives Realm's Flowable of the live results, and ObservableFromPublisher wraps
        // it as an RxJava Observable.
        return new ObservableFromPublisher(results.asFlowable());
    }

    /** The object as a stream: the object now, and again after each commit while it is valid. */
    public static ObservableFromPublisher k(RealmObject object) {
        return new ObservableFromPublisher(object.asFlowable());
    }

    /**
     * Keeps the settings tab's list clear of the views over its bottom: its scroll view's
     * bottom padding becomes base plus the first view's height (64 dp while a shown first view is
     * not measured yet) plus the second view's height plus 16 dp (24 dp when large), and its top
     * padding follows topPadding. Padding is set only when it changes.
     */
    public static void e(androidx.compose.ui.unit.Density density, android.view.View firstView, android.view.View secondView, int basePadding, app.ui.binding.SettingsScreenBinding binding, boolean large, androidx.compose.runtime.MutableIntState topPadding) {
        // The extra gap is 16 dp normally and 24 dp when large, converted through the density.
        int extraPadding = (int) app.compose.Bridges.toPx(density, large ? 24 : 16);
        // A view counts only when visible (0 is View.VISIBLE); a null, invisible or gone view adds
        // 0. Example: base 10, a shown first view 100 px tall and a gone second view give 110 plus
        // the extra gap.
        int bottomPadding = basePadding + (firstView != null && firstView.getVisibility() == 0
                ? firstView.getHeight() > 0 ? firstView.getHeight() : (int) app.compose.Bridges.toPx(density, 64) : 0)
                + (secondView != null && secondView.getVisibility() == 0 ? secondView.getHeight() : 0) + extraPadding;
        android.widget.ScrollView scrollView = binding.scrollView;
        if (scrollView.getPaddingTop() != topPadding.getIntValue() || scrollView.getPaddingBottom() != bottomPadding) {
            scrollView.setPadding(scrollView.getPaddingLeft(), topPadding.getIntValue(), scrollView.getPaddingRight(), bottomPadding);
            // With clipToPadding off, the content scrolls through the padded areas instead of
            // being cut off at them.
            scrollView.setClipToPadding(false);
        }
    }

    /** A filter that tints a drawable with the color. */
    public static ColorFilter y(int color) {
        // SRC_IN keeps the drawable's alpha and replaces its colour, so transparent parts stay
        // transparent.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** When (System.currentTimeMillis()) a full-screen ad last took the screen; 0 before any. */
    public static long lastFullScreenAdTime;

    /**
     * A full-screen ad has taken the screen over the activity (the ads' "shown" callbacks call it):
     * notes the time of the show (the ad library spaces interstitials by "key_interval_show_ads"
     * seconds after it). The activity may be null (a fragment already detached).
     */
    public static void b0(android.app.Activity activity) {
        // Each call overwrites the previous time; no count of shows is kept.
        lastFullScreenAdTime = System.currentTimeMillis();
    }
}
