/*
 * Realm runs execute inside a write transaction. It looks up the Conversation whose id equals
 * threadId and sets that conversation's name.
 */
package transactions;

import io.realm.Realm;

import model.Conversation;

/** Gives a conversation the name the user typed (an empty name brings back its recipients' names). */
public final class RenameConversationTransaction implements Realm.Transaction {
    public final Realm realm;
    public final long threadId;
    public final String name;

    public RenameConversationTransaction(Realm realm, long threadId, String name) {
        this.realm = realm;
        this.threadId = threadId;
        this.name = name;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        Conversation conversation = (Conversation) transactionRealm.where(Conversation.class).equalTo("id", threadId).findFirst();
        // With no conversation for that id, nothing is written and no error is raised.
        if (conversation != null) {
            conversation.setName(name);
        }
    }
}
