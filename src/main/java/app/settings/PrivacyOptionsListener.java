package app.settings;

import E8.Y_2;

import android.util.Log;

public final class PrivacyOptionsListener
  implements i8.a_2
{
  @Override
  public final void a(Y_2 error)
  {
    // A null error means the form worked; only failures are logged.
    if (error != null) {
      Log.e("UMP_SDK", "Error showing privacy options: " + error.a);
    }
  }
}
