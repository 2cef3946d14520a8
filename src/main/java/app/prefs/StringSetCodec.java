/*
 * Stateless PrefCodec for string sets, shared through INSTANCE; read wraps the stored set in an
 * unmodifiable view, so callers cannot change it through the returned set.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

public final class StringSetCodec implements PrefCodec {

  public static final StringSetCodec INSTANCE = new StringSetCodec();

  @Override
  public final void write(String key, Object t, SharedPreferences.Editor editor) {
    editor.putStringSet(key, (Set) t);
  }

  @Override
  public final Object read(SharedPreferences pref, String string) {
    Set set = pref.getStringSet(string, null);
    return Collections.unmodifiableSet(set);
  }
}
