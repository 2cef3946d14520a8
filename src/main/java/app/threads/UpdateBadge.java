/*
 * When subscribed, counts the conversations that getConversations(false) returns and that report
 * themselves unread, and emits that count once. The params are ignored.
 */
package app.threads;

import app.data2.ConversationRepository;

import io.reactivex.Flowable;

import model.Conversation;

/**
 * Recounts the unread badge after conversations changed (e.g. after DeleteConversations): emits
 * the number of unread conversations of the inbox that are left. Params: any (not read).
 */
public final class UpdateBadge extends FlowableMapper {
    public final ConversationRepository conversationRepository;

    public UpdateBadge(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // fromCallable defers the query until subscription, so each subscription counts afresh;
        // with no conversations it emits 0.
        return Flowable.fromCallable(() -> {
            int unread = 0;
            for (Conversation conversation : conversationRepository.getConversations(false)) {
                if (conversation.isUnread()) {
                    unread++;
                }
            }
            return unread;
        });
    }
}
