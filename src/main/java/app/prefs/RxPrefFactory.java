/*
 * Factory for PrefValue objects over one SharedPreferences instance. Every value it creates shares
 * one change stream: an ObservableCreate driven by a StringSplitter around the preferences,
 * published and ref-counted. The source is subscribed once while any value stream is subscribed,
 * and it is released when the last one disposes.
 */
package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import text.StringSplitter;

import java.util.Objects;

public final class RxPrefFactory {
  public final ObservableRefCount changes;
  public final SharedPreferences preferences;
  public RxPrefFactory(SharedPreferences pref) {
    this.preferences = pref;

    StringSplitter splitter=new StringSplitter(pref,13);

    ObservablePublish published=ObservablePublish.create(new ObservableCreate<>(splitter));
    this.changes =new  ObservableRefCount<>(published);
  }

  public final PrefValue booleanPref(String key, Boolean defaultValue) {
    Objects.requireNonNull(key, "key == null");
    Objects.requireNonNull(defaultValue, "defaultValue == null");
    return new PrefValue(this.preferences, key, defaultValue, PrefType.BOOLEAN, this.changes);
  }
  /**
   * The argument order differs here: the default comes before the key, unlike in the other factory
   * methods.
   */
  public final PrefValue intPref(Integer defaultValue, String key) {
    Objects.requireNonNull(key, "key == null");
    Objects.requireNonNull(defaultValue, "defaultValue == null");
    return new PrefValue(this.preferences, key, defaultValue, PrefType.INT, this.changes);
  }
  public final PrefValue longPref(String key, Long defaultValue) {
    // Only the key is checked; a null default is accepted and is what get returns while the key is
    // unset.
    Objects.requireNonNull(key, "key == null");
    return new PrefValue(this.preferences, key, defaultValue, PrefType.LONG, this.changes);
  }
  public final PrefValue stringPref(String key, String defaultValue) {
    Objects.requireNonNull(key, "key == null");
    Objects.requireNonNull(defaultValue, "defaultValue == null");
    return new PrefValue(this.preferences, key, defaultValue, PrefType.STRING, this.changes);
  }
}
