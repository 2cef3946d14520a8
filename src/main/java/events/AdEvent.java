/*
 * A mutable holder whose public fields stay null and 0 until the poster sets them.
 */
package events;

/**
 * One event of an ad's life posted to the ad event bus: which ad it concerns, what happened
 * (type), and what came with it (payload, e.g. the loaded ad).
 */
public class AdEvent {
    public String adId;
    public int type;
    public Object payload;
}
