/*
 * Turns one scheduled message into send requests and pushes each through the ConversationBinder in
 * order. takeRequests reads the message from Realm, copies it out, deletes it and builds the
 * requests; concatMap then sends them one after another. A group message yields a single request
 * with every recipient; otherwise each recipient gets a request with the same SIM, body and
 * attachments.
 */
package interactor;

import android.net.Uri;

import app.threads.ConversationBinder;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Attachment;
import model.ScheduledMessage;
import threads.SendRequest;

/**
 * Sends a scheduled message (params: its id) and takes it off the schedule: to all its recipients
 * as one group message, or to each of them on their own.
 */
public final class SendScheduledMessage extends FlowableMapper {
    public final ConversationBinder sendMessage;

    public SendScheduledMessage(ConversationBinder sendMessage) {
        this.sendMessage = sendMessage;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        long id = ((Number) params).longValue();
        return Flowable.just(id)
                .map(this::takeRequests)
                .flatMap(requests -> Flowable.fromIterable(requests).concatMap(request -> sendMessage.toFlowable(request)));
    }

    /** Removes the scheduled message and returns what to send for it; nothing when it is gone. */
    private List<SendRequest> takeRequests(long id) {
        List<SendRequest> requests = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ScheduledMessage> query = realm.where(ScheduledMessage.class);
        query.equalTo("id", id);
        ScheduledMessage stored = query.findFirst();
        // An id no longer stored yields an empty list, so the flowable sends nothing.
        if (stored != null) {
            // Copied out of Realm because the stored object is deleted next and the Realm is
            // closed before the requests are used.
            ScheduledMessage message = realm.copyFromRealm(stored);
            // Taken off the schedule before sending, so that it is never sent twice.
            realm.executeTransaction(transactionRealm -> stored.deleteFromRealm());
            List<Attachment> attachments = new ArrayList<>();
            // Every stored attachment string is parsed as a Uri and sent as an image.
            for (String uri : message.getAttachments()) {
                attachments.add(new Attachment.Image(Uri.parse(uri)));
            }
            if (message.isGroup()) {
                // The recipients are copied into a new list owned by the request.
                requests.add(new SendRequest(message.getSubId(), 0L, new ArrayList<>(message.getRecipients()), message.getBody(), attachments, 0));
            } else {
                // E.g. three recipients give three separate requests, sent one at a time by
                // concatMap.
                for (String recipient : message.getRecipients()) {
                    requests.add(new SendRequest(message.getSubId(), 0L, Collections.singletonList(recipient), message.getBody(), attachments, 0));
                }
            }
        }
        realm.close();
        return requests;
    }
}
