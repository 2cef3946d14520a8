/*
 * Answers, adds and removes blocked numbers kept as BlockedNumber rows in the default Realm.
 * query, block and unblock each return a deferred Rx value, so nothing touches Realm until it is
 * subscribed. All three go through find, which compares stored numbers with an address through the
 * phone-number checker rather than by exact text.
 */
package app.blocking;

import app.phone.PhoneNumberChecker;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import model.BlockedNumber;

/**
 * The app's own blocking client: the blocked numbers are kept in Realm, and a number is blocked
 * when it is the same phone number as one of them.
 */
public final class BlockingClient {
    public final PhoneNumberChecker phoneNumberUtils;

    public BlockingClient(PhoneNumberChecker phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }

    public final Capability getCapability() {
        return Capability.BLOCK_WITHOUT_PERMISSION;
    }

    /** Whether the address is blocked. */
    public final Single<BlockResult> query(String address) {
        // Blocked is created with no reason, so a match gives a Blocked whose reason is null.
        return Single.fromCallable(() -> find(address).isEmpty() ? NotBlocked.INSTANCE : new Blocked());
    }

    /** Adds the addresses that are not blocked yet to the blocked numbers. */
    public final Completable block(List<String> addresses) {
        return Completable.fromAction(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(transactionRealm -> {
                // New ids continue after the highest stored id and start at 1 when the table is
                // empty: with ids 3 and 7 present, two new addresses get 8 and 9.
                Number max = transactionRealm.where(BlockedNumber.class).max("id");
                long id = max != null ? max.longValue() : 0L;
                for (String address : addresses) {
                    // An address that already matches a stored number is skipped, so blocking it
                    // twice adds nothing.
                    if (find(address).isEmpty()) {
                        transactionRealm.insertOrUpdate(new BlockedNumber(++id, address));
                    }
                }
            });
            realm.close();
        });
    }

    /** Takes the blocked numbers that match the addresses away. */
    public final Completable unblock(List<String> addresses) {
        return Completable.fromAction(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(transactionRealm -> {
                for (String address : addresses) {
                    // Every stored row that matches is deleted, so two stored forms of one phone
                    // number are both removed.
                    for (BlockedNumber number : find(address)) {
                        number.deleteFromRealm();
                    }
                }
            });
            realm.close();
        });
    }

    /** The blocked numbers that are the same phone number as the address. */
    private List<BlockedNumber> find(String address) {
        List<BlockedNumber> found = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            // Loads every blocked number and checks each one, so the cost grows with the table.
            RealmResults<BlockedNumber> numbers = realm.where(BlockedNumber.class).findAll();
            for (BlockedNumber number : numbers) {
                if (phoneNumberUtils.isSameNumber(number.getNumber(), address)) {
                    found.add(number);
                }
            }
        } finally {
            // The instance opened here is closed even if a comparison throws.
            realm.close();
        }
        return found;
    }
}
