/*
 * Reacts to a broadcast carrying a message URI in the "uri" extra. It builds an asynchronous chain
 * that runs LoadMessage on that URI and then refreshes the latest conversation summary in the
 * default Realm. The callback receives the loaded message but rebuilds the summary from
 * MessageGetter's last thread. It updates the matching stored conversation, or stores the thread
 * as a new one.
 */
package com.jalrifen.formessenger.messages.receiver.mms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import shared.messaging.app.core.data.MessageGetter;
import shared.messaging.app.core.model.ItemThreadMessage;
import shared.messaging.app.core.model.MessageChatModel;

import io.realm.Realm;

import t.x.v_2;

import v.a.c;

public final class MmsUpdatedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String uriString = intent.getStringExtra("uri");
        // Without the "uri" extra the broadcast is ignored.
        if (uriString != null) {
            // LoadMessage does the provider read and the message save. The callback runs only with
            // its result, after the trailing calls start the chain.
            v_2.N0(c.d(uriString), new LoadMessage(uriString, this, context)).b(new v.a.r.c() {
                @Override
                public void a(Object obj) {
                    MessageChatModel itemMessage = (MessageChatModel) obj;
                    Realm realm = Realm.getDefaultInstance();
                    MessageGetter.Holder holder = MessageGetter.Holder.INSTANCE;
                    ItemThreadMessage itemThreadMessage = MessageGetter.Holder.messageGetter.getLastThread(context);
                    // The latest thread is marked read before it is copied into Realm.
                    if (itemThreadMessage != null) {
                        itemThreadMessage.setRead(1);
                    }
                    if (!(itemThreadMessage == null)) {
                        // Conversations are matched by threadID. An existing one gets only its
                        // body, date, read flag and attachment flag overwritten.
                        ItemThreadMessage itemConversation = (ItemThreadMessage) realm.where(ItemThreadMessage.class).equalTo("threadID", Long.valueOf(itemThreadMessage.getThreadID())).findFirst();
                        if (!(itemConversation == null)) {
                            realm.beginTransaction();
                            itemConversation.setBody(itemThreadMessage.getBody());
                            itemConversation.setDate(itemThreadMessage.getDate());
                            itemConversation.setRead(itemThreadMessage.getRead());
                            itemConversation.setHasAttach(itemThreadMessage.getHasAttach());
                            realm.commitTransaction();
                            itemConversation.isNotification();
                        } else {
                            // With no stored conversation for that thread, the whole thread object
                            // is copied in.
                            realm.beginTransaction();
                            realm.copyToRealm(itemThreadMessage);
                            realm.commitTransaction();
                        }
                    }
                    // The Realm instance is closed on every path through the callback, including
                    // when there is no latest thread.
                    realm.close();
                }
            }, v.a.s.b.a.d, v.a.s.b.a.c, v.a.s.b.a.c).j(v.a.u.a.b).e(v.a.o.a.a.b()).f();
        }
    }
}
