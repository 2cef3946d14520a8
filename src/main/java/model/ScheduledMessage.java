/*
 * Stores one scheduled message in Realm, keyed by id: when to send it, from which subscription, to
 * whom, whether as one group, and its text and attachment uris. Both lists start empty for the
 * no-argument constructor, while the full constructor takes every value as given.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A message the user scheduled: sent at date from the SIM subId to the recipients' addresses,
 * as one group message or one message each, with the body and the attachments' uris.
 */
public class ScheduledMessage extends RealmObject {
    @PrimaryKey
    private long id;
    private long date;
    /**
     * -1 unless set by a constructor or setSubId.
     */
    private int subId = -1;
    /**
     * Addresses as plain strings; starts as an empty, unmanaged list.
     */
    private RealmList<String> recipients = new RealmList<>();
    private boolean sendAsGroup = true;
    private String body = "";
    /**
     * Attachment uris as strings, empty when there are none.
     */
    private RealmList<String> attachments = new RealmList<>();

    public ScheduledMessage() {
    }

    /**
     * Stores the lists by reference, not as copies: later changes to the caller's lists show in
     * this object, and a null list stays null.
     */
    public ScheduledMessage(long id, long date, int subId, RealmList<String> recipients, boolean sendAsGroup, String body, RealmList<String> attachments) {
        this.id = id;
        this.date = date;
        this.subId = subId;
        this.recipients = recipients;
        this.sendAsGroup = sendAsGroup;
        this.body = body;
        this.attachments = attachments;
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public RealmList<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(RealmList<String> recipients) {
        this.recipients = recipients;
    }

    /** True to send one group message to all recipients, false for one message to each. */
    public boolean isGroup() {
        return sendAsGroup;
    }

    public void setGroup(boolean sendAsGroup) {
        this.sendAsGroup = sendAsGroup;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public RealmList<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<String> attachments) {
        this.attachments = attachments;
    }
}
