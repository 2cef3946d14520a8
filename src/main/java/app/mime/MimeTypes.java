/*
 * Classifies content types by prefix. The check is case-sensitive, so null, audio/mpeg and
 * Image/png all give false.
 */
package app.mime;

/** The content types of files. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** True for the types that an MMS can carry as a picture or a video (image/*, video/*). */
    public static boolean isAttachable(String type) {
        return type != null && (type.startsWith("image/") || type.startsWith("video/"));
    }
}
