/*
 * Holds a PhoneNumberChecker for later use and rejects a null checker at construction through the
 * Kotlin null-parameter check.
 */
package app.data2;

import app.phone.PhoneNumberChecker;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneUtilsHolder {
    public final PhoneNumberChecker phoneNumberUtils;

    public PhoneUtilsHolder(PhoneNumberChecker phoneNumberChecker) {
        Intrinsics.checkNotNullParameter(phoneNumberChecker, "phoneNumberUtils");
        this.phoneNumberUtils = phoneNumberChecker;
    }
}
