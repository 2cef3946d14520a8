/*
 * Wraps SentReceiverMMS.updateMessageStatus as a one-argument function for the send-result chain.
 * It ignores its argument and parses the URI stored at construction. It reads the status from the
 * shared k holder only when invoked, so it uses whatever value the receiver wrote there.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import y.o.a.l;
import y.o.b.h;
import y.o.b.k;

public final class SentStatusUpdater extends h implements l<String, Long> {
        public final Context context;
        public final SentReceiverMMS receiverMMS;
        public final k statusRef;
        public final String uriString;

        public SentStatusUpdater(String str, SentReceiverMMS receiverMMS, String filePath, Intent intent, Context context, k statusRef) {
            super(1);
            this.uriString = str;
            this.receiverMMS = receiverMMS;
            this.context = context;
            this.statusRef = statusRef;
        }

        @Override
        public Long a(String it) {
            Uri uriResult = Uri.parse(this.uriString);
            SentReceiverMMS sentReceiverMMS = this.receiverMMS;
            // The message id, or null, is passed through unchanged to the chain's callback.
            return SentReceiverMMS.updateMessageStatus(sentReceiverMMS, uriResult, this.context, statusRef.a);
        }
    }
