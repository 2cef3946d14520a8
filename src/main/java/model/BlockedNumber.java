/*
 * A Realm record of a blocked number, keyed by id, with plain getters and setters. Realm creates
 * instances through the no-argument constructor.
 */
package model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A number whose messages the user blocked. */
public class BlockedNumber extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * Starts empty, not null, so a record built with no arguments still has a number string.
     */
    private String number = "";

    public BlockedNumber() {
    }

    public BlockedNumber(long id, String number) {
        this.id = id;
        this.number = number;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
