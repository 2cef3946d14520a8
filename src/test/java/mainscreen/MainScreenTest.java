/*
 * Checks the main screen's inbox and its setup sheet under Robolectric. Before each test two SMS
 * go into the fake message store: one from a saved contact, and one with a later date from a
 * number with no contact. Each test starts MainActivity through a Screens helper, which ends the
 * started screens afterwards. Rows are read by binding the adapter to a fresh holder, not from the
 * drawn list.
 */
package mainscreen;

import testing.DeviceStores;
import static testing.DeviceStores.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.recycler.ConversationAdapter;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import items.ItemBinding;
import testing.Screens;

/**
 * The inbox of the main screen lists the conversations of the phone's message store, newest first,
 * with the contact's name and the snippet; the setup sheet shows only while the app is not the
 * default SMS app with its permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void stores() {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        // Only Alice's number is a saved contact, so only her row can show a name.
        DeviceStores.contact(app, "Alice", "+15551234567");
        sms("+15551234567", "Hello from Alice", 1_000_000L);
        sms("+15557654321", "Newer from Bob", 2_000_000L);
    }

    @Test
    public void inboxListsTheStoreNewestFirstWithNamesAndSnippets() throws Exception {
        // The app is made default before the screen starts, so the screen loads the store.
        DeviceStores.makeDefaultSmsApp(app);
        MainActivity activity = start().get();
        ConversationAdapter adapter = activity.conversationsAdapterSea;
        // The conversations load after the screen starts; each round idles the looper and sleeps
        // 50 ms, at most 100 rounds, until both rows are there.
        for (int i = 0; i < 100 && adapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, adapter.getItemCount());
        // Bob's newer conversation comes first and, having no contact, shows its number.
        assertEquals("+15557654321", row(adapter, 0)[0]);
        assertEquals("Newer from Bob", row(adapter, 0)[1]);
        assertEquals("Alice", row(adapter, 1)[0]);
        assertEquals("Hello from Alice", row(adapter, 1)[1]);
    }

    @Test
    public void setupSheetShowsOnlyWhenNotTheDefaultSmsApp() throws Exception {
        MainActivity notDefault = start().get();
        // The sheet exists while the app is not the default.
        assertNotNull(notDefault.bottomSheetBinding);
        assertEquals(View.VISIBLE, notDefault.bottomSheetBinding.A_3.getVisibility());

        DeviceStores.makeDefaultSmsApp(app);
        MainActivity isDefault = start().get();
        // Once default, the sheet may never be made or be made hidden; either passes.
        assertTrue(isDefault.bottomSheetBinding == null
                || isDefault.bottomSheetBinding.A_3.getVisibility() != View.VISIBLE);
    }

    /**
     * Keeps the screens it starts so endScreens can end them.
     */
    private final Screens screens = new Screens();

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @org.junit.After
    public void endScreens() {
        screens.end();
    }

    private ActivityController<MainActivity> start() {
        return screens.start(MainActivity.class);
    }

    /** The title and snippet that the list shows in this row. */
    private static String[] row(ConversationAdapter adapter, int position) {
        // A FrameLayout serves as the parent, so the holder is made and bound outside any list.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        ItemBinding binding = ((app.blocked.ui.ConversationViewHolder) holder).binding;
        // The snippet as shown: a hidden snippet view shows nothing.
        return new String[] {((TextView) binding.thirdView).getText().toString(),
                binding.secondView.getVisibility() == View.VISIBLE ? ((TextView) binding.secondView).getText().toString() : ""};
    }

    private void sms(String address, String body, long date) {
        // Type 1 is the inbox type, so these are received messages.
        DeviceStores.sms(app, address, 1, body, date);
    }

}
