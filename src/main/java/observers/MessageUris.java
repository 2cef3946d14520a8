/*
 * Holds the one Uri constant of the combined SMS and MMS store; the class has no instances.
 */
package observers;

import android.net.Uri;

/**
 * The address of the phone's message store that covers both SMS and MMS, whose observers hear of
 * every change to either.
 */
public final class MessageUris {
    public static final Uri uri = Uri.parse("content://mms-sms/");

    private MessageUris() {
    }
}
