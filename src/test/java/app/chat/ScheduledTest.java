/*
 * Checks scheduled sending across the compose screen and the scheduled screen under Robolectric.
 * stores() gives each test the device message and contacts providers, a SIM and default-SMS-app
 * status, but no messages or contacts. A scheduled message is kept in the app's Realm as a
 * ScheduledMessage; the tests read it back with scheduledMessages(), check its alarm through
 * Robolectric's AlarmManager shadow, and confirm that nothing was sent with lastSms(). Dialog
 * choices are made by binding each dialog's adapter to a RecyclerView built in the test and
 * tapping rows by position.
 */
package app.chat;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.Screens.idle;
import static testing.Screens.lay;
import static testing.Screens.sentSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import app.actions2.ComposeStateBinder;
import app.actions2.ThreadState;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import io.realm.RealmList;
import model.ScheduledMessage;
import testing.Screens;

/**
 * Scheduling from the app's screens: the scheduled screen's compose button opens the compose
 * screen with its time picker; a message written there with a later time is kept (not sent) with
 * an alarm at its time, and the scheduled screen lists it, sends it now or deletes it. An earlier
 * time is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTest {
    /**
     * One subscription id shared by the fixture's SIM, the stored ScheduledMessage and the
     * SmsManager lookups, so sends are looked for on the right SIM.
     */
    private static final int SIM = 1;
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.sim(app, SIM);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void aMessageScheduledForLaterIsKeptWithAnAlarmAndTheScheduledScreenSendsItNow() throws Exception {
        // The scheduled screen opens with no messages, so its empty state must be visible before
        // anything is kept.
        ScheduledActivitySea scheduled = screens.open(ScheduledActivitySea.class, new Intent(app, ScheduledActivitySea.class));
        assertEquals(View.VISIBLE, ((View) scheduled.binding.emptyState).getVisibility());
        // Its compose button starts the compose screen; the started intent is checked for its
        // target class before that screen is opened.
        scheduled.binding.root.findViewById(R.id.scheduledCompose).performClick();
        Intent compose = shadowOf(app).getNextStartedActivity();
        assertEquals(ComposeActivitySeaSea.class.getName(), compose.getComponent().getClassName());

        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class, compose);
        // Opened from the scheduled screen, the compose screen shows its schedule dialog at once.
        assertTrue(screen.scheduleDialogVisible.getValue());
        // One hour (3,600,000 ms) past the current clock, so the time is still later than now when
        // picked; this exact value is later compared with the stored date and with the alarm's
        // trigger time.
        long later = System.currentTimeMillis() + 3_600_000L;
        pick(screen, later);
        // A valid time hides the dialog and shows the scheduled group.
        assertFalse(screen.scheduleDialogVisible.getValue());
        assertEquals(View.VISIBLE, screen.mBinding.scheduledGroup.getVisibility());
        // Starts the contacts screen with an empty list and then answers it directly with a chips
        // map keyed by one number and holding a null value, the same shape the contacts screen
        // returns.
        screen.startContactsActivity(List.of(), false);
        HashMap<String, String> chips = new HashMap<>();
        chips.put("+15551234567", null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("chips", chips));
        idle();
        screen.mBinding.message.setText("Happy birthday");
        idle();
        // With a time set, sending keeps the message instead of sending it.
        screen.mBinding.sendLayout.performClick();
        idle();

        List<ScheduledMessage> kept = scheduledMessages();
        assertEquals(1, kept.size());
        assertEquals("Happy birthday", kept.get(0).getBody());
        assertEquals(List.of("+15551234567"), new ArrayList<>(kept.get(0).getRecipients()));
        // The stored date equals the picked time to the millisecond.
        assertEquals(later, kept.get(0).getDate());
        // peekNextScheduledAlarm looks at the next scheduled alarm without removing it; its
        // trigger time must be the picked time.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(later, alarm.getTriggerAtMs());
        // Nothing left the SIM, yet the message field is cleared as after an ordinary send.
        assertNull(lastSms());
        assertEquals("", screen.mBinding.message.getText().toString());

        // The scheduled screen, still open behind compose, picks up the new message by itself; the
        // list is polled for at most 50 idle rounds.
        RecyclerView list = (RecyclerView) scheduled.binding.recycler;
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 1; i++) {
            idle();
        }
        lay(list);
        // The row's body is found by a numeric view id; tapping the row then opens the options
        // dialog.
        assertEquals("Happy birthday", ((TextView) list.getChildAt(0).findViewById(2131364612)).getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(scheduled.dialog.getVisible().getValue());
        // Option 0 sends right away: the message goes out through the SIM's SmsManager and is
        // removed from the schedule.
        chooseOption(scheduled, 0);

        ShadowSmsManager.TextMultipartParams sent = sentSms(SIM);
        assertNotNull(sent);
        assertEquals("+15551234567", sent.getDestinationAddress());
        assertEquals(List.of("Happy birthday"), sent.getParts());
        assertEquals(List.of(), scheduledMessages());
    }

    @Test
    public void anEarlierTimeIsRefusedWithTheToastAndNothingIsScheduled() throws Exception {
        // Opened directly with isScheduled, so the time picker is reached without going through
        // the scheduled screen.
        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class,
                new Intent(app, ComposeActivitySeaSea.class).putExtra("isScheduled", true));

        // One minute (60,000 ms) in the past.
        pick(screen, System.currentTimeMillis() - 60_000L);

        // The refusal toast's text is looked up by its numeric string resource id.
        assertEquals(app.getString(2131951836), ShadowToast.getTextOfLatestToast());
        // The state's scheduled time is still 0, and the scheduled group stays hidden.
        assertEquals(0L, ((ThreadState) screen.getViewModelLazy().getValue().stateSubject.getValue()).scheduled);
        assertEquals(View.GONE, screen.mBinding.scheduledGroup.getVisibility());
    }

    @Test
    public void deleteTakesTheMessageOffTheScheduleUnsent() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // A ScheduledMessage is written straight into Realm, one minute ahead, on the same SIM,
        // with one recipient and the body Later, so the list has a row without going through
        // compose.
        realm.executeTransaction(r -> r.insertOrUpdate(new ScheduledMessage(7L, System.currentTimeMillis() + 60_000L, SIM,
                new RealmList<>("+15551234567"), true, "Later", new RealmList<>())));
        ScheduledActivitySea scheduled = screens.open(ScheduledActivitySea.class, new Intent(app, ScheduledActivitySea.class));
        RecyclerView list = (RecyclerView) scheduled.binding.recycler;
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 1; i++) {
            idle();
        }
        lay(list);
        list.getChildAt(0).performClick();
        // Option 2 deletes the message.
        chooseOption(scheduled, 2);
        // The deletion reaches the list asynchronously, so the list is polled for up to 20 rounds
        // until the adapter is empty.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() > 0; i++) {
            idle();
        }

        assertEquals(List.of(), scheduledMessages());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((View) scheduled.binding.emptyState).getVisibility());
        // Deleting sends nothing.
        assertNull(lastSms());
    }

    /** The time picker's OK with the time: what the schedule dialog hands on (ComposeStateBinder mode 3). */
    private static void pick(ComposeActivitySeaSea screen, long time) throws InterruptedException {
        // Builds the binder for this screen in mode 3 and invokes it with the time, then runs
        // idle() before the caller looks at the views.
        new ComposeStateBinder(screen, 3).invoke(time);
        idle();
    }

    /** Taps the option at position in the scheduled screen's options dialog (its list, as the dialog shows it). */
    private static void chooseOption(ScheduledActivitySea scheduled, int position) throws InterruptedException {
        // A RecyclerView with a linear layout turns the dialog's adapter into real row views that
        // can be tapped by index.
        RecyclerView options = new RecyclerView(scheduled);
        options.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(scheduled));
        options.setAdapter(scheduled.dialog.getAdapter());
        lay(options);
        // The position is a child index after layout, so it must be one of the rows that were laid
        // out.
        options.getChildAt(position).performClick();
        idle();
    }

    private static List<ScheduledMessage> scheduledMessages() {
        Realm realm = Realm.getDefaultInstance();
        // refresh() brings this thread's Realm instance up to date with the app's writes, so the
        // query sees the current schedule.
        realm.refresh();
        // Copied into a list, so its size and order no longer change with the live query results.
        return new ArrayList<>(realm.where(ScheduledMessage.class).findAll());
    }

    private static ShadowSmsManager.TextMultipartParams lastSms() {
        // Null when no multipart text has been sent through this SIM's manager.
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams();
    }

}
