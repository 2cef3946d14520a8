/*
 * Base for ad holders: state starts at 1; subclasses define ad presence.
 */
package app.ads.core;

public abstract class AdHolder {

    public int state = 1;  // INIT

    public abstract boolean hasAd();

    public final boolean isEmpty() {
        return !hasAd();
    }
}
