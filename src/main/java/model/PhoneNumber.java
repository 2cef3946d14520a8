/*
 * Holds one phone number of a contact as a Realm object keyed by id. Every String field starts
 * empty and isDefault false, so the no-argument constructor, which Realm needs to make instances,
 * leaves no nulls; the five-argument constructor overwrites only the fields whose bit in defaults
 * is clear.
 */
package model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A phone number of a contact: the id is the _id of its data row, address the number (data1) and
 * type the label of its kind (data2/data3, e.g. "Mobile").
 */
public class PhoneNumber extends RealmObject {
    /**
     * Realm keeps one object per primary key, so two numbers stored with the same id are the same
     * row.
     */
    @PrimaryKey
    private long id;
    private String accountType = "";
    private String address = "";
    private String type = "";
    /**
     * No constructor argument sets it; it stays false until setDefault.
     */
    private boolean isDefault;

    public PhoneNumber() {
    }

    /**
     * The decompiled form of the constructor with default arguments: each bit set in defaults
     * leaves that argument (id, accountType, address, type, isDefault) at its default.
     */
    public PhoneNumber(long id, String accountType, String address, String type, int defaults) {
        // Example: defaults 6 sets bits 2 and 4, so id and type are copied and accountType and
        // address stay empty.
        if ((defaults & 1) == 0) {
            this.id = id;
        }
        if ((defaults & 2) == 0) {
            this.accountType = accountType;
        }
        if ((defaults & 4) == 0) {
            this.address = address;
        }
        if ((defaults & 8) == 0) {
            this.type = type;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
