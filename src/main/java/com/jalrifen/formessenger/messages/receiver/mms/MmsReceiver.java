/*
 * Exposes the library's MMS push receiver under this app's package without change.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

import com.android.mms.transaction.PushReceiver;

public final class MmsReceiver extends PushReceiver {
}
