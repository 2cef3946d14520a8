/*
 * A static wrapper over the Telephony provider's thread lookup. The class can't be instantiated,
 * and the provider's primitive id is returned boxed as a Long.
 */
package contacts;

import android.content.Context;
import android.provider.Telephony;

/** Finds the phone's conversation (thread) for an address. */
public final class ContactLookup {
    /** Read by callers before a lookup; the lookups themselves are static. */
    public static final int INSTANCE = 0;

    private ContactLookup() {
    }

    /** The id of the phone's thread with this address; the phone makes one when there is none. */
    public static Long findThreadId(Context context, String address) {
        return Telephony.Threads.getOrCreateThreadId(context, address);
    }
}
