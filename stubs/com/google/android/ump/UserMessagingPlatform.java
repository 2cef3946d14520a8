/* Stand-in for Google's User Messaging Platform (consent; not served here): see the class comment. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which the registry does not serve and whose consent server can't be reached here. There is no
 * consent form to show: consent counts as obtained and ads may be requested. Only the members the
 * app calls are here.
 */
public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new Info();
        }
        return info;
    }

    /** Shows the consent form when one is required; here none is, so the form counts as dismissed at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /**
     * Shows the privacy options form; here there is none (no consent is required), so the listener
     * is told at once, with the error the SDK gives when no such form is available.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
    }

    /** Consent information of this host: an update finds no consent required, so ads may be requested after it. */
    private static final class Info implements ConsentInformation {
        private boolean updated;

        @Override
        public synchronized void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public synchronized boolean canRequestAds() {
            return updated;
        }

        @Override
        public int getConsentStatus() {
            // Obtained: consent counts as given here.
            return 3;
        }
    }
}
