/*
 * Keeps one process-wide flag for ad removal in an eagerly created singleton.
 */
package adsconfig;

/**
 * Holds whether the user bought the removal of ads, for the screens that hide ads and ad-gated
 * steps for it. It starts false; only a purchase that the billing reports may set it.
 */
public final class AdsConfig {
    private static final AdsConfig INSTANCE = new AdsConfig();

    /**
     * The field is volatile so that a write on one thread is seen by reads on any other.
     */
    private volatile boolean adsRemoved;

    private AdsConfig() {
    }

    public static AdsConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdsRemoved() {
        return adsRemoved;
    }

    public void setAdsRemoved(boolean adsRemoved) {
        this.adsRemoved = adsRemoved;
    }
}
