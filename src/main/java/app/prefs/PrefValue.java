/*
 * Typed view of one preference key. get returns the stored value through the codec, or the default
 * when the key is unset, and set writes through the codec. values is a stream that first emits a
 * marker item and then each change of this key, with every item passed through a StringSplitter
 * mapper built around this object. The change stream is the shared ref-counted one handed in, so
 * subscribing to values subscribes to it.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.conversation.CallbackLambda;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.util.ErrorMode;

import text.StringSplitter;

import java.util.Objects;

public final class PrefValue {

  public final SharedPreferences preferences;

  public final String key;

  public final Object defaultValue;

  public final PrefCodec codec;

  public final ObservableMap values;

  public PrefValue(SharedPreferences pref, String key, Object defaultValue, PrefCodec codec, ObservableRefCount changeRefCount) {
    this.preferences = pref;
    this.key = key;
    this.defaultValue = defaultValue;
    this.codec = codec;


    CallbackLambda keyHandle=new CallbackLambda(key,5);

    // Throws NullPointerException early if no change stream was supplied.
    changeRefCount.getClass();

    // Only changes of this key pass.
    ObservableFilter keyChanges=new ObservableFilter<>(changeRefCount,keyHandle);


    // A marker item comes first, then the key's changes.
    ObservableSource[] src=new ObservableSource[2];
    src[0]=Observable.just("<init>");
    src[1]=keyChanges;
    Observable merged=Observable.fromArray(src);
    // Concatenation keeps order, so the marker is emitted before any key change is forwarded;
    // errors are held back until the current inner source ends.
    ObservableConcatMap concatenated=new ObservableConcatMap<>(merged,Functions.identity(),Flowable.bufferSize(),ErrorMode.BOUNDARY);


    ObservableMap map=new ObservableMap<>(concatenated,new StringSplitter(this,12));
    this.values = map;
  }

  public final synchronized Object get() {
    if (!this.preferences.contains(this.key)) {
      return this.defaultValue;
    } else {
      return this.codec.read(this.preferences, this.key);
    }
  }

  public final void set(Object value) {
    Objects.requireNonNull(value, "value == null");
    SharedPreferences.Editor editor = this.preferences.edit();
    this.codec.write(this.key, value, editor);
    editor.apply();
  }

}
