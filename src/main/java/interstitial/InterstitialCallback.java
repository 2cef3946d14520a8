/*
 * Serves both as an ad callback and as a Kotlin no-argument function: onNextAction simply calls
 * invoke, so the ad path and a direct call behave the same. Only kind 3 acts, on an owner cast to
 * LanguageStartFragment.
 */
package interstitial;

import ads.AdCallback;

import app.startup.LanguageStartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' next step after an interstitial, also usable as a plain action; kind picks whose:
 * 3 the language start screen (goes on to the next screen). Kind 10 (the store tab's interstitial
 * load, StoreHomeFragment) waits for the store's ad holder (ads.InterstitialAdWrapper).
 */
public final class InterstitialCallback extends AdCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public InterstitialCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any other kind returns without action; a kind-3 owner that is not a
        // LanguageStartFragment throws ClassCastException.
        if (kind == 3) {
            ((LanguageStartFragment) owner).navigateNext();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onNextAction() {
        invoke();
    }
}
