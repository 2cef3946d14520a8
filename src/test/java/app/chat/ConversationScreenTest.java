package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.composea.MessagesAdapter;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.seareply.MessageBubbleHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowRoleManager;

import app.ui.recycler.ConversationAdapter;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;

/**
 * The conversation screen from the app's start: a tap on a conversation of the inbox opens it with
 * its messages in bubbles, read.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        ContentValues contact = new ContentValues();
        contact.put("display_name", "Alice");
        contact.put("data1", "+15551234567");
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), contact);
        sms("+15551234567", 1, "Hello from Alice", 1_000_000L);
        sms("+15551234567", 2, "Hi Alice", 1_500_000L);
        sms("+15551234567", 1, "See you at noon", 2_000_000L);
        ShadowRoleManager.addRoleHolder("android.app.role.SMS", app.getPackageName(), Process.myUserHandle());
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @After
    public void endScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void tappingAConversationInTheInboxShowsItsMessagesInBubblesAndMarksThemRead() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        ConversationAdapter inbox = main.get().conversationsAdapterSea;
        for (int i = 0; i < 100 && inbox.getItemCount() < 1; i++) {
            idle();
        }
        RecyclerView list = main.get().mBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(open);

        ComposeActivitySeaSea screen = open(open);

        assertEquals(List.of("Hello from Alice", "Hi Alice", "See you at noon"), bubbles(screen.messageAdapter));
        assertEquals(0, unread());
    }

    private ComposeActivitySeaSea open(Intent intent) throws Exception {
        ActivityController<ComposeActivitySeaSea> controller = Robolectric.buildActivity(ComposeActivitySeaSea.class, intent).setup();
        screens.add(controller);
        for (int i = 0; i < 20; i++) {
            idle();
        }
        return controller.get();
    }

    /** The texts of the bubbles that the list shows. */
    private List<String> bubbles(MessagesAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MessageBubbleHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            texts.add(holder.getBubble().getText().toString());
        }
        return texts;
    }

    private int unread() {
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, "read = 0", null, null)) {
            return cursor.getCount();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private void sms(String address, int type, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("type", type);
        values.put("read", 0);
        values.put("body", body);
        values.put("date", date);
        app.getContentResolver().insert(Uri.parse("content://sms"), values);
    }

    private static void provider(Class<? extends android.content.ContentProvider> type, String authorities) {
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = authorities;
        Robolectric.buildContentProvider(type).create(info);
    }
}
