/*
 * Routes a click on a settings row to one action, chosen by the actionId fixed when the listener
 * is built. Most ids open a SettingsAction screen through the fragment and then log a named
 * analytics event. Four ids first clear a stored badge flag and hide the badge on a bound row, so
 * it stays hidden next time. Others emit on the fragment's click subject, show the consent privacy
 * form, share the store link, rate the app, send feedback, open the about screen or set
 * MainActivity's conversation list state.
 */
package app.settings;

import app.helpers.CommonHelpers;
import app.ui.ComposeNavigator;
import app.ui.binding.SettingsScreenBinding;

import pa.AnalyticsTracker;


import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea;

public final class SettingsClickListener
  implements View.OnClickListener
{
  public final int actionId;
  public final SettingsFragment fragment;
  
  public SettingsClickListener(SettingsFragment fragment, int actionId)
  {
    this.actionId = actionId;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    SettingsFragment fragment = this.fragment;
    switch (this.actionId)
    {
    // Any id not matched below, including any above 17 or below 0, acts as the theme row: it
    // clears the theme badge flag, hides the badge on prefTheme, then opens theme settings.
    default: 
    {
      AnalyticsTracker prefs = fragment.getPrefs();
      prefs.showThemeBadge.set(Boolean.FALSE);
      SettingsScreenBinding binding = fragment.binding;
      binding.prefTheme.setShowBadgeNew(false);
      fragment.openAction(SettingsAction.THEME_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_my_theme_setting");
      break;
    }
    case 17: 
      // Only emits Unit on the fragment's click subject; the result depends entirely on its
      // subscribers.
      fragment.clickSubject.onNext(kotlin.Unit.INSTANCE);
      break;
    case 16: 
      // Shows the consent privacy options form
      if (fragment.getActivity() != null)
      {
        // The form needs a live Activity, so without one the click does nothing.
        Activity activity = fragment.getActivity();
        PrivacyOptionsListener listener = new PrivacyOptionsListener();
        com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
      }
      break;
    case 15: 
      fragment.openAction(SettingsAction.PRIVATE_MESSAGE);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_private_messages_setting");
      break;
    case 14: 
      fragment.getNavigator().sendFeedback();
      break;
    case 13: 
    {
      ComposeNavigator navigator = fragment.getNavigator();
      try
      {
        // A plain-text send intent carrying the store link is wrapped in a chooser with no title.
        // The analytics event is logged only when launch returns normally; any exception is
        // printed and the click then ends.
        navigator.launch(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app"), null));
        CommonHelpers.logAnalyticsEvent(navigator.context, "action_show_invite");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      break;
    }
    case 12: 
      fragment.getNavigator().rateApp();
      break;
    case 11: 
      fragment.openAction(SettingsAction.SCHEDULED_SETTINGS);
      break;
    case 10: 
      fragment.openAction(SettingsAction.BLOCK_SETTINGS);
      break;
    case 9: 
      fragment.openAction(SettingsAction.ARCHIVE_SETTINGS);
      break;
    case 8: 
    {
      Activity activity = fragment.getActivity();
      MainActivity mainActivity;
      // The state is set only when the host is a MainActivity; with another host, or none, this
      // click has no effect.
      if ((activity instanceof MainActivity)) {
        mainActivity = (MainActivity)activity;
      } else {
        mainActivity = null;
      }
      if (mainActivity != null)
      {
        mainActivity.conversationListState.setValue(Boolean.TRUE);
      }
      break;
    }
    case 7: 
      // Starts the about screen as its own activity instead of going through openAction.
      fragment.startActivity(new Intent(fragment.getApplicationContext(), AboutActivitySea.class));
      break;
    case 6: 
      fragment.openAction(SettingsAction.SWIPE_ACTIONS_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_swipe_action_setting");
      break;
    case 5: 
      fragment.openAction(SettingsAction.NOTIFICATIONS_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_notifications_setting");
      break;
    case 4: 
    {
      // Clears the font badge flag and hides the badge shown on prefBackup before opening font
      // settings.
      AnalyticsTracker prefs = fragment.getPrefs();
      prefs.showFontBadge.set(Boolean.FALSE);
      SettingsScreenBinding binding = fragment.binding;
      binding.prefBackup.setShowBadgeNew(false);
      fragment.openAction(SettingsAction.FONT_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_font_setting");
      break;
    }
    case 3: 
      fragment.openAction(SettingsAction.GENERAL_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_advanced_setting");
      break;
    case 2: 
    {
      // Clears the background badge flag and hides the badge shown on prefNotify before opening
      // background settings.
      AnalyticsTracker prefs = fragment.getPrefs();
      prefs.showBackgroundBadge.set(Boolean.FALSE);
      SettingsScreenBinding binding = fragment.binding;
      binding.prefNotify.setShowBadgeNew(false);
      fragment.openAction(SettingsAction.BACKGROUND_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_background_setting");
      break;
    }
    case 1: 
      fragment.openAction(SettingsAction.LANGUAGE_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_background_setting");
      break;
    case 0: 
    {
      // Clears the bubble badge flag and hides the badge shown on prefVibrate before opening
      // bubble settings.
      AnalyticsTracker prefs = fragment.getPrefs();
      prefs.showBubbleBadge.set(Boolean.FALSE);
      SettingsScreenBinding binding = fragment.binding;
      binding.prefVibrate.setShowBadgeNew(false);
      fragment.openAction(SettingsAction.BUBBLE_SETTINGS);
      CommonHelpers.logAnalyticsEvent(fragment.getApplicationContext(), "action_click_bubble_setting");
      break;
    }
    }
  }
}
