/*
 * A Realm record of one MMS part, keyed by the part id and indexed by messageId so a message's
 * parts can be looked up. text holds content only for text parts, and getUri builds the address
 * the part's bytes are read from.
 */
package model;

import android.content.ContentUris;
import android.net.Uri;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * One part of an MMS, as the phone's store keeps it in content://mms/part: its id, the message it
 * belongs to (mid), its content type (ct), its order (seq), its name and, for text parts, its text.
 */
public class MmsPart extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * Indexed because parts are looked up by the message that owns them.
     */
    @Index
    private long messageId;
    private String type = "";
    /**
     * seq starts at -1, not 0, until the store's value is set.
     */
    private int seq = -1;
    private String name;
    /**
     * Stays null for non-text parts; getText in Message skips parts whose text is null.
     */
    private String text;

    public MmsPart() {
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

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    /** The content type, e.g. "text/plain" or "image/jpeg". */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Where the store serves the part's data. */
    public Uri getUri() {
        return ContentUris.withAppendedId(Uri.parse("content://mms/part"), id);
    }
}
