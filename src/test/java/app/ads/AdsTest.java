/*
 * Robolectric tests that start the app's real screens and check, through AdsManager.shownAds,
 * which ad placements showed and in what order. device prepares every test the same way: content
 * providers for messages and contacts, the default SMS role, the language choice and an online
 * network. Each test then reaches a screen through startMain, a bottom-navigation tab or a tapped
 * list row, acts on it, and counts placements with fullScreenAds. Remote config values, billing
 * purchases, the ad record and the store server's URL property are process-wide, so end clears
 * each of them for the next test.
 */
package app.ads;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.Screens.await;
import static testing.Screens.clearStarted;
import static testing.Screens.idle;
import static testing.Screens.lay;
import static testing.Screens.nextScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.control.libads.AdsManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.general.SettingGeneralActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.inject.AppComponent;
import app.settings.SettingsFragment;
import app.store.StoreHomeFragment;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import network.SeaRetrofitClient;
import pa.AnalyticsTracker;
import storeserver.StoreServer;
import testing.Screens;

/**
 * Ads from the app's start, against the ad library's stand-in (its ads are labelled boxes and its
 * full-screen ads close at once): each shows only where remote config allows it and the user has
 * not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A fresh folder for each test holds the files the store server serves; JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    /**
     * Collects every activity controller the test builds, so end can close them all.
     */
    private final Screens screens = new Screens();

    @Before
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers the test's content providers under the SMS/MMS and contacts authorities, so
        // the app's queries reach them.
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.makeDefaultSmsApp(app);
        prefs().languageChosen.set(true);
        AdsManager.resetTestAds();
        // The device is online (the banners ask for a network that reaches the internet).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Ends the screens (so that no later test's night-mode change recreates them), the purchases and the served config. */
    @After
    public void end() {
        screens.end();
        BillingClient.clearTestPurchases();
        FirebaseRemoteConfig.getInstance().clearTestValues();
        AdsManager.resetTestAds();
        // Only storeWithAPremiumTheme sets this property; clearing it points later tests back at
        // the default server.
        System.clearProperty(SeaRetrofitClient.PROPERTY_SERVER_URL);
    }

    @Test
    public void mainScreenShowsTheBannerBoxToAFreeUser() {
        MainActivity main = startMain();

        // Polls until the banner container holds its one child, a TextView whose text names the
        // placement.
        await("the banner loads", () -> main.mBinding.bannerAds.getChildCount() == 1);
        assertEquals(View.VISIBLE, main.mBinding.bannerAds.getVisibility());
        assertEquals("Ad · banner_conversation", ((TextView) main.mBinding.bannerAds.getChildAt(0)).getText().toString());
        // The record holds only the banner, because startMain opens the main screen directly,
        // without the splash and its open_app ad.
        assertEquals(Collections.singletonList("banner_conversation"), AdsManager.shownAds());
    }

    @Test
    public void aUserWhoPaidSeesNoBanner() throws Exception {
        // The purchase is in place before the splash starts, so billing reports the premium state
        // that the splash waits for.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, AppComponent.instance().billingManager().premiumSkus.get(0));

        // From the splash, which waits for the premium state that billing reports.
        ActivityController<DefaultSMSActivitySea> splash = Robolectric.buildActivity(DefaultSMSActivitySea.class).setup();
        screens.add(splash);
        // nextScreen gives the intent the splash starts, and the main screen is built from it so
        // it receives what the splash passes on.
        Intent next = nextScreen(splash.get());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        screens.add(controller);
        idle();
        MainActivity main = controller.get();

        // Checking for not VISIBLE accepts both GONE and INVISIBLE.
        assertTrue(main.mBinding.bannerAds.getVisibility() != View.VISIBLE);
        assertEquals(0, main.mBinding.bannerAds.getChildCount());
        // The record is empty, not just bannerless: unlike in the splash test below, the paid user
        // also gets no open_app ad.
        assertEquals(Collections.emptyList(), AdsManager.shownAds());
    }

    @Test
    public void remoteConfigCanTurnTheBannerOff() {
        // Set before the screen starts, so the value is in place when the app reads it.
        FirebaseRemoteConfig.getInstance().setTestValue("key_is_show_banner_conversation_new", false);

        MainActivity main = startMain();

        assertTrue(main.mBinding.bannerAds.getVisibility() != View.VISIBLE);
        assertEquals(Collections.emptyList(), AdsManager.shownAds());
    }

    @Test
    public void splashShowsTheAppOpenAdThenOpensTheMainScreen() throws Exception {
        ActivityController<DefaultSMSActivitySea> splash = Robolectric.buildActivity(DefaultSMSActivitySea.class).setup();
        screens.add(splash);

        Intent next = nextScreen(splash.get());

        // The open_app ad is the only ad shown between the splash and the start of the main
        // screen.
        assertEquals(Collections.singletonList("open_app"), AdsManager.shownAds());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSettingsRowShowsTheInterstitialAndThenOpensItsScreen() {
        SettingsFragment settings = settingsTab();
        // Waits for the ad to load first; otherwise the tap would find no ad to show.
        await("the interstitial loads", () -> settings.interstitialAd != null && settings.interstitialAd.isLoaded());
        // Drops the activities started so far, so getNextStartedActivity below gives the one that
        // the tap starts.
        clearStarted();

        // preference2 is the row whose tap opens SettingGeneralActivity.
        settings.binding.preference2.performClick();
        idle();

        assertEquals(1, fullScreenAds("settings"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingGeneralActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void remoteConfigCanTurnTheSettingsInterstitialOff() {
        // With the interstitial off, the test waits for no ad: the tap must go straight to the
        // screen.
        FirebaseRemoteConfig.getInstance().setTestValue("key_is_show_inter_setting", false);
        SettingsFragment settings = settingsTab();
        clearStarted();

        settings.binding.preference2.performClick();
        idle();

        assertEquals(0, fullScreenAds("settings"));
        assertEquals(SettingGeneralActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondInterstitialWaitsForTheIntervalThatRemoteConfigSets() {
        SettingsFragment settings = settingsTab();
        await("the interstitial loads", () -> settings.interstitialAd != null && settings.interstitialAd.isLoaded());

        // Trace: the first tap shows the ad (count 1), and the second, right after, is held back
        // (still 1). After 30 seconds of looper time, the third tap shows it again (count 2).
        settings.binding.preference2.performClick();
        idle();
        settings.binding.preference2.performClick();
        idle();
        assertEquals(1, fullScreenAds("settings"));

        // "key_interval_show_ads": 30 seconds later the held interstitial shows again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        settings.binding.preference2.performClick();
        idle();
        assertEquals(2, fullScreenAds("settings"));
    }

    @Test
    public void leavingAConversationShowsTheInterstitialOnTheBackPressThatRemoteConfigCounts() {
        // A count of 2, given as a Long like remote config's numbers: the first back press shows
        // nothing and the second shows the ad. The count carries over from the first conversation
        // screen to the second, which is a new activity.
        FirebaseRemoteConfig.getInstance().setTestValue("key_compose_back_count_show_ads", 2L);
        // Puts one message in the store so that the inbox has a conversation to open.
        testing.DeviceStores.sms(app, "+15551234567", 1, "Hello", 1_000_000L);
        MainActivity main = startMain();

        ComposeActivitySeaSea first = openConversation(main);
        // Back goes through the dispatcher, so the callbacks the screen registered handle it.
        first.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(first.isFinishing());
        assertEquals(0, fullScreenAds("compose_back"));

        ComposeActivitySeaSea second = openConversation(main);
        second.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(1, fullScreenAds("compose_back"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void theSettingsTabShowsItsNativeAdBox() {
        SettingsFragment settings = settingsTab();

        await("the native ad loads", () -> settings.binding.nativeAdView.getChildCount() == 1);
        assertEquals(View.VISIBLE, settings.binding.nativeAdView.getVisibility());
        // The check uses contains, not equals, because the main screen's banner is also in the
        // record.
        assertTrue(AdsManager.shownAds().contains("native"));
    }

    @Test
    public void watchingTheAdUnlocksAPremiumThemeWhoseRewardDownloadsIt() throws IOException {
        // Closed in finally, so a failed assertion doesn't leave the server running.
        StoreServer server = storeWithAPremiumTheme();
        try {
            // Position 1 is Gold, the second theme in top.json and the one with isPremium 1;
            // position 0 is the free Ocean.
            TorbeZoActivitySea detail = openThemeDetail(1);
            assertEquals(1, detail.getViewModel().model.isPremium());
            // The button becomes enabled once the rewarded ad has loaded.
            await("the rewarded ad loads", () -> detail.mBinding.rightColumn.isEnabled());

            detail.mBinding.rightColumn.performClick();
            idle();

            assertEquals(1, fullScreenAds("detail_theme"));
            // The reward fetches packs/gold.zip, whose data.json names the theme Gold.
            await("the reward downloads the theme", () -> state(detail).themeEntity != null);
            assertEquals("Gold", state(detail).themeEntity.getNameTheme());
        } finally {
            server.close();
        }
    }

    @Test
    public void withNoAdToWatchThePremiumThemeStaysLocked() throws IOException {
        // Set before the store opens, so the rewarded ad never loads.
        AdsManager.setTestNoFill(true);
        StoreServer server = storeWithAPremiumTheme();
        try {
            TorbeZoActivitySea detail = openThemeDetail(1);

            detail.mBinding.rightColumn.performClick();
            idle();

            // With no fill the button never becomes enabled, so the tap reaches no ad and no
            // download starts.
            assertFalse(detail.mBinding.rightColumn.isEnabled());
            assertEquals(0, fullScreenAds("detail_theme"));
            assertTrue(state(detail).themeEntity == null);
        } finally {
            server.close();
        }
    }

    // --- helpers

    /** How many ads of the placement showed. */
    private static int fullScreenAds(String placement) {
        // Counts equal entries: for [open_app, settings, settings], "settings" gives 2.
        return Collections.frequency(AdsManager.shownAds(), placement);
    }

    private static AnalyticsTracker prefs() {
        // The provider's object is cast to AnalyticsTracker, which holds the languageChosen
        // preference set in device.
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

    /** Starts the main screen once the ad setup has finished (the ads wait for it). */
    private MainActivity startMain() {
        // setup takes the screen through create, start and resume. The ads are awaited afterwards,
        // and then idle runs what is left on the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        SEApplication application = (SEApplication) app;
        await("the ads are set up", () -> application.isAdsInitialized);
        idle();
        return controller.get();
    }

    private SettingsFragment settingsTab() {
        MainActivity main = startMain();
        // action_mt_guide is the item for the settings tab, whose controller has the tag
        // tag_setting.
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mt_guide);
        idle();
        return (SettingsFragment) main.getRouter().getControllerWithTag("tag_setting");
    }

    /** Taps the inbox's conversation and opens the screen it starts, once its interstitial has loaded. */
    private ComposeActivitySeaSea openConversation(MainActivity main) {
        await("the inbox lists the conversation", () -> main.conversationsAdapterSea.getItemCount() > 0);
        RecyclerView list = main.mBinding.recyclerView;
        // Lays the list out so its first row has a view holder; without layout,
        // findViewHolderForAdapterPosition returns null.
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap only records the started intent; the test builds the conversation screen from it
        // itself.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<ComposeActivitySeaSea> controller = Robolectric.buildActivity(ComposeActivitySeaSea.class, open).setup();
        screens.add(controller);
        ComposeActivitySeaSea screen = controller.get();
        await("the interstitial loads", () -> screen.getInterstitialAd() != null && screen.getInterstitialAd().isLoaded());
        return screen;
    }

    /** The store's server with a free and a premium theme (each with its download). */
    private StoreServer storeWithAPremiumTheme() throws IOException {
        io.realm.Realm.init(app);
        // Starts from an empty default Realm, so no theme saved by an earlier test is already
        // there.
        io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration());
        // Banners and stickers are empty. top.json lists Ocean (free) and Gold (premium), each
        // with a download path relative to the served folder.
        write("banners.json", "{\"items\":[]}");
        write("stickers.json", "{\"items\":[]}");
        write("stickers/top.json", "{\"items\":["
                + "{\"id\":5,\"name\":\"Ocean\",\"keyTheme\":\"ocean\",\"tag\":\"top\",\"isPremium\":0,\"linkDownload\":\"packs/ocean.zip\"},"
                + "{\"id\":6,\"name\":\"Gold\",\"keyTheme\":\"gold\",\"tag\":\"top\",\"isPremium\":1,\"linkDownload\":\"packs/gold.zip\"}]}");
        File zip = new File(folder.getRoot(), "packs/gold.zip");
        zip.getParentFile().mkdirs();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            // Directory entries come first and carry no data; then gold/json/data.json holds the
            // theme's name, key and colour.
            for (String dir : new String[]{"gold/", "gold/json/"}) {
                out.putNextEntry(new java.util.zip.ZipEntry(dir));
                out.closeEntry();
            }
            out.putNextEntry(new java.util.zip.ZipEntry("gold/json/data.json"));
            out.write("{\"nameTheme\":\"Gold\",\"keyTheme\":\"gold\",\"colorTheme\":\"#FFD4AF37\"}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        StoreServer server = new StoreServer(folder.getRoot(), 0);
        // Set before any store screen starts, so the app's Retrofit client is pointed at this
        // server.
        System.setProperty(SeaRetrofitClient.PROPERTY_SERVER_URL, server.url());
        return server;
    }

    private void write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        // Creates parent folders so nested names such as stickers/top.json work.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the store tab and taps the theme at the position; returns the theme's detail screen. */
    private TorbeZoActivitySea openThemeDetail(int position) {
        MainActivity main = startMain();
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mhsource);
        idle();
        StoreHomeFragment store = (StoreHomeFragment) main.getRouter().getControllerWithTag("tag_store_messenger");
        // Waits until the adapter holds more items than position, so a row exists at that
        // position.
        await("the themes load", () -> store.themeAdapter.items.size() > position);
        RecyclerView list = store.binding.quickReplyList;
        // The list is measured at an exact width of 1080 and at most 1920 high, then laid out, so
        // the row at position has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<TorbeZoActivitySea> detail = Robolectric.buildActivity(TorbeZoActivitySea.class, intent);
        // Added before setup, so end still closes the screen if setup fails.
        screens.add(detail);
        detail.setup();
        idle();
        return detail.get();
    }

    private static torbezo.TorbeZoState state(TorbeZoActivitySea detail) {
        // The view model's current state, taken from its subject and cast to the detail screen's
        // state type.
        return (torbezo.TorbeZoState) detail.getViewModel().stateSubject.getValue();
    }
}
