/*
 * Links an address of the phone's message store to the contact matched to it, as a Realm object
 * keyed by id. The five-argument constructor copies each argument whose bit in defaults is clear,
 * and getName picks the label to show from the contact, else the address.
 */
package model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One address of the phone's store (content://mms-sms/canonical-addresses); the id is the row's _id.
 * contact is the phone contact that has this number, if any.
 */
public class Recipient extends RealmObject {
    /**
     * One stored Recipient per id; storing another with the same id refers to the same row.
     */
    @PrimaryKey
    private long id;
    private String address = "";
    private Contact contact;
    private long lastUpdate;

    public Recipient() {
    }

    /**
     * The decompiled form of the constructor with default arguments: each bit set in defaults
     * leaves that argument (id, address, contact, lastUpdate) at its default.
     */
    public Recipient(long id, String address, Contact contact, long lastUpdate, int defaults) {
        // Example: defaults 4 leaves contact null, so getName returns the address.
        if ((defaults & 1) == 0) {
            this.id = id;
        }
        if ((defaults & 2) == 0) {
            this.address = address;
        }
        if ((defaults & 4) == 0) {
            this.contact = contact;
        }
        if ((defaults & 8) == 0) {
            this.lastUpdate = lastUpdate;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    /** When the contact was last matched to this address. */
    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /** The contact's name, else the address. */
    public String getName() {
        // A null contact and a null name both give null here, which the next line treats like a
        // blank name.
        String name = contact != null ? contact.getName() : null;
        // A name of only spaces counts as none: a name " x " is returned untrimmed, while "   "
        // gives the address.
        return name != null && !name.trim().isEmpty() ? name : address;
    }
}
