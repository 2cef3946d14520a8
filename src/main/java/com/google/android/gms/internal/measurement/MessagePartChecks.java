/*
 * Sorts MMS parts by their MIME type string, with static checks for media parts and for the part
 * that sets the message layout.
 */
package com.google.android.gms.internal.measurement;

import model.MmsPart;

/**
 * The app's checks on the content type of an MMS part (the app's own code, in the package its
 * callers name).
 */
public final class MessagePartChecks {
    private MessagePartChecks() {
    }

    /** True for an image or a video part. */
    public static boolean isMediaPart(MmsPart part) {
        String type = part.getType();
        // The prefix match is case-sensitive and a null type gives false: "image/png" passes,
        // while "IMAGE/PNG" does not.
        return type != null && (type.startsWith("image/") || type.startsWith("video/"));
    }

    /** True for the SMIL part that lays out an MMS message. */
    public static boolean isSmilPart(MmsPart part) {
        // This is an exact match, so a null type or one with parameters, such as
        // "application/smil; charset=utf-8", gives false.
        return "application/smil".equals(part.getType());
    }
}
