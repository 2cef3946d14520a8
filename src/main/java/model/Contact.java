/*
 * A Realm record of a phone contact, keyed by lookupKey, holding its numbers as a RealmList along
 * with a name, photo, star flag and update time. Every field except photoUri starts non-null (an
 * empty string or an empty list). getDefaultNumber scans the numbers for the one flagged as
 * default.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A contact of the phone's contacts store (ContactsContract), keyed by its lookup key, with its
 * phone numbers.
 */
public class Contact extends RealmObject {
    @PrimaryKey
    private String lookupKey = "";
    /**
     * Starts as an empty list, so getDefaultNumber can loop over it on a fresh record without a
     * null check.
     */
    private RealmList<PhoneNumber> numbers = new RealmList<>();
    private String name = "";
    private String photoUri;
    private boolean starred;
    private long lastUpdate;

    public Contact() {
    }

    /**
     * The decompiled form of the constructor with default arguments, here given only the numbers:
     * bit 1 of defaults unset keeps them; every other field keeps its default.
     */
    public Contact(RealmList<PhoneNumber> numbers, int defaults) {
        // For example, defaults 0 keeps the given list, and defaults 2 leaves the fresh empty
        // list. lookupKey and name stay empty either way.
        if ((defaults & 2) == 0) {
            this.numbers = numbers;
        }
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public RealmList<PhoneNumber> getNumbers() {
        return numbers;
    }

    public void setNumbers(RealmList<PhoneNumber> numbers) {
        this.numbers = numbers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    /** When the contact last changed in the contacts store. */
    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /** The number marked as default, null when none is. */
    public PhoneNumber getDefaultNumber() {
        // Returns the first flagged number in list order, so if several are flagged the earliest
        // wins. An empty list, or one where no number is flagged, yields null.
        for (PhoneNumber number : numbers) {
            if (number.isDefault()) {
                return number;
            }
        }
        return null;
    }
}
