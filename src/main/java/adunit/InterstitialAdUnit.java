/*
 * Pairs an ad unit id with the library's ad object in final fields, which the show path reads.
 */
package adunit;

/**
 * One loaded interstitial of an ad unit: the unit id and the ad the library gave for it.
 */
public final class InterstitialAdUnit {
    public final String adUnitId;
    public final Object ad;

    public InterstitialAdUnit(String adUnitId, Object ad) {
        this.adUnitId = adUnitId;
        this.ad = ad;
    }
}
