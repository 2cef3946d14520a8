package app.settings;

import app.theme.ThemeColors;
import app.ui.binding.SettingsScreenBinding;

import com.google.android.gms.internal.measurement.o1_2;

import g0.Q0_2;

import j0.r_2;

import kc.q_2;

import r0.g_2;

public final class SettingsComposable
  implements xc.n_2
{
  public final int actionId;
  public final SettingsFragment fragment;
  
  public SettingsComposable(SettingsFragment fragment, int actionId)
  {
    this.actionId = actionId;
    this.fragment = fragment;
  }
  
  /**
   * actionId 0 and 1 are Compose content lambdas; any other value handles navigation.
   */
  @Override
  public final Object g(Object first, Object second)
  {
    switch (this.actionId)
    {
    default: 
    {
      SettingsAction action = (SettingsAction)first;
      SettingsState state = (SettingsState)second;
      // Only users with neither upgrade flag see an ad before navigating.
      if ((!state.upgraded) && (!state.upgradedSubs)) {
        this.fragment.showAdThenNavigate(action);
      } else {
        this.fragment.openDirectly(action);
      }
      return q_2.a;
    }
    case 1: 
    {
      r_2 composer = (r_2)first;
      int changed = (Integer)second;
      // Changed-flags check: when the work can be skipped, the composer skips this group.
      if (composer.R(changed & 1, (changed & 3) != 2))
      {
        SettingsFragment fragment = this.fragment;
        SettingsScreenBinding binding = fragment.binding;
        ThemeColors colors = fragment.colors;
        o1_2.c(binding, null, colors, (Boolean)fragment.nativeAdLoading.getValue(), composer, 0);
      }
      else
      {
        composer.U();
      }
      return q_2.a;
    }
    case 0: 
    {
      r_2 composer = (r_2)first;
      int changed = (Integer)second;
      if (composer.R(changed & 1, (changed & 3) != 2)) {
        // Nests actionId 1 as the inner content of this one.
        Q0_2.b(null, null, null, g_2.e(116883282, new SettingsComposable(this.fragment, 1), composer), composer, 3072);
      } else {
        composer.U();
      }
      return q_2.a;
    }
    }
  }
}
