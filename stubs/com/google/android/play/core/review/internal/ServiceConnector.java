/* Stand-in for Play Core's in-app review client (not served here): see ReviewLog. */
package com.google.android.play.core.review.internal;

/**
 * Stand-in for the connection to the Play Store's review service. The service can't be reached
 * here, so nothing is bound: the connector only keeps the logger it was made with.
 */
public final class ServiceConnector {
    public final PlayCoreLogger logger;

    public ServiceConnector(PlayCoreLogger logger) {
        this.logger = logger;
    }
}
