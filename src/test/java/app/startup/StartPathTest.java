/*
 * Robolectric tests that check where the app goes when it starts. Each test builds a real
 * activity, or reruns the application's onCreate, and then checks the result. For activities, that
 * is the intent they started (read through Screens.nextScreen), the class it names and whether the
 * activity is finishing. For onCreate, it is the locale that results. The tests share state
 * through the preference tracker from AppComponent and the static PrefsStore.instance, which
 * endScreens clears after each test.
 */
package app.startup;

import static testing.Screens.nextScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bluelinelabs.conductor.Router;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;

import app.inject.AppComponent;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sync.SyncState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import device.MessageStoreProvider;
import pa.AnalyticsTracker;
import testing.DeviceStores;
import testing.Screens;

/**
 * The start of the app as Android runs it: the application, the splash, the language screen on the
 * first start and the main screen after it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Holds every activity controller a test builds, so endScreens can end them; a test must add
     * its controller for that to happen.
     */
    private final Screens screens = new Screens();

    /**
     * Ends the screens, so that no later test's night-mode change recreates them, and lets go of
     * this application's preference store, so that a later test's application does not start in
     * the language saved here.
     */
    @After
    public void endScreens() {
        screens.end();
        app.sms.PrefsStore.instance = null;
    }

    /**
     * The tests read and write the language and languageChosen values through this tracker; the
     * first and third tests show that the splash picks its next screen by languageChosen.
     */
    private static AnalyticsTracker prefs() {
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

    @Test
    public void firstStartGoesFromTheSplashToTheLanguageScreen() throws Exception {
        ActivityController<DefaultSMSActivitySea> splash = Robolectric.buildActivity(DefaultSMSActivitySea.class).setup();
        screens.add(splash);

        Intent next = nextScreen(splash.get());

        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void choosingALanguageSavesItAndOpensTheMainScreen() throws Exception {
        ActivityController<LanguageActivity> screen = Robolectric.buildActivity(LanguageActivity.class).setup();
        screens.add(screen);
        // Runs work that was posted during setup, so the router's backstack is filled before it is
        // read; entry 0 is expected to be the LanguageStartFragment.
        shadowOf(Looper.getMainLooper()).idle();
        Router router = screen.get().router;
        LanguageStartFragment fragment = (LanguageStartFragment) router.getBackstack().get(0).controller();

        // Pushes "fr" into the adapter's click stream, as a tap on a language row would, and then
        // idles so that what this posts runs before the click below.
        fragment.getAdapter().languageClicks.onNext("fr");
        shadowOf(Looper.getMainLooper()).idle();
        ((View) fragment.binding.F).performClick();
        Intent next = nextScreen(screen.get());

        assertEquals("fr", prefs().language.get());
        assertTrue(prefs().languageChosen.get());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() throws Exception {
        // Set before the splash is built, so the splash sees the language as already chosen and
        // skips the language screen.
        prefs().languageChosen.set(true);
        ActivityController<DefaultSMSActivitySea> splash = Robolectric.buildActivity(DefaultSMSActivitySea.class).setup();
        screens.add(splash);

        Intent next = nextScreen(splash.get());

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this fail when the extra is missing, so the splash must put
        // isPremium as false explicitly.
        assertFalse(next.getBooleanExtra("isPremium", true));
    }

    @Test
    public void aStartWithConversationsStoredDoesNotCopyTheWholeStoreAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the message store under its three authorities, makes the app the default SMS
        // app, stores one message and marks its thread as synced, so the start finds conversations
        // in place.
        DeviceStores.provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        DeviceStores.makeDefaultSmsApp(context);
        DeviceStores.sms(context, "+15551234567", 1, "Hello there", System.currentTimeMillis());
        DeviceStores.syncedThread(context);
        List<SyncState> states = new ArrayList<>();
        // skip(1) drops the first state the stream emits after subscribing, so states gathers only
        // what the start itself causes.
        AppComponent.instance().syncRepository().syncProgress.skip(1).subscribe(states::add);

        // The io work of the start runs at once, so a sync that it starts shows before the check.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            screens.start(MainActivity.class);
        } finally {
            // Reset in finally, so later tests get the normal io scheduler even if the start
            // throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }

        // An empty list means the start emitted no new sync state, so no sync began.
        assertEquals(new ArrayList<SyncState>(), states);
    }

    @Test
    public void savedLanguageIsAppliedWhenTheApplicationStarts() {
        SEApplication application = (SEApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the saved code is in place before onCreate runs below.
        application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("key_code_language", "pt").commit();

        app.sms.PrefsStore.instance = null; // the store of an earlier test's application
        // Runs onCreate again by hand, so the application reads the saved "pt" with a fresh
        // preference store.
        application.onCreate();

        // The saved "pt" must become pt-BR both as the JVM default locale and as the first locale
        // of the resources' configuration.
        assertEquals(new Locale("pt", "BR"), Locale.getDefault());
        assertEquals(new Locale("pt", "BR"), application.getResources().getConfiguration().getLocales().get(0));
    }
}
