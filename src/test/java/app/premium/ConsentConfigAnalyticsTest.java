/*
 * Drives the app through Robolectric from its splash and main screens to check consent, remote
 * config and analytics together. Before any screen starts, each test registers the message and
 * contacts providers, makes the app the default SMS app, marks the language as chosen and clears
 * the logged analytics events. Activities are started through a shared Screens helper and ended
 * after each test, and any consent status a test sets is reset at that point as well. Where
 * results arrive after a click or a start, idle() and a bounded poll let the queued work run
 * before the assertions.
 */
package app.premium;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.Screens.idle;
import static testing.Screens.nextScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.control.libads.AdsManager;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.inject.AppComponent;
import app.settings.SettingsFragment;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import pa.AnalyticsTracker;
import testing.Screens;

/**
 * Consent, remote config and analytics from the app's start: the splash asks for the consent
 * information before it requests the app-open ad, the settings' privacy options row opens the
 * consent form when the status asks for it, one remote config serves the keys with the code's
 * defaults, and the screens' events are logged.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentConfigAnalyticsTest {
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.makeDefaultSmsApp(app);
        prefs().languageChosen.set(true);
        // Cleared here so that a contains() check in a test sees only the events that test's
        // screens logged.
        FirebaseAnalytics.clearLoggedEvents();
    }

    /** Ends the screens (so that no later test's night-mode change recreates them) and the consent answer. */
    @After
    public void end() {
        screens.end();
        UserMessagingPlatform.resetTestConsentStatus();
    }

    @Test
    public void splashAsksForConsentThenRequestsTheAppOpenAdAndGoesOn() throws Exception {
        DefaultSMSActivitySea splash = start(DefaultSMSActivitySea.class);
        // Under the default consent status ads may be requested, which is the precondition for the
        // app-open ad this test expects.
        assertTrue(splash.consentInformation.canRequestAds());

        // nextScreen returns the intent the splash started when it moved on.
        Intent next = nextScreen(splash);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The preference flag is how the test observes that the app-open ad was shown before
        // MainActivity.
        assertTrue(prefs().appOpenAdShown.get());
    }

    @Test
    public void withoutConsentTheSplashRequestsNoAdAndGoesOn() throws Exception {
        UserMessagingPlatform.setTestConsentStatus(2); // required, and the form gave none

        DefaultSMSActivitySea splash = start(DefaultSMSActivitySea.class);
        Intent next = nextScreen(splash);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With status 2 the splash still continues to MainActivity, but appOpenAdShown stays
        // false.
        assertFalse(prefs().appOpenAdShown.get());
    }

    @Test
    public void privacyOptionsRowOpensTheConsentForm() {
        SettingsFragment settings = settingsTab();
        View row = settings.binding.privacyPreference;
        // Visible under the default consent status; the test below covers status 1, where the row
        // is hidden.
        assertEquals(View.VISIBLE, row.getVisibility());

        row.performClick();
        // idle() lets the work queued by the click run before the dialog is looked up.
        idle();

        // The consent form is taken as the latest AlertDialog Robolectric recorded, and its title
        // identifies it.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(form);
        assertTrue(form.isShowing());
        assertEquals("Privacy options", shadowOf(form).getTitle().toString());
    }

    @Test
    public void privacyOptionsRowIsHiddenWhenConsentIsNotRequired() {
        UserMessagingPlatform.setTestConsentStatus(1); // not required
        SettingsFragment settings = settingsTab();
        // Checked as anything but VISIBLE, so either INVISIBLE or GONE passes.
        assertTrue(settings.binding.privacyPreference.getVisibility() != View.VISIBLE);
    }

    @Test
    public void oneRemoteConfigServesTheKeysWithTheCodesDefaults() throws Exception {
        DefaultSMSActivitySea splash = start(DefaultSMSActivitySea.class);
        nextScreen(splash);
        SEApplication application = (SEApplication) app;
        // Runs at most 500 rounds of idle() plus a 10 ms sleep, around five seconds, stopping as
        // soon as isAdsInitialized is true; the assertions below run even if it never turns true.
        for (int i = 0; i < 500 && !application.isAdsInitialized; i++) {
            idle();
            Thread.sleep(10);
        }

        // The same instance from the injection component, the application and the splash shows
        // that a single remote config object is shared.
        Object config = AppComponent.instance().remoteConfigManagerProvider.get();
        assertSame(config, application.getRemoteConfigManager());
        assertSame(config, splash.getRemoteConfigManager());
        // "key_interval_show_ads", which the application hands to the ad library: 30 seconds.
        assertEquals(30, AdsManager.getInstance().adConfig.showInterval);
    }

    @Test
    public void thePremiumIconsClickIsLogged() {
        MainActivity main = start(MainActivity.class);
        main.mBinding.premiumIcon.performClick();
        // loggedEvents holds the names of the events logged since setUp cleared them.
        assertTrue(FirebaseAnalytics.loggedEvents().contains("action_click_premium_main"));
    }

    private SettingsFragment settingsTab() {
        MainActivity main = start(MainActivity.class);
        // Selecting the action_mt_guide item shows the settings page, which the router then holds
        // under the tag "tag_setting".
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mt_guide);
        idle();
        return (SettingsFragment) main.getRouter().getControllerWithTag("tag_setting");
    }

    private <T extends Activity> T start(Class<T> type) {
        // get() on the controller returns the started activity instance.
        return screens.start(type).get();
    }

    private static AnalyticsTracker prefs() {
        // The tests read and set preference fields directly on the injected tracker, so the
        // provider's value is cast to it.
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

}
