package ads;

/**
 * Told when an ad step is over (shown and closed, failed or skipped), so the screen goes on with
 * what it was about to do.
 */
public abstract class AdCallback {
    /** The screen's next step after the ad. */
    public void onNextAction() {
    }
}
