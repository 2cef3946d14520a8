/*
 * A Realm record of one message thread, keyed by the thread id. It holds the flags the list
 * filters on, the recipients, the newest message and a draft. The derived getters read through
 * lastMessage and recipients: getDate and getSnippet fall back to 0 and null when there is no last
 * message, and getTitle prefers the user's name over the recipients' names.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread of the phone's store (content://mms-sms/conversations); the id is the store's thread id.
 * The recipients are the thread's canonical addresses, lastMessage its newest stored message.
 */
public class Conversation extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * archived, blocked and pinned carry Realm indexes, for queries that filter on them.
     */
    @Index
    private boolean archived;
    @Index
    private boolean blocked;
    @Index
    private boolean pinned;
    private boolean unread;
    private RealmList<Recipient> recipients = new RealmList<>();
    private Message lastMessage;
    /**
     * The draft starts empty rather than null, so a fresh conversation has a string to test.
     */
    private String draft = "";
    /**
     * blockingClient, blockReason and labelType are boxed or nullable, so null can stand for "not
     * set".
     */
    private Integer blockingClient;
    private String blockReason;
    private String name = "";
    private Integer labelType;

    public Conversation() {
    }

    /**
     * The decompiled form of the constructor with default arguments: each bit set in defaults
     * leaves that argument at its default. Only the id (bit 0) can be given here.
     */
    public Conversation(long id, int defaults, long unused) {
        // For example, defaults 0 sets the id, while defaults 1 leaves it at 0.
        if ((defaults & 1) == 0) {
            this.id = id;
        }
    }

    /** Realm's accessor of the id, which some callers use directly. */
    public long realmGet$id() {
        return id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public RealmList<Recipient> getRecipients() {
        return recipients;
    }

    public void setRecipients(RealmList<Recipient> recipients) {
        this.recipients = recipients;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public Integer getBlockingClient() {
        return blockingClient;
    }

    public void setBlockingClient(Integer blockingClient) {
        this.blockingClient = blockingClient;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    /** The name the user gave the conversation, empty when none. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLabelType() {
        return labelType;
    }

    public void setLabelType(Integer labelType) {
        this.labelType = labelType;
    }

    /** The date of the last message, 0 when there is none. */
    public long getDate() {
        // Reads through lastMessage, so the date moves whenever a newer message is set as the last
        // one.
        return lastMessage != null ? lastMessage.getDate() : 0L;
    }

    /** The summary of the last message, null when there is none. */
    public String getSnippet() {
        return lastMessage != null ? lastMessage.getSummary() : null;
    }

    /** The given name, else the recipients' names joined by commas. */
    public String getTitle() {
        // A name made only of spaces counts as none, so "  " falls through to the recipients.
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        List<String> names = new ArrayList<>();
        for (Recipient recipient : recipients) {
            // Names are joined in list order: recipients A and B give "A, B", and no recipients
            // give an empty string.
            names.add(recipient.getName());
        }
        return String.join(", ", names);
    }
}
