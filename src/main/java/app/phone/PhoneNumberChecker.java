package app.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import assets.AssetSource;

import com.google.android.gms.internal.measurement.n1;

import kotlin.jvm.internal.Intrinsics;
import common.ViewFinder;

import java.util.Locale;
import java.util.logging.Logger;

import metadata.MetadataDependencies;

import ordinals.OrdinalComparator;

import phonenumbers.NumberParseError;
import phonenumbers.NumberUtil;
import phonenumbers.ParsedNumber;

/**
 * Checks whether two number strings name the same phone number, using the platform comparison
 * first and a parsed match second.
 */
public final class PhoneNumberChecker {
    public final String country;
    public final NumberUtil phoneUtil;

    public PhoneNumberChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Captured from the default locale when built; a later locale change does not update it.
        this.country = Locale.getDefault().getCountry();
        Logger logger = NumberUtil.logger;
        AssetSource assetSource = new AssetSource(context.getAssets(), 11);
        MetadataDependencies dependencies = new MetadataDependencies(assetSource);
        n1 metadataSource = new n1(dependencies.fileNameProvider(), assetSource, dependencies.parser());
        this.phoneUtil = new NumberUtil(metadataSource, ViewFinder.regionCodeMap());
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
        NumberUtil util = this.phoneUtil;
        util.getClass();
        int matchType;
        try {
            // Parses the first string with region "ZZ", so only numbers that carry their own
            // country code can parse here.
            matchType = util.matchNumber(util.parse(first, "ZZ"), second);
        } catch (NumberParseError e) {
            // Error type 1 triggers a retry with the other string parsed; any other parse error
            // counts as match type 1.
            if (e.errorType == 1) {
                // retry with the numbers swapped
                try {
                    matchType = util.matchNumber(util.parse(second, "ZZ"), first);
                } catch (NumberParseError e2) {
                    if (e2.errorType == 1) {
                        try {
                            ParsedNumber firstNumber = new ParsedNumber();
                            ParsedNumber secondNumber = new ParsedNumber();
                            // Last resort: both strings are parsed with no region and matched
                            // directly against each other.
                            util.parseInto(first, null, false, firstNumber);
                            util.parseInto(second, null, false, secondNumber);
                            matchType = NumberUtil.matchNumbers(firstNumber, secondNumber);
                        } catch (NumberParseError e3) {
                            matchType = 1;
                        }
                    } else {
                        matchType = 1;
                    }
                }
            } else {
                matchType = 1;
            }
        }
        // Only match types ordered at or above 3 count as the same number; every failed parse
        // leaves 1, which is below it.
        return OrdinalComparator.compare(matchType, 3) >= 0;
    }
}
