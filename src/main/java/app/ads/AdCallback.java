/*
 * Stores a kind, an owner and a pending step, and branches on kind when the ad flow calls
 * onNextAction. Only kind 5 acts: it casts owner to the choose-theme screen and step to a String.
 */
package app.ads;

import app.theme.choose.ChooseThemeFragment;

/**
 * Carries a screen's pending step through an interstitial: once the ad step is over, kind 5
 * applies the theme the choose-theme screen was about to apply (step is the theme's name).
 */
public final class AdCallback extends ads.AdCallback {
    public final int kind;
    public final Object owner;
    public final Object step;

    public AdCallback(int kind, Object owner, Object step) {
        this.kind = kind;
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onNextAction() {
        if (kind == 5) {
            ((ChooseThemeFragment) owner).applyTheme((String) step);
        }
    }
}
