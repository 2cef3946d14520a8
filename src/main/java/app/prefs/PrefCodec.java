/*
 * Contract for writing and reading one typed value under a preference key.
 */
package app.prefs;

import android.content.SharedPreferences;

public interface PrefCodec {

  void write(String key, Object value, SharedPreferences.Editor editor);

  Object read(SharedPreferences preferences, String key);
}
