/*
 * Sends the typed text and attachments for the conversation shown on the reply screen, then clears
 * the input. It takes the SIM from the reply state and the delay from the send-delay preference,
 * and hands each SendRequest to FlowableMapper.send on the view model's binder. A single-recipient
 * conversation gets one request on the current thread; otherwise each address gets its own request
 * on the thread found for that address.
 */
package reply;

import app.inject.AppComponent;

import kotlin.NoWhenBranchMatchedException;

import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import io.realm.RealmList;

import app.threads.FlowableMapper;
import threads.SendRequest;

import kotlin.collections.CollectionsKt;

import contacts.ContactLookup;

import app.data2.ConversationRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import model.Conversation;
import model.Recipient;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class SendMessageAction implements Function4 {
    public final ReplyViewModel deps;
    public final SamReplyActivitySea activity;

    public SendMessageAction(ReplyViewModel deps, SamReplyActivitySea chatScreen) {
        this.deps = deps;
        this.activity = chatScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ArrayList collectionArrayList;
        String text = (String) obj;
        ReplyState state = (ReplyState) obj2;
        List attachments = (List) obj3;
        Conversation conv = (Conversation) obj4;
        Intrinsics.checkNotNullParameter(text, "body");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(attachments, "attachments");

        // A missing subscription becomes -1, which is passed on in every SendRequest.
        int subId = state.subscription != null ? state.subscription.info.getSubscriptionId() : -1;

        // Both branches build the same list: each recipient address in conversation order, empty
        // when there are no recipients.
        boolean empty = conv.getRecipients().isEmpty();
        if (!empty) {
            RealmList list = conv.getRecipients();
            collectionArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Recipient r : (Iterable<Recipient>) list) {
                collectionArrayList.add(r.getAddress());
            }
        } else {
            if (!empty) {
                throw new NoWhenBranchMatchedException();
            }
            RealmList list2 = conv.getRecipients();
            collectionArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (Recipient r2 : (Iterable<Recipient>) list2) {
                collectionArrayList.add(r2.getAddress());
            }
        }

        ReplyViewModel deps = this.deps;
        int sendDelayOption = (Integer) deps.preferences.sendDelay.get();

        // options 1, 2 and 3 delay sending by 3, 5 and 10 seconds
        int delay = sendDelayOption != 1 ? sendDelayOption != 2 ? sendDelayOption != 3 ? 0 : 10000 : 5000 : 3000;
        // For example, one recipient yields a single request on deps.threadId; three recipients
        // yield three requests, one per address; zero recipients skip both branches and the loop
        // sends nothing, though the input is still cleared.
        if (conv.getRecipients().size() == 1) {
            RealmList recipients = conv.getRecipients();
            List destinations = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
            for (Recipient r3 : (Iterable<Recipient>) recipients) {
                destinations.add(r3.getAddress());
            }
            FlowableMapper.send(deps.binder, new SendRequest(subId, deps.threadId, destinations, text, attachments, delay));
        } else if (collectionArrayList.size() == 1) {
            FlowableMapper.send(deps.binder, new SendRequest(subId, deps.threadId, collectionArrayList, text, attachments, delay));
        } else {
            for (String destination : (ArrayList<String>) collectionArrayList) {
                // Each address is looked up to find its own thread rather than reusing
                // deps.threadId.
                Long foundThreadId = null;
                try {
                    int lookupMarker = ContactLookup.INSTANCE;

                    foundThreadId = ContactLookup.findThreadId(deps.context, destination);
                } catch (Exception unused325) {
                    // a failed lookup falls back to thread 0
                }
                long threadId = foundThreadId != null ? foundThreadId.longValue() : 0L;
                // When that thread exists and has a first recipient with an address, that stored
                // address replaces the destination before splitting.
                Conversation owner = ((ConversationRepository) deps.conversationRepo).findThreadById(threadId);
                if (owner != null) {
                    RealmList ownerRecipients = owner.getRecipients();
                    if (ownerRecipients != null) {
                        Recipient firstRecipient = (Recipient) CollectionsKt.firstOrNull(ownerRecipients);
                        if (firstRecipient != null) {
                            String number = firstRecipient.getAddress();
                            if (number != null) {
                                destination = number;
                            }
                        }
                    }
                }
                List destList = AppComponent.splitRecipients(destination);
                FlowableMapper.send(deps.binder, new SendRequest(subId, threadId, destList, text, attachments, delay));
            }
        }
        // Input and selection are reset only after every request has been handed off, so an
        // exception from a send call above leaves the typed text in place.
        this.activity.setInputText("");
        deps.selection.update(new ArrayList());
        // UiEvent 21 is emitted after sending only in editing mode.
        if (state.editingMode) {
            UiEvent event = new UiEvent(21);
            deps.uiEvents.emit(event);
        }
        return Unit.INSTANCE;
    }
}
