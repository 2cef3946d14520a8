/*
 * Takes a received SMS intent on the IntentService worker thread and, only when this app is the
 * default SMS package, reserves a message id, extracts the messages and subscription id, and
 * passes them as SmsParams through a chain built from HasMessagesFilter, IncomingSmsMapper,
 * InsertedMessageConsumer and CompletionCallback. insertSms stores one message in the system SMS
 * inbox and returns the stored model, or a model built in memory when storing fails. The static
 * lastAssignedId is shared by all instances and is updated under the class lock.
 */
package com.jalrifen.formessenger.messages.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.widget.Toast;

import app.messenger.sms.core.database.SmsHelper;
import app.messenger.sms.core.incoming.CompletionCallback;
import app.messenger.sms.core.incoming.FunctionAction;
import app.messenger.sms.core.incoming.HasMessagesFilter;
import app.messenger.sms.core.incoming.IncomingSmsMapper;
import app.messenger.sms.core.incoming.InsertedMessageConsumer;
import app.messenger.sms.core.model.MessageChatModel;
import app.messenger.sms.core.thread.ThreadHelper;
import b.j.a.a.g;

import com.jalrifen.formessenger.messages.App;
import com.jalrifen.formessenger.messages.R;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.List;

import t.x.v_2;

import v.a.c;

public final class IncomingSmsService extends IntentService {

    /**
     * Bundles the subscription id from the intent, -1 when absent, with the parsed messages so
     * they travel through the chain as one value.
     */
    public static final class SmsParams {
        public final int subscriptionId;
        public final SmsMessage[] messages;

        public SmsParams(int subscriptionId, SmsMessage[] messages) {
            this.subscriptionId = subscriptionId;
            this.messages = messages;
        }
    }

    /**
     * Highest id handed out in this process; read and written only under the class lock in
     * onHandleIntent.
     */
    private static long lastAssignedId = 0L;

    public IncomingSmsService() {
        super(IncomingSmsService.class.getName());
    }

    public static final MessageChatModel insertSms(IncomingSmsService incomingSmsService, long id, int subId, String address,
                                                   String body, long date, Context context) {
        // Stays 0 if both lookups fail or throw; the exception is printed and the message is still
        // stored.
        long threadId = 0;
        try {
            final Context context2 =  App.Companion.getContext();
            threadId = ThreadHelper.getThreadId(context2, address);
            // A ThreadHelper result of 0 is treated as not found, so g.g is tried with the
            // caller's context instead.
            if (threadId == 0)
                threadId = g.g(context, address);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String body2;
        try {
            // A null body throws here and is caught below, so body2 becomes empty while the raw
            // body still goes into the content values.
            if (!(body.length() == 0)) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                body2 = new String(bytes, StandardCharsets.UTF_8);
            } else {
                body2 = "";
            }
        } catch (Exception e) {
            body2 = "";
        }

        int simId = -1;
        try {
            // The SIM slot is resolved only on API 22 and up with a known subscription; otherwise
            // simId stays -1.
            if (Build.VERSION.SDK_INT >= 22 && subId != -1){
            List<SubscriptionInfo> subInfoList = SmsHelper.Holder.helper.getActiveSubscriptions(App.Companion.getContext());
            // With one or no active subscription simId is -1; with several it is the matching slot
            // index plus one, e.g. subId 5 in slot 1 gives 2, and 0 when no subscription matches.
            if (!subInfoList.isEmpty() && subInfoList.size() > 1) {
                int simId2 = 0;
                for (SubscriptionInfo info : subInfoList) {
                    if (subId == info.getSubscriptionId()) {
                        simId2 = info.getSimSlotIndex() + 1;
                        break;
                    }
                }
                simId = simId2;
            } else {
                simId = -1;
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Fallback model returned whenever the provider insert or lookup fails; its timestamp is
        // the current time, not the date parameter.
        MessageChatModel messageModel = new MessageChatModel(id, threadId, body2, "sms", System.currentTimeMillis(),
                "", 0,"", simId, 1,
                "");

        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        // The date argument is stored only as date_sent.
        values.put("date_sent", date);

        // sub_id is added only where subscription ids exist, API 22 and up.
        if (Build.VERSION.SDK_INT >= 22) {
            values.put("sub_id", subId);
        }

        if (context != null) {
            MessageChatModel savedModel;
            try {
                ContentResolver conentResolver = context.getContentResolver();
                // Each early return hands back the in-memory model built above.
                if (conentResolver == null) return messageModel;

                Uri uri = conentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values);
                if (uri == null) return messageModel;

                SmsHelper db = SmsHelper.Holder.helper;
                // Re-reads the inserted row so the returned model carries what the provider
                // stored.
                savedModel = db.getMessageByUri(context, uri);

                if (savedModel == null) {
                    return messageModel;
                }

            } catch (Exception insertError) {
                // Any failure in the first attempt, from the insert or the lookup, leads to one
                // retry with sub_id removed; a second failure returns the in-memory model.
                insertError.printStackTrace();
        //Ошибка
        values.remove("sub_id");

        try {
          ContentResolver contentResolver = context.getContentResolver();
          if (contentResolver == null) return messageModel;
          Uri uri = contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values);
          if(uri == null) return messageModel;
          SmsHelper db = SmsHelper.Holder.helper;
          savedModel = db.getMessageByUri(context, uri);

          if (savedModel == null) {
            return messageModel;
          }
        } catch (Exception e) {
          e.printStackTrace();
          return messageModel;
        }
      }
            // Reached only when one of the two attempts found the stored row.
            messageModel = savedModel;
    }
        // With a null context nothing is written and the in-memory model is returned.
        return messageModel;
    }


    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // Only the default SMS app may write to the inbox, so any other case shows a toast and
        // drops the message.
        String defaultSmsApp = Telephony.Sms.getDefaultSmsPackage(this);
        if (!TextUtils.equals(defaultSmsApp, this.getPackageName())) {
            String message = this.getString(R.string.use_default_app);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Next id is one past the current maximum, or 1 for an empty table, and never at or below
        // an id already handed out, since earlier inserts may still be pending.
        Realm realm = Realm.getDefaultInstance();
        Number max = realm.where(MessageChatModel.class).max("id");
        long newId = max != null ? max.longValue() : 0L;
        newId++;
        // The Realm instance is needed only for the max query, so it is closed before the id is
        // reconciled.
        realm.close();
        // Class lock because lastAssignedId is static; e.g. a table max of 10 gives 11, but if 12
        // was already handed out the id becomes 13.
        synchronized (IncomingSmsService.class) {
            newId = Math.max(newId, lastAssignedId + 1);
            lastAssignedId = newId;
        }

        // On a null result nothing is processed.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages != null) {
            int subId = -1;
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing extra yields -1, which insertSms treats as having no SIM information.
                subId = extras.getInt("subscription", -1);
            }
            SmsParams params = new SmsParams(subId, messages);

            CompletionCallback onComplete = CompletionCallback.INSTANCE;
            Object completeRef = onComplete;
            c param;
            // The chain is assembled under the instance lock; only the final call below runs
            // outside it.
            synchronized (this) {
                param = c.d(params).c(HasMessagesFilter.INSTANCE);

                // IncomingSmsMapper is given this service and the id reserved above.
                param = v_2.N0(param, new IncomingSmsMapper(this, newId, this));

                InsertedMessageConsumer onInserted = new InsertedMessageConsumer<>(this);
                v.a.r.c<Object> emptyConsumer = v.a.s.b.a.d;
                v.a.r.a emptyAction = v.a.s.b.a.c;
                param = param.b(onInserted, emptyConsumer, emptyAction, emptyAction).j(v.a.u.a.b);

                // completeRef is the same object as onComplete, so FunctionAction wraps the
                // callback whenever CompletionCallback.INSTANCE is non-null, and the cast only
                // matters for the null case.
                v.a.r.a completeAction = (v.a.r.a) (completeRef != null ? new FunctionAction(onComplete) : completeRef);
                v.a.r.c<Object> emptyConsumer2 = v.a.s.b.a.d;
                param = param.b(emptyConsumer2, emptyConsumer2, completeAction, v.a.s.b.a.c).e(v.a.o.a.a.b());
            }
            // NoOpConsumer and ErrorConsumer ignore what they receive, so values or errors
            // reaching them here have no effect.
            param.g(NoOpConsumer.INSTANCE, ErrorConsumer.INSTANCE, v.a.s.b.a.c, v.a.s.e.a.e.INSTANCE);
        }
    }


}
