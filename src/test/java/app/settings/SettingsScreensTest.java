/*
 * Opens each settings screen as the settings tab starts it, makes a choice there and then reads it
 * back from where the rest of the app takes it: the preferences through AnalyticsTracker,
 * ThemeCompose and ThemeColors, Realm rows, the job scheduler and the inbox's swipe callback.
 * Helpers build explicit intents, take the page at the bottom of a screen's router, and lay out a
 * RecyclerView off screen so a row's click can be driven. Where a result appears only after work
 * that follows a click, await polls a condition instead of asserting at once. After each test the
 * screens end and the Realm, the preferences, billing's test purchases and the default locale are
 * reset.
 */
package app.settings;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.Screens.await;
import static testing.Screens.clearStarted;
import static testing.Screens.idle;
import static testing.Screens.lay;
import static testing.Screens.nextStarted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.background.BackgroundActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.bubblesea.BubbleActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea.FontActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.inject.AppComponent;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import pa.AnalyticsTracker;
import testing.Screens;

/**
 * The settings screens, each opened as the settings tab's row opens it: the choice a person makes
 * there is saved, and the part of the app that uses it reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Activities started through this helper are ended together in endScreens.
     */
    private final Screens screens = new Screens();

    /**
     * Ends the screens, so that no later test's night-mode change recreates them, and drops what
     * the test saved (the conversations, the settings, the language), which later tests don't expect.
     */
    @After
    public void endScreens() {
        screens.end();
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration());
        // Clearing rxPrefs wipes every saved setting, including the language, font, swipe actions
        // and background these tests write.
        prefs().rxPrefs.clear();
        com.android.billingclient.api.BillingClient.clearTestPurchases();
        // Restored because the language test can leave a different default locale behind.
        Locale.setDefault(Locale.US);
    }

    private static AnalyticsTracker prefs() {
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

    private static ThemeColors colors() {
        return (ThemeColors) AppComponent.instance().themeColorsProvider.get();
    }

    /** The screen as the settings row's click starts it (the intent that the click gives). */
    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        // The intent names the activity class directly and carries no extras.
        return screens.start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The page that the screen's router shows. */
    @SuppressWarnings("unchecked")
    private static <C extends Controller> C page(Router router) {
        // The bottom entry of the backstack; the cast is unchecked, so a wrong type fails where
        // the caller assigns the result.
        return (C) router.getBackstack().get(0).controller();
    }

    /** Taps the row of this position in a list that shows the adapter. */
    @SuppressWarnings({"rawtypes"})
    private static void tapRow(RecyclerView.Adapter adapter, int position) {
        // idle() after the click lets the work the row's handler queues run before the caller
        // checks the result.
        row(adapter, position).itemView.performClick();
        idle();
    }

    /** The row of this position in a list that shows the adapter. */
    @SuppressWarnings({"rawtypes"})
    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position) {
        // The adapter is shown nowhere else during the test, so a fresh list is laid out around it
        // to create and bind view holders.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // A 20000-pixel tall layout binds enough rows for the positions used here; a position
        // outside the laid-out rows makes findViewHolderForAdapterPosition return null.
        lay(list, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void settingsTabRowsOpenTheirScreens() throws Exception {
        ActivityController<MainActivity> main = open(MainActivity.class);
        main.get().selectTab(R.id.action_mt_guide);
        idle();
        // Attaching to the same container returns the router already there, so the tag finds the
        // settings page that selectTab showed.
        SettingsFragment hub = (SettingsFragment) com.bluelinelabs.conductor.Conductor.attachRouter(main.get(), main.get().mBinding.settingsContainer, null).getControllerWithTag("tag_setting");
        assertNotNull(hub);
        // Cleared so the first nextStarted() below is the general row's intent.
        clearStarted();

        // each row shows the title of what its click opens or does
        com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSettings[] titled = {
            hub.binding.preference2, hub.binding.preference10, hub.binding.summaryPreference, hub.binding.preference11,
            hub.binding.preference3, hub.binding.preference4, hub.binding.preference5, hub.binding.preference6,
            hub.binding.privacyPreference, hub.binding.versionPreference, hub.binding.preference7, hub.binding.preference12,
            hub.binding.preference8, hub.binding.preference9, hub.binding.preference14, hub.binding.preference16, hub.binding.preference17,
            hub.binding.preference15};
        // Kept in the same order as titled: titles[i] is the string that row i must show.
        int[] titles = {
            R.string.sea_general_fragment_title, R.string.settings_language_title, R.string.my_theme, R.string.notifications_title,
            R.string.title_archived, R.string.settings_message_bg_gradients, R.string.blocked, R.string.settings_bubble_chat,
            R.string.settings_consent_title, R.string.about_title, R.string.font, R.string.feedback,
            R.string.rate_us, R.string.invite_friends, R.string.sea_lock_activity_title, R.string.scheduled_title, R.string.settings_swipe_actions,
            R.string.rate_stars};
        for (int i = 0; i < titled.length; i++) {
            // Compared with getString, so the check follows the current locale.
            assertEquals(main.get().getString(titles[i]), titled[i].getTitle());
        }

        hub.binding.preference2.performClick();
        Intent general = nextStarted();
        assertNotNull(general);
        assertEquals(SettingGeneralActivity.class.getName(), general.getComponent().getClassName());

        hub.binding.preference10.performClick();
        Intent language = nextStarted();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The settings row asks the language screen to show a back button through the isShowBack
        // extra.
        assertTrue(language.getBooleanExtra("isShowBack", false));

        // expected[i] is the screen that rows[i] must start; the simple name labels the failure if
        // nothing was started.
        Class<?>[] expected = {BubbleActivitySea.class, BackgroundActivity.class, FontActivitySea.class, SwipeActionActivitySea.class};
        View[] rows = {hub.binding.preference6, hub.binding.preference4, hub.binding.preference7, hub.binding.preference17};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = nextStarted();
            assertNotNull(expected[i].getSimpleName(), next);
            assertEquals(expected[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void settingsTabOtherRowsOpenWhatTheyName() throws Exception {
        ActivityController<MainActivity> main = open(MainActivity.class);
        main.get().selectTab(R.id.action_mt_guide);
        idle();
        SettingsFragment hub = (SettingsFragment) com.bluelinelabs.conductor.Conductor.attachRouter(main.get(), main.get().mBinding.settingsContainer, null).getControllerWithTag("tag_setting");
        clearStarted();

        String[] screensNamed = {
            "com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity",
            "com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea",
            "com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea",
            "com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea",
            "com.jalrifen.formessenger.messages.featuresea.settingsea.lock.LockMessageActivity",
            "com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea",
        };
        // rows[i] must start screensNamed[i]; index 3 is notifications, 4 lock and 5 about, which
        // are used again below.
        View[] rows = {hub.binding.preference3, hub.binding.preference16, hub.binding.preference5, hub.binding.preference11, hub.binding.preference14, hub.binding.versionPreference};
        Intent[] opened = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            opened[i] = nextStarted();
            assertNotNull(screensNamed[i], opened[i]);
            assertEquals(screensNamed[i], opened[i].getComponent().getClassName());
        }
        // The notifications row passes threadId 0; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(0L, opened[3].getLongExtra("threadId", -1L));

        hub.binding.preference8.performClick(); // rate
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent's data holds the app's package name.
        assertTrue(rate.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
        hub.binding.preference9.performClick(); // invite
        Intent invite = nextStarted();
        // Invite and feedback are wrapped in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) invite.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        hub.binding.preference12.performClick(); // feedback
        Intent feedback = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        hub.binding.premiumBanner.performClick();
        Intent premium = nextStarted();
        assertEquals("com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea", premium.getComponent().getClassName());

        // the lock and about screens open from their rows' intents
        screens.start(com.jalrifen.formessenger.messages.featuresea.settingsea.lock.LockMessageActivity.class, opened[4]);
        // Starting these only checks that the screens open from the rows' exact intents without
        // throwing.
        screens.start(com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea.AboutActivitySea.class, opened[5]);
    }

    @Test
    public void languageChosenInTheSettingsIsAppliedToTheScreensOpenedAfter() throws Exception {
        // With languageChosen already true, the test expects the screen to finish and start
        // nothing once the new language is saved.
        prefs().languageChosen.set(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("isShowBack", true);
        ActivityController<LanguageActivity> screen = screens.start(LanguageActivity.class, intent);
        app.startup.LanguageStartFragment page = page(screen.get().router);
        RecyclerView list = (RecyclerView) page.binding.C;
        clearStarted();

        list.getChildAt(4).performClick(); // Deutsch
        // Row 4 of the list is expected to hold German, which is saved as "de".
        idle();
        ((View) page.binding.F).performClick();
        idle();
        // The extra second of main-looper time runs work posted with a delay after the confirm
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals("de", prefs().language.get());
        assertTrue(screen.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A screen opened after the change takes the saved language into its resources'
        // configuration.
        SettingGeneralActivity after = open(SettingGeneralActivity.class).get();
        assertEquals("de", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fontAndTextSizeAreSavedAndUsedByTheConversations() throws Exception {
        ActivityController<FontActivitySea> screen = open(FontActivitySea.class);
        app.fontsettings.FontSettingsFragment page = page(screen.get().router);
        String[] families = screen.get().getResources().getStringArray(2130903070);
        // The font family names come from a string array resource, and the test picks the one at
        // index 1.
        clearStarted();

        page.binding.fontRow.performClick();
        idle();
        // The font row's click opens its chooser; tapRow then drives the chooser's list at
        // position 1.
        assertTrue((Boolean) page.showFont.getValue());
        tapRow((RecyclerView.Adapter) page.getFontDialog().A, 1);
        page.binding.textSizeRow.performClick();
        idle();
        assertTrue((Boolean) page.showTextSize.getValue());
        // Row 2 of the text size chooser is expected to save the size value 2.
        tapRow((RecyclerView.Adapter) page.getTextSizeDialog().A, 2);
        page.binding.fontValue.performClick();
        // After this tap the test expects both choices saved and MainActivity started.
        idle();

        // The per-conversation readers take threadId 0 and 3 as their other arguments, the same
        // pair used by every read of this kind below.
        assertEquals(families[1], AnalyticsTracker.fontFamily(prefs(), 0L, 3).get());
        assertEquals(Integer.valueOf(2), prefs().textSize.get());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the text views of the conversations (TextStyler) load the user's font in mode 2
        assertEquals(Integer.valueOf(2), AnalyticsTracker.fontMode(prefs(), 0L, 3).get());
        assertEquals(families[1], prefs().font.get());
    }

    @Test
    public void bubbleStyleIsSavedAndPremiumStylesStayLockedWithoutPayment() throws Exception {
        ActivityController<BubbleActivitySea> screen = open(BubbleActivitySea.class);
        app.melrodex.BubbleChatSettingsFragment page = page(screen.get().router);
        bubblestyle.BubbleStyleAdapter styles = page.bubbleStyleAdapter;
        // The style in effect before any tap; a fresh ThemeCompose reports it through getFontName,
        // and the premium row must leave it unchanged.
        String before = new ThemeCompose(colors(), null).getFontName();
        clearStarted();

        tapRow(styles, 3); // STYLE_5, behind premium
        // Without a purchase, the premium style's tap leaves bubbleStyle as it was.
        assertEquals(before, page.bubbleStyle);
        tapRow(styles, 2); // STYLE_3, free
        assertEquals("STYLE_3", page.bubbleStyle);
        page.binding.txtSave.performClick();
        idle();

        assertEquals("STYLE_3", AnalyticsTracker.bubbleStyle(prefs(), 0L, 3).get());
        // A ThemeCompose built afresh returns the saved style, so it reads the stored preference
        // and not the page's own field.
        assertEquals("STYLE_3", new ThemeCompose(colors(), null).getFontName());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chatBackgroundGradientIsSavedAndConversationsShowIt() throws Exception {
        ActivityController<BackgroundActivity> screen = open(BackgroundActivity.class);
        app.ui.compose.BackgroundFragment page = page(screen.get().router);
        adapter.BackgroundAdapter gradients = page.getBackgroundAdapter();
        // The gradient's colours are taken before the tap so the stored value can be compared: the
        // first two colours joined by ";", so colours 10 and 20 would be stored as "10;20".
        int[] picked = gradients.getItem(1).colors;
        clearStarted();

        tapRow(gradients, 1);
        // The tap on txtBackgroundImg saves the choice; the test then expects GRADIENT as the
        // stored type.
        page.binding.txtBackgroundImg.performClick();
        idle();

        assertEquals("GRADIENT", AnalyticsTracker.backgroundType(prefs(), 0L, 3).get());
        assertEquals(picked[0] + ";" + picked[1], AnalyticsTracker.backgroundValue(prefs(), 0L, 3).get());
        assertEquals("GRADIENT", new ThemeCompose(colors(), null).getMode());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void generalSettingsRowsSaveWhatSendingReads() throws Exception {
        ActivityController<SettingGeneralActivity> screen = open(SettingGeneralActivity.class);
        app.state.SettingsFragment page = page(screen.get().router);
        // The current value is read first so the test works whatever the default is: one click
        // must flip it.
        boolean delivery = prefs().delivery.get();
        assertEquals("Delivery confirmations", page.binding.delivery.getTitle());
        assertEquals(View.VISIBLE, page.binding.delivery.getCheckBox().getVisibility());

        page.binding.delivery.performClick();
        idle();
        assertEquals(!delivery, prefs().delivery.get());
        // The checkbox shown follows the saved value after the click.
        assertEquals(!delivery, page.binding.delivery.getCheckBox().isChecked());

        page.binding.sendDelay.performClick();
        idle();
        assertTrue((Boolean) page.sendDelayEnabled.getValue());
        // Row 2 of the send-delay chooser saves the value 2, equal to the row's position here.
        tapRow((RecyclerView.Adapter) page.getSendDelayDialog().A, 2);
        assertEquals(Integer.valueOf(2), prefs().sendDelay.get());
    }

    @Test
    public void swipeActionsAreSavedForTheInbox() throws Exception {
        ActivityController<SwipeActionActivitySea> screen = open(SwipeActionActivitySea.class);
        // The swipe rows sit inside the container's first child; row 0 sets primaryAction, which
        // drives the right swipe.
        ViewGroup rows = (ViewGroup) screen.get().mBinding.container.getChildAt(0);

        rows.getChildAt(0).performClick();
        idle();
        // The choices are the list of an AppCompat AlertDialog, taken as the latest dialog, which
        // is the one row 0 opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1); // Archive
        idle();

        assertEquals(Integer.valueOf(1), prefs().primaryAction.get());
        // Picking a choice both saves it as primaryAction 1 and dismisses the dialog.
        assertFalse(dialog.isShowing());
        // the inbox's swipe callback swipes right only (the left action is none)
        MainActivity main = open(MainActivity.class).get();
        // With only the primary action set, getSwipeDirs gives RIGHT; the holder is passed as null
        // here.
        assertEquals(androidx.recyclerview.widget.ItemTouchHelper.RIGHT, main.itemTouchCallback.getSwipeDirs(main.mBinding.recyclerView, null));
    }

    @Test
    public void premiumBubbleStylesOpenForAPayingUser() throws Exception {
        // The purchase is added before the screen opens, so the page starts with premium unlocked.
        com.android.billingclient.api.BillingClient.addTestPurchase(com.android.billingclient.api.BillingClient.ProductType.SUBS,
                AppComponent.instance().billingManager().premiumSkus.get(0));
        // The finally clears the purchase even when an assertion fails, in addition to the clear
        // in endScreens.
        try {
            ActivityController<BubbleActivitySea> screen = open(BubbleActivitySea.class);
            app.melrodex.BubbleChatSettingsFragment page = page(screen.get().router);
            idle();

            tapRow(page.bubbleStyleAdapter, 3); // STYLE_5, behind premium
            page.binding.txtSave.performClick();
            idle();

            // With the purchase, the premium STYLE_5 is saved, unlike in the unpaid test above.
            assertEquals("STYLE_5", AnalyticsTracker.bubbleStyle(prefs(), 0L, 3).get());
        } finally {
            com.android.billingclient.api.BillingClient.clearTestPurchases();
        }
    }

    @Test
    public void bubbleColoursPickedForTheSentSideAreSaved() throws Exception {
        ActivityController<BubbleActivitySea> screen = open(BubbleActivitySea.class);
        app.melrodex.BubbleChatSettingsFragment page = page(screen.get().router);
        // The received side's colours, read before any change, to show they stay the same after
        // the save.
        int[] received = colors().getGradientColors(null);

        page.binding.layoutContent.imgWindPreview.performClick(); // the sent bubble's colour (sentPreview)
        idle();
        // Row 2 of the colour chooser sets the sent side's colours on the page.
        tapRow(page.colorChooseAdapter, 2);
        // The picked colours are read from the page before saving, because the stored string is
        // built from them.
        int[] picked = page.bubbleSentColors;
        page.binding.txtSave.performClick();
        idle();

        StringBuilder joined = new StringBuilder();
        for (int colour : picked) {
            // No separator before the first colour and ";" before each later one, so colours 1, 2
            // and 3 give "1;2;3".
            joined.append(joined.length() > 0 ? ";" : "").append(colour);
        }
        assertEquals(joined.toString(), AnalyticsTracker.bubbleSentColor(prefs(), 0L, 3).get());
        // the conversations' sent bubbles take the new gradient; the received ones keep theirs
        org.junit.Assert.assertArrayEquals(picked, colors().getGradientStops(null));
        org.junit.Assert.assertArrayEquals(received, colors().getGradientColors(null));
    }

    @Test
    public void chatBackgroundImageFromTheGalleryIsSaved() throws Exception {
        ActivityController<BackgroundActivity> screen = open(BackgroundActivity.class);
        app.ui.compose.BackgroundFragment page = page(screen.get().router);
        adapter.BackgroundAdapter tiles = page.getBackgroundAdapter();
        // The shadow records the activities started for a result and lets the test hand results
        // back.
        org.robolectric.shadows.ShadowActivity host = shadowOf(screen.get());

        tapRow(tiles, tiles.getItemCount() - 1); // the image tile
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A content Uri returned as the gallery's result makes the screen start the crop step,
        // which is read next.
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        // The crop's output Uri comes from the request's own extra; the same Uri is returned as
        // the crop result and expected as the saved value.
        android.net.Uri cropped = crop.intent.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        host.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, cropped));
        idle();
        page.binding.txtBackgroundImg.performClick();
        idle();

        assertEquals("BITMAP", AnalyticsTracker.backgroundType(prefs(), 0L, 3).get());
        assertEquals(cropped.toString(), AnalyticsTracker.backgroundValue(prefs(), 0L, 3).get());
        // backgroundImageSet is a separate flag, expected to be set along with the BITMAP type.
        assertTrue(prefs().backgroundImageSet.get());
    }

    @Test
    public void autoDeleteSchedulesTheDailyJobAndNeverCancelsIt() throws Exception {
        ActivityController<SettingGeneralActivity> screen = open(SettingGeneralActivity.class);
        app.state.SettingsFragment page = page(screen.get().router);
        // The scheduler's pending jobs are read back to check what turning auto-delete on and off
        // leaves scheduled.
        android.app.job.JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);

        page.binding.autoDelete.performClick();
        idle();
        // The days editor opens with 0, the off value, as the last step below shows.
        assertEquals(Integer.valueOf(0), page.autoDeleteDays.getValue());
        page.autoDeleteEvents.onNext(30); // the days editor's confirm
        // The save is checked with await instead of a plain assertion, since it may land after
        // onNext returns.
        await("auto-delete is saved as 30 days", () -> prefs().autoDelete.get() == 30);

        android.app.job.JobInfo job = jobs.getPendingJob(8120235);
        assertNotNull(job);
        assertEquals(com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService.class.getName(), job.getService().getClassName());
        // A period of exactly one day: 86,400,000 milliseconds.
        assertEquals(java.util.concurrent.TimeUnit.DAYS.toMillis(1), job.getIntervalMillis());

        page.autoDeleteEvents.onNext(0);
        await("auto-delete is saved as off", () -> prefs().autoDelete.get() == 0);
        assertNull(jobs.getPendingJob(8120235));
    }

    @Test
    public void inboxSwipeRunsTheSavedAction() throws Exception {
        prefs().primaryAction.set(1); // archive
        MainActivity main = inboxWithOneConversation();
        app.ui.recycler.ConversationAdapter inbox = main.conversationsAdapterSea;
        RecyclerView list = main.mBinding.recyclerView;
        // The view holder comes from a separately laid-out list bound to the inbox's adapter,
        // while the callback is handed the inbox's own list.
        RecyclerView.ViewHolder row = row(inbox, 0);
        // The id is taken before the swipe, since the archived conversation then leaves the
        // adapter.
        long threadId = ((model.Conversation) inbox.getItem(0)).getId();

        assertEquals(androidx.recyclerview.widget.ItemTouchHelper.RIGHT, main.itemTouchCallback.getSwipeDirs(list, row));
        // onSwiped is called directly instead of simulating a drag; RIGHT runs the saved primary
        // action, archive.
        main.itemTouchCallback.onSwiped(row, androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
        idle();

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        assertTrue(realm.where(model.Conversation.class).equalTo("id", threadId).findFirst().isArchived());
        realm.close();
        // The adapter drops the archived conversation only once its data updates, so the count is
        // polled.
        await("the inbox lists none", () -> inbox.getItemCount() == 0);
    }

    @Test
    public void aLeftSwipeRunsTheSecondaryActionOnly() throws Exception {
        prefs().secondaryAction.set(2); // delete; the right swipe stays none
        MainActivity main = inboxWithOneConversation();
        app.ui.recycler.ConversationAdapter inbox = main.conversationsAdapterSea;
        RecyclerView list = main.mBinding.recyclerView;
        RecyclerView.ViewHolder row = row(inbox, 0);
        long threadId = ((model.Conversation) inbox.getItem(0)).getId();

        // With only the secondary action set, the row can be swiped left and not right.
        assertEquals(androidx.recyclerview.widget.ItemTouchHelper.LEFT, main.itemTouchCallback.getSwipeDirs(list, row));
        main.itemTouchCallback.onSwiped(row, androidx.recyclerview.widget.ItemTouchHelper.LEFT);

        // Each poll opens its own Realm instance and closes it before returning.
        await("the conversation is deleted", () -> {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            boolean gone = realm.where(model.Conversation.class).equalTo("id", threadId).findFirst() == null;
            realm.close();
            return gone;
        });
    }

    @Test
    public void blockedNumbersAreListedAndUnblocked() throws Exception {
        MainActivity main = inboxWithOneConversation();
        long threadId = ((model.Conversation) main.conversationsAdapterSea.getItem(0)).getId();
        AppComponent.instance().conversationRepository().markBlocked(java.util.Collections.singletonList(threadId), 0, null);
        // The blocking screen is named by its class string in an intent built with setClassName.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea");
        ActivityController<com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea> screen =
                screens.start(com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea.class, intent);
        app.blocked.ui.BlockedMessagesFragment page = page(screen.get().router);
        app.ui.recycler.ConversationAdapter blocked = page.getBlockedMessagesAdapter();
        // The blocked list fills after the screen starts, so its count is polled.
        await("the blocked list shows the conversation", () -> blocked.getItemCount() == 1);
        assertEquals(threadId, ((model.Conversation) blocked.getItem(0)).getId());

        RecyclerView list = (RecyclerView) page.binding.list;
        lay(list);
        // The long click selects the row so that the block menu item, clicked through the
        // activity's shadow, acts on it; a dialog then asks to confirm.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        shadowOf(screen.get()).clickMenuItem(R.id.block);
        idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        await("the blocked list is empty", () -> blocked.getItemCount() == 0);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The Realm row stays, but its blocked flag is cleared.
        assertFalse(realm.where(model.Conversation.class).equalTo("id", threadId).findFirst().isBlocked());
        realm.close();
    }

    @Test
    public void notificationSettingsAreSavedForTheNotifications() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea.class).putExtra("threadId", 0L);
        com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea screen =
                screens.start(com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea.class, intent).get();
        // Vibrate is read for threadId 0 before the tap so the flip can be checked whatever its
        // starting value is.
        boolean vibrate = prefs().isVibrateEnabled(0L).get();

        screen.vibrationRow.performClick();
        screen.previewsRow.performClick();
        idle();
        // The previews row expands the preview chooser; picking row 1 collapses it again, which is
        // checked at the end.
        assertTrue(screen.previewExpanded.getValue());
        tapRow(screen.getPreviewHolder().adapter, 1); // name only
        screen.actionRows.get(0).performClick();
        idle();
        // actionRows.get(0) opens a list dialog; its item 2 is saved as firstAction 2.
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        actions.getListView().performItemClick(actions.getListView().getChildAt(2), 2, 2); // delete
        idle();
        screen.soundRow.performClick();
        // The sound row starts the system ringtone picker for a result; the Uri returned here is
        // expected as the ringtone saved for thread 0.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.media.RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, android.net.Uri.parse("content://media/internal/audio/media/12")));
        idle();

        assertEquals(!vibrate, prefs().isVibrateEnabled(0L).get());
        assertEquals(!vibrate, screen.vibrationRow.getCheckBox().isChecked());
        assertEquals(Integer.valueOf(1), screen.getViewModel().previewIdSubject.get());
        assertFalse(screen.previewExpanded.getValue());
        assertEquals(Integer.valueOf(2), prefs().firstAction.get());
        assertEquals("content://media/internal/audio/media/12", prefs().getRingtoneUri(0L).get());
    }

    /** The main screen of the default SMS app, its inbox showing one conversation of the phone's store. */
    private MainActivity inboxWithOneConversation() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration()); // an earlier test's conversations
        provider(device.MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(device.ContactsStoreProvider.class, "com.android.contacts");
        // One unread incoming SMS (type 1, read 0) is written to the device's message store so the
        // inbox has a conversation to show.
        android.content.ContentValues sms = new android.content.ContentValues();
        sms.put("address", "+15551234567");
        sms.put("type", 1);
        sms.put("read", 0);
        sms.put("body", "Hello");
        sms.put("date", 1_000_000L);
        app.getContentResolver().insert(android.net.Uri.parse("content://sms"), sms);
        // The app becomes the default SMS app after the insert; the main screen is then opened and
        // polled until its inbox lists exactly that one conversation.
        DeviceStores.makeDefaultSmsApp(app);
        MainActivity main = open(MainActivity.class).get();
        await("the inbox lists the conversation", () -> main.conversationsAdapterSea.getItemCount() == 1);
        return main;
    }

}
