// Library code (the consent SDK's showPrivacyOptionsForm, inlined by the minifier) merged into the
// app's SettingsClickListener (case 16), moved here verbatim; kept out of the build.
package app.settings;

import C8.h_2;
import E8.w_2;
import com.google.android.gms.internal.consent_sdk.G_2;
import com.google.android.gms.internal.consent_sdk.H0_2;
import com.google.android.gms.internal.consent_sdk.H_2;
import com.google.android.gms.internal.consent_sdk.e1_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.gms.internal.consent_sdk.t3_2;

import android.app.Activity;
import android.util.Log;

/** SettingsClickListener.onClick, case 16, after the listener is made. */
abstract class SettingsClickListenerMerged {
    /**
     * The listener receives exactly one outcome: either a new p_2 carrying result 0, 1, 2 or 3 is
     * posted through H_2.a, or the stored form is called with it. The retry and the warning in the
     * result 1 branch both follow that post.
     */
    static void showPrivacyOptionsForm(Activity activity, PrivacyOptionsListener listener) {
      // The switch value is the constant 16, so case 16 always runs. The switch exists so that the
      // break below can skip the warning once a retry is queued.
      switch (16) {
      case 16:
        q_2 consentManager = com.google.android.gms.internal.consent_sdk.a_2.a(activity).e();
        H_2.a();
        e1_2 consentInfo = com.google.android.gms.internal.consent_sdk.a_2.a(activity).c();
        // No consent info yet; the listener gets result 0.
        if (consentInfo == null)
        {
          H_2.a.post(new p_2(listener, 0));
        }
        else if (consentInfo.c.c.get() == null && consentInfo.b() != 2)
        {
          // The form is not ready and the consent status is not 2; the listener gets result 1 and
          // a single retry of the info request may start.
          H_2.a.post(new p_2(listener, 1));
          if (consentInfo.d())
          {
            boolean retrying;
            synchronized (consentInfo.e)
            {
              retrying = consentInfo.h;
            }
            // The retry flag is checked and then set under the same lock, so only one request runs
            // at a time.
            if (!retrying)
            {
              synchronized (consentInfo.e)
              {
                consentInfo.h = true;
              }
              ba.a_2 requestParams = consentInfo.i;
              H0_2 firstListener = new H0_2(consentInfo);
              H0_2 secondListener = new H0_2(consentInfo);
              w_2 loader = consentInfo.b;
              t3_2 task = new t3_2(loader, activity, requestParams, firstListener, secondListener);
              ((G_2) loader.d).execute(task);
              break;
            }
          }
          // Reached when no retry starts; this only logs why.
          boolean updateCalled = consentInfo.d();
          boolean retryInProgress;
          synchronized (consentInfo.e)
          {
            retryInProgress = consentInfo.h;
          }
          // Both values in the message are read afresh rather than reused, and the flag is read
          // under consentInfo.e as before.
          Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
        }
        else if (consentInfo.b() == 2)
        {
          // A value of 2 from consentInfo.b() fails the first branch's test and lands here,
          // whatever consentInfo.c.c.get() holds.
          H_2.a.post(new p_2(listener, 2));
        }
        else
        {
          // A stored form is shown and then a follow-up task is queued; with no form the listener
          // gets result 3.
          n_2 form = (n_2) consentManager.d.get();
          // This branch needs a non-null consentInfo.c.c.get() and a b() other than 2.
          // consentManager.d.get() is a separate value, so result 3 can still come from here.
          if (form == null)
          {
            H_2.a.post(new p_2(listener, 3));
          }
          else
          {
            // The form gets the activity and listener before the h_2 task is queued on
            // consentManager.b.
            form.a(activity, listener);
            h_2 task = new h_2(consentManager, 3);
            consentManager.b.execute(task);
          }
        }
      }
    }
}
