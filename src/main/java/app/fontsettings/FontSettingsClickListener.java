/*
 * Handles clicks on the font settings views, chosen by the kind that
 * FontSettingsFragment.onCreateView wires. Kinds 0 and 1 only emit Unit on the fragment's
 * fontClicks or textSizeClicks subjects, whose subscribers in onViewCreated open the dialogs. Kind
 * 2 also reaches into the host activity, and any other kind finishes the host activity.
 */
package app.fontsettings;

import android.app.Activity;
import android.support.v4.media.session.g_2;
import android.view.View;

import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;

import core.LiLanguageFontBinding;

import kotlin.Unit;

public final class FontSettingsClickListener implements View.OnClickListener {
  public final int kind; public final FontSettingsFragment fragment;

  public FontSettingsClickListener(FontSettingsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: // font row
        fragment.fontClicks.onNext(Unit.INSTANCE);
        return;
      case 1: // text size row
        fragment.textSizeClicks.onNext(Unit.INSTANCE);
        return;
      case 2: // font value: show the activity's font group
        Activity activity = fragment.getHostActivity();
        FontActivitySea fontActivity = null;
        if (activity instanceof FontActivitySea) {
          fontActivity = (FontActivitySea) activity;
        }
        // The fontGroup call is skipped when the host is detached or is not a FontActivitySea, but
        // fontSettingsShown still emits and feeds the withLatestFrom stream set up in
        // onViewCreated.
        if (fontActivity != null) {
          LiLanguageFontBinding languageFontBinding = fontActivity.mBinding;
          g_2.X(languageFontBinding.fontGroup, true);
        }
        Unit unit = Unit.INSTANCE;
        fragment.fontSettingsShown.onNext(unit);
        return;
      default: // close button -> finish activity
        Activity act = fragment.getHostActivity();
        if (act != null) act.finish();
        return;
    }
  }
}
