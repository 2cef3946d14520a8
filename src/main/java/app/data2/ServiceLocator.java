/*
 * Gives read access to the messages and MMS parts stored in Realm, plus a resend of one stored
 * SMS. Thread queries return RealmResults, which stay tied to the Realm that produced them.
 */
package app.data2;

import io.realm.RealmResults;

import java.io.File;

import model.Message;
import model.MmsPart;

/** The stored messages and their parts (implemented by MessageRepository). */
public interface ServiceLocator {

    /** The stored message with this id, or null. */
    Message getMessage(long id);

    /** The stored MMS part with this id, or null. */
    MmsPart getPart(long id);

    /** The messages of a thread, oldest first; with a query, only those whose text holds it. */
    RealmResults<Message> getMessages(long threadId, String query);

    /** The received messages of a thread, newest first. */
    RealmResults<Message> getLastIncomingMessage(long threadId);

    /** The image and video parts of a thread's messages, newest first. */
    RealmResults<MmsPart> getPartsForConversation(long threadId);

    /** A file holding a copy of the part's data, or null when the part can't be read. */
    File getPartFile(long partId);

    /** Sends an SMS that is already stored again. */
    void resendSms(Message message);

    /** The messages of a thread, all of them (getMessages with its default empty query). */
    static RealmResults<Message> findMessages(ServiceLocator repository, long threadId) {
        // Forwards the empty query, so no message of the thread is filtered out.
        return repository.getMessages(threadId, "");
    }
}
