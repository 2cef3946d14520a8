/*
 * Feeds two purchase streams into the background screen's state and binds the fragment to it.
 * attach subscribes to BillingManager's in-app and subscription streams, each through a
 * BooleanPublishAction (0 for in-app, 1 for subscriptions) wrapped in a DispatchAdapter. It keeps
 * both subscriptions in the presenter's CompositeDisposable and only then calls bind. The state
 * starts with both flags false.
 */
package app.ui.compose;

import app.billing.BillingManager;
import app.settings.DispatchAdapter;
import app.ui.ComposeNavigator;
import app.viewhost.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

/**
 * Presenter of the background screen. Its state (ComposeState) follows the purchases: the in-app
 * "remove ads" purchase and the premium subscription. The screen saves the picked background
 * itself through prefs; an empty choice falls back to defaultBackgroundType and
 * defaultBackgroundValue.
 */
public final class BackgroundPresenter extends Presenter {
    public final BillingManager billingManager;
    public final AnalyticsTracker prefs;
    public final ComposeNavigator navigator;
    /** The background of a fresh install: a plain colour with no value. */
    public final Object defaultBackgroundType = AnalyticsTracker.BACKGROUND_COLOR;
    public final Object defaultBackgroundValue = "";
    /** The reducers of ComposeState (the base class's payload subject). */
    public final Object stateReducers = this.payload;

    public BackgroundPresenter(BillingManager billingManager, AnalyticsTracker prefs, ComposeNavigator navigator) {
        super(new ComposeState(false, false));
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.billingManager = billingManager;
        this.prefs = prefs;
        this.navigator = navigator;
    }

    /**
     * Follows the purchases into the state and renders the state on the screen until its
     * lifecycle ends; the purchase subscriptions end with the presenter (the screen's onDetach).
     */
    public final void attach(BackgroundFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "view");
        CompositeDisposable disposables = (CompositeDisposable) this.owner;
        // Every attach call adds another pair of subscriptions to the same container, and they all
        // end together when it is cleared or disposed.
        DisposableKt.plusAssign(disposables, billingManager.distinctInApp.subscribe(new DispatchAdapter(new BooleanPublishAction(this, 0), 15)));
        DisposableKt.plusAssign(disposables, billingManager.distinctSubscriptions.subscribe(new DispatchAdapter(new BooleanPublishAction(this, 1), 16)));
        bind(fragment);
    }
}
