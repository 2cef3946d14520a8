/*
 * Callback for when the consent privacy options form closes; it logs the reported error message
 * when there is one and otherwise does nothing.
 */
package app.settings;

import com.google.android.ump.FormError;

import android.util.Log;

public final class PrivacyOptionsListener
  implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
{
  @Override
  public final void onConsentFormDismissed(FormError error)
  {
    if (error != null) {
      Log.e("UMP_SDK", "Error showing privacy options: " + error.getMessage());
    }
  }
}
