/*
 * Checks the inbox search under Robolectric. Before each test two SMS go into the fake stores, one
 * of them from a saved contact, the app is made default and MainActivity starts; end() destroys it
 * afterwards. Tests type into the toolbar's search field, then use await to wait until the adapter
 * or the view model's page changes, since results arrive later. page() reads the current page from
 * the view model, which is how the tests tell search from inbox.
 */
package mainscreen;

import static testing.Screens.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dispatch2.MainState;
import testing.DeviceStores;
import testing.Screens;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import model.SearchResult;

/**
 * The inbox's search: typing two characters or more lists the matching conversations with the
 * match highlighted; clearing the text or the toolbar's back arrow returns to the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Application app;
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void inbox() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceStores.provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        DeviceStores.provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.contact(app, "Alice", "+15551234567");
        // Only this number is a saved contact, so "ali" matches Alice both by name and by her
        // message.
        DeviceStores.sms(app, "+15551234567", 1, "Hello from Alice", 1_000_000L);
        DeviceStores.sms(app, "+15557654321", 1, "Lunch tomorrow?", 2_000_000L);
        DeviceStores.makeDefaultSmsApp(app);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // The search needs the inbox loaded first.
        await("the inbox lists both conversations", () -> activity.conversationsAdapterSea.getItemCount() == 2);
    }

    @After
    public void end() {
        screen.pause().stop().destroy();
    }

    @Test
    public void typingListsTheMatchesHighlightedAndClearingReturnsToTheInbox() throws Exception {
        // Three characters, more than the two that a search needs.
        activity.mBinding.toolbarSearch.setText("ali");
        // Both must hold: the list has switched to the search adapter and that adapter has rows.
        await("the list shows the matches", () -> activity.mBinding.recyclerView.getAdapter() == activity.searchAdapter
                && activity.searchAdapter.getItemCount() > 0);

        // Alice's conversation matches by its recipient first (count 0), then by her message.
        assertEquals(2, activity.searchAdapter.getItemCount());
        SearchResult result = (SearchResult) activity.searchAdapter.data.get(0);
        assertEquals("Alice", result.conversation.getTitle());
        assertEquals(0, result.count);
        // Binding a fresh holder gives the row's title as shown, where the highlight lives.
        RecyclerView.ViewHolder holder = activity.searchAdapter.onCreateViewHolder(new FrameLayout(app), 0);
        activity.searchAdapter.onBindViewHolder(holder, 0);
        TextView title = holder.itemView.findViewById(R.id.conversationTitle);
        // The highlight comes later, so await polls for one background span within the first five
        // chars, the length of "Alice".
        await("the match is highlighted", () -> title.getText() instanceof Spanned
                && ((Spanned) title.getText()).getSpans(0, 5, BackgroundColorSpan.class).length == 1);
        Spanned highlighted = (Spanned) title.getText();
        // The span starts at 0, where "ali" begins in "Alice".
        assertEquals(0, highlighted.getSpanStart(highlighted.getSpans(0, 5, BackgroundColorSpan.class)[0]));

        // Empty text ends the search.
        activity.mBinding.toolbarSearch.setText("");
        await("the inbox is back", () -> page() instanceof ConversationsState);
        assertSame(activity.conversationsAdapterSea, activity.mBinding.recyclerView.getAdapter());
    }

    @Test
    public void messagesMatchByTheirTextAWordInNoMessageListsNothingAndTheToolbarBackArrowClosesTheSearch() throws Exception {
        // Tapping focuses the search field before typing.
        Screens.tap(activity.mBinding.toolbarSearch, "toolbarSearch");
        activity.mBinding.toolbarSearch.setText("  lunch ");
        await("the search has its results", () -> page() instanceof SearchState && ((SearchState) page()).getResults() != null);
        SearchResult result = (SearchResult) ((SearchState) page()).getResults().get(0);
        // The query is trimmed, so "  lunch " becomes "lunch".
        assertEquals("lunch", result.query);
        // A count of 1 here: the match is by the message "Lunch tomorrow?", where a recipient
        // match gives 0.
        assertEquals(1, result.count);
        activity.mBinding.toolbarSearch.setText("zebra");
        // No message holds "zebra", so the list has no rows.
        await("the list is emptied", () -> activity.mBinding.recyclerView.getChildCount() == 0);

        navigationButton().performClick();
        await("the inbox is back", () -> page() instanceof ConversationsState);
    }

    @Test
    public void oneCharacterDoesNotSearch() throws Exception {
        activity.mBinding.toolbarSearch.setText("a");
        // Ten rounds of idling with 50 ms sleeps give a search time to start if one would.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(page() instanceof ConversationsState);
    }

    private MainPage page() {
        // The page is that of the view model's current state.
        return ((MainState) ((MainViewModel) activity.getViewModel().getValue()).getState()).page;
    }

    private ImageButton navigationButton() {
        ViewGroup toolbar = activity.mBinding.toolbar;
        // The back arrow is the toolbar's first ImageButton child; a toolbar with none fails the
        // test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                return (ImageButton) child;
            }
        }
        throw new AssertionError("The toolbar has no navigation button");
    }
}
