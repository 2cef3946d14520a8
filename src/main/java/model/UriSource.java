/*
 * Wraps one Uri in an immutable holder; getUri returns the same public field.
 */
package model;

import android.net.Uri;

/** A content uri that the user picked or shared to attach to a message. */
public final class UriSource {
    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
