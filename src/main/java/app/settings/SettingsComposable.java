/*
 * Serves as three two-argument callbacks, picked by actionId. Any id other than 0 or 1 takes an
 * action and a SettingsState and decides whether an ad comes before navigation. Case 0 is
 * composable content that wraps the screen in MaterialTheme, passing a remembered instance of this
 * class with id 1 as the theme content. Case 1 then draws SettingsContent from the fragment's
 * binding, colors and native ad visibility.
 */
package app.settings;

import app.theme.ThemeColors;
import app.ui.binding.SettingsScreenBinding;

import app.compose.ScreenContentsKt;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposable
  implements Function2
{
  public final int actionId;
  public final SettingsFragment fragment;
  
  public SettingsComposable(SettingsFragment fragment, int actionId)
  {
    this.actionId = actionId;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object first, Object second)
  {
    switch (this.actionId)
    {
    default: 
    {
      SettingsAction action = (SettingsAction)first;
      SettingsState state = (SettingsState)second;
      // Only users with neither upgraded nor upgradedSubs set see an ad first; either flag being
      // true opens the action directly.
      if ((!state.upgraded) && (!state.upgradedSubs)) {
        this.fragment.showAdThenNavigate(action);
      } else {
        this.fragment.openDirectly(action);
      }
      return Unit.INSTANCE;
    }
    case 1: 
    {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // when it skips, skipToGroupEnd keeps what was drawn before.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1))
      {
        SettingsFragment fragment = this.fragment;
        SettingsScreenBinding binding = fragment.binding;
        ThemeColors colors = fragment.colors;
        // nativeAdVisible is read on each run, so the content reflects its current value.
        ScreenContentsKt.SettingsContent(binding, null, colors, (Boolean)fragment.nativeAdVisible.getValue(), composer, 0);
      }
      else
      {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    case 0: 
    {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // The id 1 lambda is remembered under a fixed key, so recompositions reuse it rather than
        // building a new SettingsComposable each time.
        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(116883282, true, new SettingsComposable(this.fragment, 1), composer, 54), composer, 3072, 7);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    }
  }
}
