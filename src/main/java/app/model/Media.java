/*
 * Immutable holder of a single Uri. It defines no equals, so two Media objects with the same Uri
 * are still different objects.
 */
package app.model;

import android.net.Uri;

/**
 * A picture attached to the message being written (a bitmap taken or picked), kept in the compose
 * screen's list of attachments beside the model.Attachment items; the list drops it by identity.
 */
public final class Media {
    /** Where the picture is stored. */
    public final Uri uri;

    public Media(Uri uri) {
        this.uri = uri;
    }
}
