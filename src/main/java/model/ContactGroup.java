/*
 * A Realm record of a contact group, keyed by id, that links to its member Contact records through
 * a RealmList.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A group of the phone's contacts store (ContactsContract.Groups) with its member contacts. */
public class ContactGroup extends RealmObject {
    @PrimaryKey
    private long id;
    private String name = "";
    /**
     * Starts empty, so a group built with no arguments has no members rather than a null list.
     */
    private RealmList<Contact> contacts = new RealmList<>();

    public ContactGroup() {
    }

    public ContactGroup(long id, String name, RealmList<Contact> contacts) {
        this.id = id;
        this.name = name;
        // The given list is stored as it is; passing null replaces the empty default with null.
        this.contacts = contacts;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<Contact> contacts) {
        this.contacts = contacts;
    }
}
