/*
 * Captures the settings screen's arguments as fields so that a composable call can be rerun with a
 * new Composer. invoke takes the Composer as its first argument, ignores the second, and passes
 * every captured field plus that Composer and a changed-flags value to PrivacySettingsScreen.b,
 * then returns Unit.
 */
package app.state;

import app.theme.ThemeColors;

import app.ui.MenuAdapter;

import com.google.android.gms.internal.consent_sdk.PrivacySettingsScreen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ads.core.AdHolder;

public final class SettingsApplyAction implements Function2 {

   /**
    * Field names do not all match their types; for example, viewModel holds a Modifier and
    * bannerCallback a ThemeColors. Go by the type when wiring values.
    */
   public final AdHolder binding;
   public final Function0 onApply;
   public final Modifier viewModel;
   public final ThemeColors bannerCallback;
   public final boolean blackEnabled;
   public final boolean notificationsEnabled;
   public final boolean splitSmsEnabled;
   public final boolean stripUnicodeEnabled;
   public final String nightModeSummary;
   public final int sendDelayId;
   public final MenuAdapter sendDelaySummary;
   public final MenuAdapter maxMmsSizeSummary;
   public final Function0 onSendDelay;
   public final Function0 onSignature;
   public final Function1 onSignatureChanged;
   public final Function0 onDelivery;
   public final Function0 onMobileOnly;
   public final Function1 onUpgrade;
   public final Function0 onAutoDelete;
   public final Function0 onSizeChanged;
   public final SizeOption onMaxMmsSize;
   public final Function0 onNightMode;
   public final Function0 onStripUnicode;

   /**
    * Stores each argument as given, without null checks.
    */
   public SettingsApplyAction(
      AdHolder binding, Function0 onApply, Modifier viewModel, ThemeColors bannerCallback, boolean blackEnabled, boolean notificationsEnabled, boolean splitSmsEnabled, boolean stripUnicodeEnabled, String nightModeSummary, int sendDelayId,
      MenuAdapter sendDelaySummary, MenuAdapter maxMmsSizeSummary, Function0 onSendDelay, Function0 onSignature, Function1 onSignatureChanged, Function0 onDelivery,
      Function0 onMobileOnly, Function1 onUpgrade, Function0 onAutoDelete, Function0 onSizeChanged, SizeOption onMaxMmsSize, Function0 onNightMode,
      Function0 onStripUnicode, int changedFlags
   ) {
      this.binding = binding;
      this.onApply = onApply;
      this.viewModel = viewModel;
      this.bannerCallback = bannerCallback;
      this.blackEnabled = blackEnabled;
      this.notificationsEnabled = notificationsEnabled;
      this.splitSmsEnabled = splitSmsEnabled;
      this.stripUnicodeEnabled = stripUnicodeEnabled;
      this.nightModeSummary = nightModeSummary;
      this.sendDelayId = sendDelayId;
      this.sendDelaySummary = sendDelaySummary;
      this.maxMmsSizeSummary = maxMmsSizeSummary;
      this.onSendDelay = onSendDelay;
      this.onSignature = onSignature;
      this.onSignatureChanged = onSignatureChanged;
      this.onDelivery = onDelivery;
      this.onMobileOnly = onMobileOnly;
      this.onUpgrade = onUpgrade;
      this.onAutoDelete = onAutoDelete;
      this.onSizeChanged = onSizeChanged;
      this.onMaxMmsSize = onMaxMmsSize;
      this.onNightMode = onNightMode;
      this.onStripUnicode = onStripUnicode;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The Composer arrives as the first argument; the second argument is never read.
      Composer composer = (Composer)arg1;
      // The changed flags are computed afresh on each invocation through updateChangedFlags rather
      // than read from a field.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Argument order in the call below must match PrivacySettingsScreen.b's parameters; swapping
      // neighbours of the same type, such as the boolean flags or the Function0 callbacks, would
      // still compile but would pass the wrong values.
      String nightModeSummary = this.nightModeSummary;
      Function0 onNightMode = this.onNightMode;
      Function0 onStripUnicode = this.onStripUnicode;
      PrivacySettingsScreen.b(this.binding, this.onApply, this.viewModel, this.bannerCallback, this.blackEnabled, this.notificationsEnabled, this.splitSmsEnabled, this.stripUnicodeEnabled,
         nightModeSummary, this.sendDelayId, this.sendDelaySummary, this.maxMmsSizeSummary, this.onSendDelay, this.onSignature, this.onSignatureChanged, this.onDelivery, this.onMobileOnly, this.onUpgrade, this.onAutoDelete, this.onSizeChanged, this.onMaxMmsSize, onNightMode, onStripUnicode, composer, flags
      );
      // Whatever the call returns is discarded, and Unit is the Function2 result.
      return Unit.INSTANCE;
   }
}
