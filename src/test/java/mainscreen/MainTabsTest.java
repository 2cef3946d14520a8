/*
 * Starts MainActivity through a Screens helper in each test and checks what the screen launches or
 * shows. The compose button picks contacts and then opens a conversation. The bottom bar switches
 * between the router's store and settings controllers and the inbox list. The rating prompt
 * appears on the third start and acts on the stars given. Started intents are read from the
 * activity's shadow and results are fed back with receiveResult, while frame() and promptView()
 * run frames and snapshot notifications until the Compose-laid views exist.
 */
package mainscreen;

import static testing.Screens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.bluelinelabs.conductor.Controller;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch2.MainActionHandler;
import app.settings.SettingsFragment;
import app.store.StoreHomeFragment;
import testing.Screens;

/**
 * The main screen's new message button, its store and settings tabs, and its rating prompt, from
 * the screen's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Keeps the screens it starts so endScreens can end them after each test.
     */
    private final Screens screens = new Screens();

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @After
    public void endScreens() {
        screens.end();
    }

    private MainActivity start() {
        return screens.start(MainActivity.class).get();
    }

    @Test
    public void composeButtonPicksRecipientsThenOpensTheNewConversation() {
        MainActivity activity = start();
        // The button starts the contact picker first, not the compose screen.
        activity.mBinding.navigationButton.performClick();
        idle();
        Intent contacts = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactsActivitySeaSea.class.getName(), contacts.getComponent().getClassName());

        HashMap<String, String> chips = new HashMap<>();
        // A chip maps a number to a name; here the name is null.
        chips.put("+15551234567", null);
        // The picker's result carries the chosen chips back under "chips".
        shadowOf(activity).receiveResult(contacts, Activity.RESULT_OK, new Intent().putExtra("chips", chips));
        idle();
        Intent compose = shadowOf(activity).getNextStartedActivity();
        assertNotNull(compose);
        assertEquals(ComposeActivitySeaSea.class.getName(), compose.getComponent().getClassName());
        // The compose screen gets the same map.
        assertEquals(chips, compose.getSerializableExtra("chips"));
    }

    @Test
    public void noRecipientChosenOpensNoConversation() {
        MainActivity activity = start();
        activity.mBinding.navigationButton.performClick();
        idle();
        Intent contacts = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(contacts, Activity.RESULT_CANCELED, null);
        idle();
        // A cancelled pick with no data starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Draws the screen's next frame, as a device does after a change: the main screen's views sit
     * in its Compose content, which lays them out when it draws.
     */
    private static void frame(MainActivity activity) {
        idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's size, so the decor must be laid out already; drawing into
        // it runs the Compose content's layout.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        // A second draw after idling shows what the work from the first draw changed.
        idle();
        decor.draw(new android.graphics.Canvas(bitmap));
    }

    /** The view is shown and takes the screen's content area, between the bars. */
    private static void showsInTheContentArea(MainActivity activity, View view) {
        assertTrue(view.isShown());
        // Taller than the bottom bar, so the view fills the content area and is not just a strip.
        assertTrue(view.getHeight() > activity.mBinding.bottomNavigation.getHeight());
        int[] at = new int[2];
        int[] nav = new int[2];
        view.getLocationInWindow(at);
        activity.mBinding.bottomNavigation.getLocationInWindow(nav);
        // The view's bottom, in window coordinates, is at or above the bar's top.
        assertTrue(at[1] + view.getHeight() <= nav[1]);
    }

    @Test
    public void storeAndSettingsTabsShowTheirScreensAndTheInboxTabReturnsToTheList() {
        MainActivity activity = start();
        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mhsource);
        frame(activity);
        // Selecting the tab puts the store controller into the router under this tag.
        Controller store = activity.getRouter().getControllerWithTag("tag_store_messenger");
        assertTrue(store instanceof StoreHomeFragment);
        // The controller's view sits in the store container.
        assertSame(activity.mBinding.storeContainer, store.getView().getParent());
        assertNotNull(((StoreHomeFragment) store).binding);
        showsInTheContentArea(activity, store.getView());

        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mt_guide);
        frame(activity);
        Controller settings = activity.getRouter().getControllerWithTag("tag_setting");
        assertTrue(settings instanceof SettingsFragment);
        assertSame(activity.mBinding.settingsContainer, settings.getView().getParent());
        assertNotNull(((SettingsFragment) settings).binding);
        showsInTheContentArea(activity, settings.getView());
        // Switching to settings hides the store.
        assertFalse(store.getView().isShown());

        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.action_messages);
        frame(activity);
        assertFalse(settings.getView().isShown());
        // Back on the inbox tab, the list shows the conversations adapter again.
        assertSame(activity.conversationsAdapterSea, activity.mBinding.recyclerView.getAdapter());
        showsInTheContentArea(activity, activity.mBinding.recyclerView);
    }

    /** Starts the main screen as the app's third start: the rating prompt is due. */
    private MainActivity startDueForRating() {
        Application app = RuntimeEnvironment.getApplication();
        // Two earlier sessions make the next start the third; commit writes them before start()
        // reads them.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putInt("sessions", 2).commit();
        return start();
    }

    /** The prompt's view, once the screen has drawn the prompt (a few frames at most). */
    private static View promptView(MainActivity activity, int id) {
        // Up to 50 rounds: each sends pending snapshot changes to Compose and moves the clock 20
        // ms, so a frame can draw the prompt.
        for (int i = 0; i < 50 && activity.findViewById(id) == null; i++) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Null when the prompt never showed.
        return activity.findViewById(id);
    }

    private static void rate(MainActivity activity, float stars) {
        RatingBar bar = (RatingBar) promptView(activity, R.id.rateBar);
        assertNotNull("the rating prompt shows", bar);
        // The stars go on the bar before OK is tapped, which reads them.
        bar.setRating(stars);
        activity.findViewById(R.id.rateOk).performClick();
        idle();
    }

    /**
     * Whether the prompt is off: MainContent does not draw it. (The state that MainContent reads is
     * checked, not the drawn card: under Robolectric, Compose does not always run the next
     * recomposition in a later test of a run, as its frame clock stays with the first test's.)
     */
    private static boolean promptOff(MainActivity activity) {
        idle();
        // ratingState holds whether MainContent draws the prompt.
        return !((MainViewModel) activity.getViewModel().getValue()).ratingState.getValue();
    }

    @Test
    public void highRatingOnThePromptOpensTheStorePage() {
        MainActivity activity = startDueForRating();
        rate(activity, 5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars open the store page through a market uri.
        assertTrue(store.getData().toString().startsWith("market://details?id="));
        assertTrue(promptOff(activity));
    }

    @Test
    public void lowRatingOnThePromptOpensFeedback() {
        MainActivity activity = startDueForRating();
        rate(activity, 3f);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Three stars open a chooser that wraps a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void promptWaitsForTheThirdStartAndLaterClosesItForGood() {
        // A first start shows no prompt.
        assertTrue(promptOff(start()));

        MainActivity due = startDueForRating();
        // Later closes the prompt without opening anything.
        promptView(due, R.id.rateLater).performClick();
        assertTrue(promptOff(due));
        assertNull(shadowOf(due).getNextStartedActivity());
        // A fresh start afterwards still shows none.
        assertTrue(promptOff(start()));
    }

    @Test
    public void ratingZeroDoesNothingAndOneToThreeAskForFeedback() {
        MainActivity activity = start();
        // Calling the handler directly tries star counts one by one: 0 starts nothing, 1 starts
        // the feedback chooser and 3.5 opens the store page. Since 3 on the prompt above asked for
        // feedback, the switch lies between 3 and 3.5.
        new MainActionHandler(activity, 2).invoke(0f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        new MainActionHandler(activity, 2).invoke(1f);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        new MainActionHandler(activity, 2).invoke(3.5f);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
