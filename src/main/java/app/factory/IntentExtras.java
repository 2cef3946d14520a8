/*
 * Supplies values from the intent that started the host activity, reading the extras again on
 * every call to get. Kind 0 yields the "chips" map, kind 1 the "sharing" flag, and any other kind
 * the "isNewCompose" flag. When the extras or the key are missing, each kind falls back to a new
 * empty map or to false.
 */
package app.factory;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import app.component.ActivityComponent;
import app.module.ActivityModule;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Provider;

/**
 * Provides the intent extras passed to [ContactsActivitySeaSea], chosen by kind.
 */
public final class IntentExtras implements Provider {
  /**
   * Picks which extra get returns.
   */
  public final int kind;
  public final ActivityModule module;
  public final ActivityComponent host;

  public IntentExtras(ActivityModule module, ActivityComponent host, int kind) {
    this.kind = kind;
    this.module = module;
    this.host = host;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Activity activity = (ContactsActivitySeaSea) this.host.activity;
        // Dereferences module, so a null module throws NullPointerException before the intent is
        // read.
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Bundle extras = activity.getIntent().getExtras();
        HashMap chips;
        if (extras != null) {
          Serializable serializable = extras.getSerializable("chips");
          if (serializable != null) {
            // A "chips" value of any other type counts as missing. For example, an ArrayList under
            // that key yields a new empty HashMap.
            if (serializable instanceof HashMap) {
              chips = (HashMap) serializable;
            } else {
              chips = null;
            }
            if (chips != null) {
              return chips;
            }
          }
        }
        // Each call builds a fresh empty map, so a caller that fills it does not change what later
        // calls return.
        chips = new HashMap<>();
        return chips;
      }
      case 1: {
        Activity activity = (ContactsActivitySeaSea) this.host.activity;
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        BaseBundle extras = activity.getIntent().getExtras();
        // The result is a boxed Boolean, and it is false when the intent has no extras.
        return extras != null ? extras.getBoolean("sharing", false) : false;
      }
      default: {
        Activity activity = (ContactsActivitySeaSea) this.host.activity;
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        BaseBundle extras = activity.getIntent().getExtras();
        // Bundle.getBoolean without a default also returns false for a missing key, so this
        // behaves like kind 1.
        return extras != null ? extras.getBoolean("isNewCompose") : false;
      }
    }
  }
}
