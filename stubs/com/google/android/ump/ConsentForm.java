/* Stand-in for Google's User Messaging Platform (consent; not served here): see the class comment. */
package com.google.android.ump;

/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which the registry does not serve and whose consent server can't be reached here. There is no
 * consent form to show: consent counts as obtained and ads may be requested. Only the members the
 * app calls are here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
