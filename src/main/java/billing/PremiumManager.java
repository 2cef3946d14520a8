/*
 * One instance, created when the class loads, holds a volatile flag, so a setPremium on one thread
 * is seen by later isPremium calls on others.
 */
package billing;

/**
 * Holds whether the user bought premium, for the screens that show or hide what premium removes.
 * It starts unpaid; only a purchase that the billing reports may set it.
 */
public final class PremiumManager {
    private static final PremiumManager INSTANCE = new PremiumManager();

    private volatile boolean premium;

    private PremiumManager() {
    }

    public static PremiumManager getInstance() {
        return INSTANCE;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
