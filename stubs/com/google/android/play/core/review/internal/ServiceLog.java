/* Stand-in for Play Core's in-app review client (not served here): see ReviewLog. */
package com.google.android.play.core.review.internal;

/** The logger that the Play Store signature check writes its warnings under. */
public final class ServiceLog {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PlayStoreVerification");

    private ServiceLog() {
    }
}
