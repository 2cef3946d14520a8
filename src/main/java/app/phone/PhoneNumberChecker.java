package app.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import assets.AssetSource;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Checks whether two number strings name the same phone number, using the platform comparison
 * first and a parsed match second.
 */
public final class PhoneNumberChecker {
    public final String country;
    public final PhoneNumberUtil phoneUtil;

    public PhoneNumberChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Captured from the default locale when built; a later locale change does not update it.
        this.country = Locale.getDefault().getCountry();
        AssetSource assetSource = new AssetSource(context.getAssets(), 11);
        this.phoneUtil = PhoneNumberUtil.createInstance(assetSource);
    }

    public final boolean isSameNumber(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // Identical strings, ignoring case, match with no parsing.
        if (first.equalsIgnoreCase(second)) {
            return true;
        }
        // A platform mismatch is final; parsing only runs to confirm a platform match.
        if (!PhoneNumberUtils.compare(first, second)) {
            return false;
        }
        PhoneNumberUtil util = this.phoneUtil;
        // Parses the first string with region "ZZ" and, on an invalid country code, the other one;
        // a number that still cannot be parsed counts as NOT_A_NUMBER.
        PhoneNumberUtil.MatchType matchType = util.isNumberMatch(first, second);
        // Only SHORT_NSN_MATCH and stronger matches count as the same number; a failed parse gives
        // NOT_A_NUMBER, which is below it.
        return matchType.compareTo(PhoneNumberUtil.MatchType.SHORT_NSN_MATCH) >= 0;
    }
}
