/* Stand-in for Play Core's in-app review client (not served here): see the class comment. */
package com.google.android.play.core.review.internal;

/**
 * Stand-in for the logger of Play Core's in-app review client (com.google.android.play:review),
 * which the registry does not serve and whose Play Store review service can't be reached here.
 * Only the members that the app's review check (consent_sdk.r3.m) calls are here.
 */
public final class ReviewLog {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    private ReviewLog() {
    }
}
