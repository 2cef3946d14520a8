/*
 * PrefCodec that picks boolean, int, long or string storage by its type number, with a shared
 * constant for each number from 0 to 3.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PrefType implements PrefCodec {
  public static final PrefType BOOLEAN = new PrefType(0);
  public static final PrefType INT = new PrefType(1);
  public static final PrefType LONG = new PrefType(2);
  public static final PrefType STRING = new PrefType(3);
  public final int type;
  public PrefType(int type) {
    this.type = type;
  }
  @Override public final void write(String key, Object t, SharedPreferences.Editor editor) {

    switch (this.type) {
      case 0:
        // These are unboxing casts: a value of another type throws ClassCastException, and a null
        // value throws NullPointerException.
        editor.putBoolean(key, (boolean) t);
        return;

      case 1:
        editor.putInt(key,  (int) t);
        return;

      case 2:
        editor.putLong(key, (long) t);
        return;

      // Type 3 and any unlisted number store a string.
      default:
        editor.putString(key,  (String) t);
        return;
    }

  }
  @Override public final Object read(SharedPreferences pref, String string) {
    // The defaults here apply only when the key is absent, which PrefValue.get checks before it
    // calls read.
    switch (this.type) {
      case 0:
        return pref.getBoolean(string, false);

      case 1:
        return pref.getInt(string, 0);

      case 2:
        return pref.getLong(string, 0L);

      default:
        return pref.getString(string, null);
    }
  }

}
