/* Stand-in for Google's User Messaging Platform (consent; not served here): see the class comment. */
package com.google.android.ump;

import android.app.Activity;

/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which the registry does not serve and whose consent server can't be reached here. There is no
 * consent form to show: consent counts as obtained and ads may be requested. Only the members the
 * app calls are here.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    /** The consent status (the library's ConsentStatus: 0 unknown, 1 not required, 2 required, 3 obtained). */
    int getConsentStatus();
}
