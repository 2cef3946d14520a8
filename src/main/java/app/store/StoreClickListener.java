/*
 * Click handler for the store home screen, with kind choosing the action: go back, open My Themes,
 * show premium, or open the More Theme or More Sticker section. The premium and more-section
 * clicks also log an analytics event through the fragment's host context.
 */
package app.store;

import android.view.View;

import app.helpers.CommonHelpers;

import pa.AnalyticsTracker;

import app.theme.Analytics;

public final class StoreClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreHomeFragment screen;

    public StoreClickListener(StoreHomeFragment storeHomeFragment, int kind) {
        this.kind = kind;
        this.screen = storeHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        StoreHomeFragment storeHomeFragment = this.screen;
        // Kind 4 and any value above 3 take the default, More Sticker, branch.
        switch (this.kind) {
            case 0:
                storeHomeFragment.navigateBack();
                return;
            case 1:
                storeHomeFragment.openSection(StoreSection.MY_THEMES);
                return;
            case 2: {
                storeHomeFragment.getNavigator().showPremium();
                int analyticsState = Analytics.state;
                CommonHelpers.logAnalyticsEvent(storeHomeFragment.getHostContext(), "action_click_premium_store");
                return;
            }
            case 3: {
                // The badge flag is cleared and the suggestion visibility refreshed before the
                // section opens, but only when the flag is set. The value from get() is unboxed,
                // so a null would throw NullPointerException.
                if ((Boolean) storeHomeFragment.getPrefs().moreThemeBadge.get()) {
                    AnalyticsTracker prefs = storeHomeFragment.getPrefs();
                    Boolean hidden = Boolean.FALSE;
                    prefs.moreThemeBadge.set(hidden);
                    storeHomeFragment.updateSuggestVisibility();
                }
                storeHomeFragment.openSection(StoreSection.MORE_THEME);
                int analyticsState = Analytics.state;
                CommonHelpers.logAnalyticsEvent(storeHomeFragment.getHostContext(), "action_click_more_theme_store");
                return;
            }
            default: {
                if ((Boolean) storeHomeFragment.getPrefs().moreStickerBadge.get()) {
                    AnalyticsTracker prefs = storeHomeFragment.getPrefs();
                    Boolean hidden = Boolean.FALSE;
                    prefs.moreStickerBadge.set(hidden);
                    storeHomeFragment.updateSuggestVisibility();
                }
                storeHomeFragment.openSection(StoreSection.MORE_STICKER);
                int analyticsState = Analytics.state;
                CommonHelpers.logAnalyticsEvent(storeHomeFragment.getHostContext(), "action_click_more_sticker_store");
                return;
            }
        }
    }
}
