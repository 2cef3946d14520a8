/*
 * Runs one fragment task per instance, picked by actionId. Case 0 loads an interstitial ad and
 * keeps it on the fragment, any id other than 0 or 1 shows an interstitial with a loading message,
 * and case 1 builds an observable from the account row instead of returning Unit.
 */
package app.settings;

import ads.ConsentManager;

import app.ads.core.CallbackWrapper;
import app.ads.model.AdRequestConfig;
import app.ui.binding.SettingsScreenBinding;

import android.content.Context;

import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSettings;

import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSupplier
  implements Function0
{
  public final int actionId;
  public final SettingsFragment fragment;
  
  public SettingsSupplier(SettingsFragment fragment, int actionId)
  {
    this.actionId = actionId;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    Unit unit = Unit.INSTANCE;
    SettingsFragment localSettingsFragment = this.fragment;
    switch (this.actionId)
    {
    default: 
    {
      // With no activity attached the message stays null; interstitialShown is set before the ad
      // is requested either way.
      Context context = localSettingsFragment.getActivity();
      String message;
      if (context != null) {
        message = context.getString(2131952205);
      } else {
        message = null;
      }
      localSettingsFragment.interstitialShown = true;
      new AdRequestConfig().copy();
      ConsentManager.getInstance().showInterstitial(localSettingsFragment.getActivity(), message, "setting", 2131558550, new CallbackWrapper(localSettingsFragment, 2));
      return unit;
    }
    case 0: 
    {
      Context context = localSettingsFragment.getActivity();
      // Needs an attached activity: the result of getActivity is used here without a null check.
      String placementId = context.getString(2131951964);
      // The loaded ad is kept in interstitialAd, tagged with the fragment's simple class name.
      localSettingsFragment.interstitialAd = ConsentManager.getInstance().loadInterstitial(localSettingsFragment.getActivity(), placementId, SettingsFragment.class.getSimpleName());
      return unit;
    }
    case 1: 
    {
      SettingsScreenBinding binding = localSettingsFragment.binding;
      PreferenceViewSettings accountPref = binding.prefAccount;
      // The only case whose result is not Unit: an ObservableMap built around the prefAccount row.
      return new ObservableMap(new n9.c_2(accountPref), m9.d_2.y);
    }
    }
  }
}
