/*
 * Cancels one pending message as a two-step Flowable, run through FlowableMapper.execute.
 */
package app.threads;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;

import io.reactivex.Flowable;

/**
 * Cancels a message that waits to be sent: the message (params: its ConversationKey) is taken out
 * of the store and its conversation's last message is brought up to date.
 */
public final class ConversationStore extends FlowableMapper {
    public final MessageRepository messageRepository;
    public final ConversationRepository conversationRepository;

    public ConversationStore(MessageRepository messageRepository, ConversationRepository conversationRepository) {
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        ConversationKey key = (ConversationKey) params;
        // The deletion runs first, so updateLastMessages no longer finds the cancelled message as
        // the thread's latest. The params cast above happens on the caller's thread, when the
        // Flowable is built.
        return Flowable.just(key)
                .doOnNext(it -> messageRepository.deleteMessages(it.messageId))
                .doOnNext(it -> conversationRepository.updateLastMessages(it.threadId));
    }
}
