/*
 * Opens the settings tab of a real main screen and follows its lock messages row and its version
 * row to the screens they start, then starts those screens from the recorded intents. It also
 * checks that the private messages page's state follows a purchase added through BillingClient's
 * test hooks. The about screen's rows are checked to start either a view intent, the theme screen
 * by class name, or nothing at all. After each test the screens are ended and billing's test
 * purchases cleared, so premium never carries into the next test.
 */
package app.settings;

import static testing.Screens.clearStarted;
import static testing.Screens.idle;
import static testing.Screens.nextStarted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.lock.LockMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.inject.AppComponent;
import privatemessage.PrivateMessageFragment;
import privatemessage.PrivateMessageState;
import testing.Screens;

/**
 * The settings tab's lock messages row (the private messages page) and its version row (the about
 * screen), each opened as a person opens it from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAboutTest {

    /**
     * Activities started through this helper are ended together in endScreens.
     */
    private final Screens screens = new Screens();

    @After
    public void endScreens() {
        screens.end();
        BillingClient.clearTestPurchases();
    }

    /** The settings tab of a started main screen, with the screens started so far cleared. */
    private SettingsFragment settingsTab() {
        // Opened with an explicit intent rather than through the splash, so the test lands on the
        // main screen directly.
        MainActivity main = screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.selectTab(R.id.action_mt_guide);
        idle();
        // attachRouter on the same activity and container returns the router already attached
        // there, so the settings controller can be found by its tag.
        SettingsFragment hub = (SettingsFragment) com.bluelinelabs.conductor.Conductor.attachRouter(main, main.mBinding.settingsContainer, null).getControllerWithTag("tag_setting");
        // Cleared so the next nextStarted() returns the row's intent and not one left over from
        // starting the main screen.
        clearStarted();
        return hub;
    }

    private static PrivateMessageFragment page(LockMessageActivity screen) {
        // The private messages page is the bottom entry of the lock screen's router backstack.
        return (PrivateMessageFragment) screen.router.getBackstack().get(0).controller();
    }

    @Test
    public void lockRowOpensThePrivateMessagesPage() throws Exception {
        SettingsFragment hub = settingsTab();
        hub.binding.preference14.performClick();
        Intent intent = nextStarted();
        assertEquals(LockMessageActivity.class.getName(), intent.getComponent().getClassName());

        LockMessageActivity screen = screens.open(LockMessageActivity.class, intent);
        assertNotNull(page(screen));
        // Title and empty text are compared with resource strings, so the checks hold whatever the
        // locale is.
        assertEquals(screen.getString(R.string.sea_lock_activity_title), screen.mBinding.toolbarTitle.getText().toString());
        TextView empty = screen.findViewById(R.id.privateMessageEmpty);
        assertNotNull(empty);
        assertEquals(screen.getString(R.string.private_messages_empty), empty.getText().toString());
    }

    @Test
    public void privateMessagesPageFollowsTheSubscriptionAndKeepsThePurchaseFlag() throws Exception {
        LockMessageActivity screen = screens.open(LockMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockMessageActivity.class));
        PrivateMessageFragment page = page(screen);
        // The presenter's state is a BehaviorSubject, whose current value is read directly; with
        // no purchase both flags are false.
        assertEquals(new PrivateMessageState(false, false), ((io.reactivex.subjects.BehaviorSubject) page.presenter.state).getValue());

        // Buying the first premium product the billing manager knows turns the second flag true
        // and leaves the first one false.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, AppComponent.instance().billingManager().premiumSkus.get(0));
        idle();
        assertEquals(new PrivateMessageState(false, true), ((io.reactivex.subjects.BehaviorSubject) page.presenter.state).getValue());
    }

    @Test
    public void versionRowOpensTheAboutScreenWithTheVersionAndRows() throws Exception {
        SettingsFragment hub = settingsTab();
        // The summary is the version name 66.0.1 formatted into the settings_version string.
        assertEquals(hub.getActivity().getString(R.string.settings_version, "66.0.1"), hub.binding.versionPreference.getSummary());
        hub.binding.versionPreference.performClick();
        Intent intent = nextStarted();
        assertEquals(AboutActivitySea.class.getName(), intent.getComponent().getClassName());

        AboutActivitySea about = screens.open(AboutActivitySea.class, intent);
        PreferenceViewSea version = about.findViewById(R.id.version);
        assertNotNull(version);
        assertEquals("66.0.1", version.getSummary());

        // The source code row starts an ACTION_VIEW intent, and the theme row starts the
        // choose-theme screen named by class.
        about.findViewById(R.id.settingSourceCode).performClick();
        Intent source = nextStarted();
        assertNotNull(source);
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        about.findViewById(R.id.settingChatAppTheme).performClick();
        Intent theme = nextStarted();
        assertEquals("com.jalrifen.formessenger.messages.featuresea.choosetheme.ChooseThemeActivity", theme.getComponent().getClassName());
    }

    @Test
    public void aboutRowsWithoutADestinationOpenNothing() throws Exception {
        AboutActivitySea about = screens.open(AboutActivitySea.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivitySea.class));
        // Cleared first so the null check below covers only these three taps.
        clearStarted();
        about.findViewById(R.id.settingNightMode).performClick();
        about.findViewById(R.id.settingSelectColor).performClick();
        about.findViewById(R.id.version).performClick();
        idle();
        // A null here means none of the three taps started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
