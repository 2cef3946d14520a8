package app.ads.core;

import adunit.InterstitialAdUnit;

public final class InterstitialAd extends AdHolder {

    public final int adType;

    public Object adUnitId;
    public Object ad;

    public InterstitialAd(int i) {
        this.adType = i;
    }

    /** Set once the load ended with an ad (state 3). */
    public boolean isLoaded() {
        return state == 3;
    }

    /** True while there is no ad to show. */
    public boolean isNotReady() {
        return !hasAd();
    }

    /** The held ad with its unit id, for showing. */
    public InterstitialAdUnit getAdUnit() {
        return new InterstitialAdUnit((String) adUnitId, ad);
    }

    @Override
    public boolean hasAd() {
        switch (adType) {
            case 0:
                return ad != null;
            default:
                return ad != null;
        }
    }

}
