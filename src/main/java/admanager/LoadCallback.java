/*
 * Resumes a screen's interrupted step once the ad flow calls onNextAction. Owner and step are
 * untyped and are cast according to kind, so they must match it or a ClassCastException follows.
 */
package admanager;

import ads.AdCallback;

import app.settings.SettingsAction;
import app.settings.SettingsFragment;
import app.store.StoreHomeFragment;
import app.store.StoreSection;

/**
 * Carries a screen's pending step through an interstitial: once the ad step is over, kind 2 performs
 * the settings screen's action and kind 4 opens the store section.
 */
public final class LoadCallback extends AdCallback {
    public final int kind;
    public final Object owner;
    public final Object step;

    public LoadCallback(int kind, Object owner, Object step) {
        this.kind = kind;
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onNextAction() {
        // Any kind other than 2 and 4 does nothing when the ad step ends.
        if (kind == 2) {
            ((SettingsFragment) owner).performAction((SettingsAction) step);
        } else if (kind == 4) {
            ((StoreHomeFragment) owner).navigateTo((StoreSection) step);
        }
    }
}
