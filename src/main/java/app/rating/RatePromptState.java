package app.rating;

import analytics.AnalyticsManager;

import combine.PromptCombiner;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import L5.c_2;
import L5.f_2;

import yc.k_2;

/**
 * Exposes the persisted session count and rated flag together with a derived stream that says
 * whether the rating prompt should show.
 */
public final class RatePromptState {

    public final c_2 sessionsPref;
    public final c_2 ratedPref;
    public final io.reactivex.Observable shouldPrompt;
    public final AnalyticsManager analyticsManager;

    public RatePromptState(f_2 rxPrefs, AnalyticsManager analyticsManager) {
        k_2.o(rxPrefs, "rxPrefs");
        k_2.o(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
        this.sessionsPref = rxPrefs.b(0, "sessions");
        Boolean defaultValueBool = false;
        this.ratedPref = rxPrefs.a("rated", defaultValueBool);
        c_2 dismissedPref = rxPrefs.a("dismissed", defaultValueBool);

        // Each preference's change stream is fed to the combiner, so shouldPrompt recomputes
        // whenever any of the three values changes.
        Observable o1_sea = this.sessionsPref.e;
        k_2.n(o1_sea, "asObservable(...)");
        Observable o2 = this.ratedPref.e;
        k_2.n(o2, "asObservable(...)");
        Observable o3 = dismissedPref.e;
        k_2.n(o3, "asObservable(...)");

        // Combines the session count with the rated and dismissed flags
        PromptCombiner combiner = new PromptCombiner(22);
        ObjectHelper.requireNonNull(o1_sea, "source1 is null");
        ObjectHelper.requireNonNull(o2, "source2 is null");
        ObjectHelper.requireNonNull(o3, "source3 is null");
        
        // The three-argument combiner is adapted to a generic function over an array of latest
        // values, so the order o1, o2, o3 is the order the combiner sees.
        io.reactivex.functions.Function combinerFunc = Functions.toFunction(combiner);
        Observable combined = io.reactivex.Observable.f(
            io.reactivex.Flowable.y, 
            combinerFunc, 
            o1_sea, o2, o3);
        
        if (combined == null) throw new NullPointerException();
        this.shouldPrompt = combined;
    }
}
