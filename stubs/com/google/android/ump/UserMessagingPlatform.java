/* Stand-in for Google's User Messaging Platform (consent; not served here): see the class comment. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which the registry does not serve and whose consent server can't be reached here. The server's
 * answer is kept here: consent counts as obtained (or the status a test sets with
 * setTestConsentStatus), so no consent form is required and ads may be requested once the consent
 * information was asked for. The privacy options form, which lets a user who gave consent change
 * it, is a plain labelled dialog. Only the members the app calls are here.
 */
public final class UserMessagingPlatform {
    private static Info info;
    private static int answeredStatus = Info.OBTAINED;

    private UserMessagingPlatform() {
    }

    /** The consent information of this application (a new application starts with none asked for). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context application = context.getApplicationContext();
        if (info == null || info.application != application) {
            info = new Info(application);
        }
        return info;
    }

    /** For tests only: the consent status that the next consent information update answers. */
    public static synchronized void setTestConsentStatus(int status) {
        answeredStatus = status;
    }

    /** For tests only: back to the consent status answered at first (obtained). */
    public static synchronized void resetTestConsentStatus() {
        answeredStatus = Info.OBTAINED;
    }

    /**
     * Shows the consent form when one is required. None is, unless a test set the status to
     * required; then too the form counts as dismissed at once, with no consent given.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Unlike UMP, which loads its form and shows it first when the status is required, this
        // stub ignores the activity and the status and always answers null at once.
        listener.onConsentFormDismissed(null);
    }

    /**
     * Shows the privacy options form when the consent status asks for it (consent was obtained, so
     * the user may change it); it tells the listener once the user closes it. Otherwise the
     * listener hears at once why no form shows, with the SDK's messages.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (!((Info) information).updated) {
            listener.onConsentFormDismissed(new FormError(3, "No valid response received yet."));
        } else if (information.getConsentStatus() != Info.OBTAINED) {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
        } else {
            // This plain dialog stands for UMP's own form, and it shows here only when the status
            // is obtained; UMP decides instead by the privacy options requirement status that its
            // server sends.
            new AlertDialog.Builder(activity)
                    .setTitle("Privacy options")
                    .setMessage("Consent to personalised ads")
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                    .show();
        }
    }

    /** Consent information of this host: an update gets the server's answer (the status above). */
    private static final class Info implements ConsentInformation {
        static final int UNKNOWN = 0;
        static final int NOT_REQUIRED = 1;
        static final int OBTAINED = 3;

        final Context application;
        boolean updated;
        private int status = UNKNOWN;

        Info(Context application) {
            this.application = application;
        }

        @Override
        public synchronized void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            synchronized (UserMessagingPlatform.class) {
                // No request leaves the device and the parameters are ignored: onSuccess runs at
                // once on the calling thread and onFailure never runs, unlike UMP, which asks its
                // server first and may report a failure.
                status = answeredStatus;
            }
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        /** Ads may be requested once consent was obtained or found not required. */
        @Override
        public synchronized boolean canRequestAds() {
            return status == NOT_REQUIRED || status == OBTAINED;
        }

        @Override
        public synchronized int getConsentStatus() {
            return status;
        }
    }
}
