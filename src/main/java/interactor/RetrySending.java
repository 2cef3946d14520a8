/*
 * Marks the message as sending first, then looks it up and resends it only when it is still stored
 * and is an SMS. The id is emitted either way, so the output does not tell whether anything was
 * sent.
 */
package interactor;

import app.data2.MessageRepository;
import app.threads.FlowableMapper;

import io.reactivex.Flowable;

import model.Message;

/** Sends a stored SMS (params: its id) again, or for the first time after its delay. */
public final class RetrySending extends FlowableMapper {
    public final MessageRepository messageRepository;

    public RetrySending(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // Any Number is accepted as params; e.g. an Integer 5 becomes the id 5L.
        long id = ((Number) params).longValue();
        return Flowable.just(id)
                .doOnNext(messageId -> messageRepository.markSending(messageId))
                .map(messageId -> {
                    Message message = messageRepository.getMessage(messageId);
                    // Only an SMS that is still stored is sent.
                    if (message != null && message.isSms()) {
                        messageRepository.resendSms(message);
                    }
                    return messageId;
                });
    }
}
