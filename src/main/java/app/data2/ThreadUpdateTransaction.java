/*
 * Applies one bulk change, chosen by kind, to every row of a Realm result set inside a Realm
 * transaction. Kinds 0 to 4 and 6 treat rows as conversations: archive, mark read, unblock, mark
 * unread, unarchive, and mark the last message unread. Kinds 8, 9 and 11 treat rows as messages
 * and mark them seen, with 11 also marking them read. Kinds 5, 7, 10 and any other value delete
 * all rows. Callers hand it to executeTransaction, which supplies the open write transaction the
 * setters and deletes need.
 */
package app.data2;

import model.Message;
import model.Conversation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

// kind selects which update is applied to the given results
public final class ThreadUpdateTransaction implements Realm.Transaction {
    /**
     * The numbers must agree with the callers: ConversationRepository uses 0 to archive, 1 to mark
     * read and 3 to mark unread.
     */
    public final int kind;
    /**
     * Holds the rows to change; they are read only when execute runs, inside the caller's
     * transaction.
     */
    public final RealmResults threads;

    public ThreadUpdateTransaction(RealmResults threads, int i) {
        this.kind = i;
        this.threads = threads;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.kind;
        RealmResults threads = this.threads;
        switch (i) {
            case 0: {
                // checkNotNull throws before iteration when no results were given.
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        ((Conversation) rowIterator.next()).setArchived(true);
                    } else {
                        return;
                    }
                }
            }
            case 1: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        ((Conversation) rowIterator.next()).setUnread(false);
                    } else {
                        return;
                    }
                }
            }
            case 2: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        Conversation conversation = (Conversation) rowIterator.next();
                        // Unblocking also clears the client and reason, so an unblocked
                        // conversation keeps no stale block data.
                        conversation.setBlocked(false);
                        conversation.setBlockingClient(null);
                        conversation.setBlockReason(null);
                    } else {
                        return;
                    }
                }
            }
            case 3: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        ((Conversation) rowIterator.next()).setUnread(true);
                    } else {
                        return;
                    }
                }
            }
            case 4: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        ((Conversation) rowIterator.next()).setArchived(false);
                    } else {
                        return;
                    }
                }
            }
            case 5:
                // Kinds 5, 7, 10 and the default each delete every row of the results, whatever
                // their type.
                threads.deleteAllFromRealm();
                return;
            case 6: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        Conversation conversation = (Conversation) rowIterator.next();
                        // Conversations without a last message are skipped.
                        Message lastMessage = conversation.getLastMessage();
                        if (lastMessage != null) {
                            lastMessage.setRead(false);
                        }
                    } else {
                        return;
                    }
                }
            }
            case 7:
                threads.deleteAllFromRealm();
                return;
            case 8: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    // Cases 8, 9 and 11 cast each row to Message, so their results must
                    // hold messages; Conversation results would throw ClassCastException.
                    if (rowIterator.hasNext()) {
                        ((Message) rowIterator.next()).setSeen(true);
                    } else {
                        return;
                    }
                }
            }
            // Kind 9 makes the same change as kind 8.
            case 9: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        ((Message) rowIterator.next()).setSeen(true);
                    } else {
                        return;
                    }
                }
            }
            case 10:
                threads.deleteAllFromRealm();
                return;
            case 11: {
                Intrinsics.checkNotNull(threads);
                Iterator it = threads.iterator();
                while (true) {
                    Iterator rowIterator = it;
                    if (rowIterator.hasNext()) {
                        Message message = (Message) rowIterator.next();
                        // Unlike kinds 8 and 9, this also marks each message read as well as seen.
                        message.setSeen(true);
                        message.setRead(true);
                    } else {
                        return;
                    }
                }
            }
            // Any kind outside 0 to 11 also deletes the rows.
            default:
                threads.deleteAllFromRealm();
                return;
        }
    }
}
