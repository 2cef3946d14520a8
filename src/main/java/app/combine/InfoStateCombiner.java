/*
 * Combines a conversation and its media parts into the info screen's list. Instead of returning
 * the list it pushes a reducer onto the view model's payload subject, and it always returns Unit.
 * Each call rebuilds the whole list, so a new emission replaces the earlier list rather than
 * adding to it.
 */
package app.combine;

import java.util.ArrayList;

import app.conversation.ConversationInfoMedia;
import app.conversation.ConversationInfoRecipient;
import app.conversation.ConversationInfoSettings;
import app.conversation.ConversationInfoState;
import app.conversation.ConversationViewModel;
import io.reactivex.functions.BiFunction;
import io.reactivex.subjects.Subject;
import io.realm.RealmResults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.Conversation;
import model.MmsPart;
import model.Recipient;

/**
 * Builds the conversation info screen's list from the conversation and the media parts of its
 * messages: the recipients, then the settings row, then the media. A conversation or part list
 * that is not loaded or no longer valid (being changed or deleted) leaves the state as it is.
 */
public final class InfoStateCombiner implements BiFunction {
    public final ConversationViewModel viewModel;

    public InfoStateCombiner(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Conversation conversation = (Conversation) first;
        RealmResults parts = (RealmResults) second;
        // All four checks come before any field is read, because reading a Realm object or result
        // that is no longer valid throws.
        if (!conversation.isLoaded() || !conversation.isValid() || !parts.isLoaded() || !parts.isValid()) {
            return Unit.INSTANCE;
        }
        // Order example: two recipients and three parts give six items, recipient, recipient,
        // settings, media, media, media.
        ArrayList data = new ArrayList();
        for (Recipient recipient : conversation.getRecipients()) {
            data.add(new ConversationInfoRecipient(recipient));
        }
        data.add(new ConversationInfoSettings(conversation.getName(), conversation.getRecipients(), conversation.isArchived(), conversation.isBlocked()));
        for (Object part : parts) {
            data.add(new ConversationInfoMedia((MmsPart) part));
        }
        // Mask 4 keeps the error flag and takes the new list.
        Function1 reducer = state -> ConversationInfoState.copy((ConversationInfoState) state, data, 4);
        ((Subject) this.viewModel.payload).onNext(reducer);
        return Unit.INSTANCE;
    }
}
