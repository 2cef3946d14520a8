/* Stand-in for Play Core's in-app review client (not served here): see ReviewLog. */
package com.google.android.play.core.review.internal;

/** A log tag that the review check writes its warnings under. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }
}
