/*
 * Exposes the library's received-MMS receiver under this app's package without change.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

public final class MmsReceivedReceiver extends com.klinker.android.send_message.MmsReceivedReceiver {
}
