/*
 * Keeps three persisted preferences, a session count defaulting to 0 and rated and dismissed flags
 * defaulting to false, and merges their observables into shouldPrompt with combineLatest and a
 * PromptCombiner. The combined stream emits only after all three sources have emitted at least
 * once, then again whenever any of them changes, carrying the combiner's result.
 */
package app.rating;

import analytics.AnalyticsManager;

import combine.PromptCombiner;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RatePromptState {

    public final Preference sessionsPref;
    public final Preference ratedPref;
    public final io.reactivex.Observable shouldPrompt;
    public final AnalyticsManager analyticsManager;
    /** Whether the prompt was closed without a rating (kept, so the main screen can set it). */
    public final Preference dismissedPref;

    public RatePromptState(RxSharedPreferences rxPrefs, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
        this.sessionsPref = rxPrefs.getInteger("sessions", 0);
        Boolean defaultValueBool = false;
        this.ratedPref = rxPrefs.getBoolean("rated", defaultValueBool);
        // Both flags share one boxed false as their default, so a flag that was never written
        // reads false.
        this.dismissedPref = rxPrefs.getBoolean("dismissed", defaultValueBool);

        Observable o1_sea = this.sessionsPref.asObservable();
        Intrinsics.checkNotNullExpressionValue(o1_sea, "asObservable(...)");
        Observable o2 = this.ratedPref.asObservable();
        Intrinsics.checkNotNullExpressionValue(o2, "asObservable(...)");
        Observable o3 = dismissedPref.asObservable();
        Intrinsics.checkNotNullExpressionValue(o3, "asObservable(...)");

        // Combines the session count with the rated and dismissed flags
        PromptCombiner combiner = new PromptCombiner(22);
        ObjectHelper.requireNonNull(o1_sea, "source1 is null");
        ObjectHelper.requireNonNull(o2, "source2 is null");
        ObjectHelper.requireNonNull(o3, "source3 is null");
        
        // combineLatest hands its function an Object array of the latest values in source order
        // (sessions first, then rated, then dismissed), and toFunction adapts the combiner to that
        // array form.
        io.reactivex.functions.Function combinerFunc = Functions.toFunction(combiner);
        // Flowable.bufferSize() is the queue size combineLatest uses for source emissions that are
        // still pending.
        Observable combined = io.reactivex.Observable.combineLatest(
            combinerFunc, 
            io.reactivex.Flowable.bufferSize(), 
            o1_sea, o2, o3);
        
        if (combined == null) throw new NullPointerException();
        this.shouldPrompt = combined;
    }
}
