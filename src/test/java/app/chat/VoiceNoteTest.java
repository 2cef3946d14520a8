/*
 * Tests voice notes and scheduling on an existing conversation's compose screen under Robolectric,
 * with two shadows installed by @Config: a recorder that writes bytes to its output file when
 * started, and a player that reports being prepared through the main looper. stores() wipes the
 * default Realm, registers the providers, and adds one received SMS and the SIM; endScreens() ends
 * the screens and wipes Realm again. Each test opens the thread that syncedThread returns.
 * Recorded notes go out as MMS, which sentMms() waits for on the SIM's SmsManager before the
 * store's part table is queried for audio types.
 */
package app.chat;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.DeviceStores.syncedThread;
import static testing.Screens.idle;
import static testing.Screens.lay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSmsManager;

import app.actions2.ComposeStateBinder;
import app.actions2.ThreadState;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import model.ScheduledMessage;
import testing.Screens;

/**
 * The conversation screen's voice notes and its schedule button: a recorded voice note goes out as
 * an MMS audio part, the audio part of a message plays from its bubble, and the attach panel's
 * schedule button lets a message be kept for a later time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VoiceNoteTest.DeviceMediaRecorder.class, VoiceNoteTest.DeviceMediaPlayer.class})
public class VoiceNoteTest {
    // Subscription id used for the fixture's SIM and for every SmsManager lookup in this class.
    private static final int SIM = 1;
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Realm is wiped before the fixture is built, so objects from an earlier test in the same
        // run cannot show up here; without a default configuration there is nothing to delete.
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        // One received message (type 1) gives syncedThread a conversation to open.
        testing.DeviceStores.sms(app, "+15551234567", 1, "Say it out loud", 1_000_000L);
        DeviceStores.sim(app, SIM);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        screens.end();
        // The stand-in Realm keeps its objects for the whole run: no later test meets this one's.
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
    }

    @Test
    public void aRecordedVoiceNoteIsSentAsAnMmsAudioPart() throws Exception {
        // Opens the compose screen on the thread the fixture's message synced into.
        ComposeActivitySeaSea screen = open(syncedThread(app));

        recordVoiceNote(screen);
        // After the recording there is exactly one draft attachment, and its row in the draft list
        // is the audio view.
        assertEquals(1, state(screen).attachments.size());
        RecyclerView draft = screen.mBinding.attachments;
        lay(draft);
        assertTrue(draft.getChildAt(0) instanceof AudioAttachmentViewSea);
        // A draft with an audio attachment goes out as MMS, so the wait is for a multimedia send,
        // not an SMS.
        screen.mBinding.sendLayout.performClick();
        sentMms();

        // Exactly one audio part is in the store, typed audio/3gpp.
        assertEquals(List.of("audio/3gpp"), audioParts());
        // Sending empties the draft's attachments.
        assertEquals(0, state(screen).attachments.size());
    }

    @Test
    public void theVoiceClipOfAMessagePlaysFromItsBubble() throws Exception {
        ComposeActivitySeaSea writer = open(syncedThread(app));
        recordVoiceNote(writer);
        writer.mBinding.sendLayout.performClick();
        sentMms();
        // Every data source reports a 3000 ms duration with no preparation delay, so the stored
        // clip can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        // A second compose screen on the same thread loads the messages again, including the one
        // just sent.
        ComposeActivitySeaSea conversation = open(syncedThread(app));
        RecyclerView list = conversation.mBinding.messageList;
        lay(list);
        AudioAttachmentViewSea clip = null;
        // Every bubble has a messageAudio view; the loop keeps the last visible one, which belongs
        // to the message with the audio part.
        for (int i = 0; i < list.getChildCount(); i++) {
            AudioAttachmentViewSea candidate = list.getChildAt(i).findViewById(R.id.messageAudio);
            if (candidate.getVisibility() == View.VISIBLE) {
                clip = candidate;
            }
        }
        assertNotNull(clip);
        // No player exists until the clip's icon is tapped.
        assertNull(clip.mediaPlayer);

        // The first tap creates and starts the player; prepare() posts the prepared event (see
        // DeviceMediaPlayer), and idle() lets it run before the check.
        clip.binding.icon.performClick();
        idle();

        assertNotNull(clip.mediaPlayer);
        assertTrue(clip.mediaPlayer.isPlaying());
        // A second tap pauses the clip, with no idle needed.
        clip.binding.icon.performClick();
        assertFalse(clip.mediaPlayer.isPlaying());
    }

    @Test
    public void theAttachPanelsScheduleButtonKeepsTheMessageForTheTimePicked() throws Exception {
        ComposeActivitySeaSea screen = open(syncedThread(app));
        // Before anything is picked the attach button shows and the scheduled time does not.
        assertEquals(View.VISIBLE, screen.mBinding.attachButton.getVisibility());
        assertEquals(View.GONE, screen.mBinding.scheduledTime.getVisibility()); // nothing scheduled yet

        // Opening the attach panel reveals its schedule button.
        screen.mBinding.attachButton.performClick();
        idle();
        assertEquals(View.VISIBLE, screen.mBinding.scheduleButton.getVisibility());
        screen.mBinding.scheduleButton.performClick();
        idle();
        // The schedule button shows the dialog and closes the attach panel.
        assertTrue(screen.scheduleDialogVisible.getValue());
        assertFalse(state(screen).attaching);
        long later = System.currentTimeMillis() + 3_600_000L;
        // The same time-picker step as ScheduledTest.pick: mode 3 with a time one hour ahead,
        // compared exactly with the stored date below.
        new ComposeStateBinder(screen, 3).invoke(later);
        idle();
        assertEquals(View.VISIBLE, screen.mBinding.scheduledTime.getVisibility());
        screen.mBinding.message.setText("See you tomorrow");
        idle();
        screen.mBinding.sendLayout.performClick();
        idle();

        Realm realm = Realm.getDefaultInstance();
        // refresh() lets this thread's Realm see the app's write before the count.
        realm.refresh();
        List<ScheduledMessage> kept = new ArrayList<>(realm.where(ScheduledMessage.class).findAll());
        assertEquals(1, kept.size());
        assertEquals("See you tomorrow", kept.get(0).getBody());
        assertEquals(later, kept.get(0).getDate());
        // No SMS left the SIM.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
    }

    /** Taps the microphone, and taps it again to stop: the recording is attached. */
    private static void recordVoiceNote(ComposeActivitySeaSea screen) throws Exception {
        screen.mBinding.micButton.performClick();
        // idle() runs between the taps, so the stop tap comes only after the start tap's work has
        // run.
        idle();
        screen.mBinding.micButton.performClick();
        idle();
    }

    /** The content types of the audio parts in the device's message store. */
    private List<String> audioParts() {
        List<String> types = new ArrayList<>();
        // Matches every part whose content type starts with audio/, so text parts of the same MMS
        // are left out.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://mms/part"), new String[] {"ct"}, "ct LIKE 'audio/%'", null, null)) {
            while (cursor.moveToNext()) {
                types.add(cursor.getString(0));
            }
        }
        return types;
    }

    private void sentMms() throws InterruptedException {
        // Polls up to 100 idle rounds for a multimedia send on the SIM, then fails if there was
        // none.
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM));
        for (int i = 0; i < 100 && manager.getLastSentMultimediaMessageParams() == null; i++) {
            idle();
        }
        assertNotNull(manager.getLastSentMultimediaMessageParams());
    }

    private static ThreadState state(ComposeActivitySeaSea screen) {
        // The latest value held by the view model's state subject, cast to ThreadState.
        return (ThreadState) screen.getViewModelLazy().getValue().stateSubject.getValue();
    }


    private ComposeActivitySeaSea open(long threadId) throws Exception {
        // Opens the compose screen on an existing thread, passed as the threadId extra.
        return screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
    }

    /** The host's recorder as a device's: once started, its output file holds what the microphone hears. */
    @Implements(MediaRecorder.class)
    public static class DeviceMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            // The base shadow records the start first; then a few fixed bytes are written to the
            // output path, so the attached recording file exists and is not empty.
            super.start();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
            } catch (java.io.IOException e) {
                // A failed write fails the test at once instead of leaving an empty recording
                // behind.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The host's player as a device's: after a synchronous prepare() the "prepared" event reaches
     * the listener through the main looper (Robolectric's player calls it inside prepare(), before
     * a listener set just after it can hear it).
     */
    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        @RealObject
        private MediaPlayer player;

        @Implementation
        @Override
        protected void prepare() {
            super.prepare();
            // Posting to the main looper means the event fires only on a later idle(), after the
            // caller has set its listener.
            new Handler(Looper.getMainLooper()).post(() -> {
                MediaPlayer.OnPreparedListener listener = getOnPreparedListener();
                // The listener is read when the post runs, not during prepare(), and a player
                // without one is skipped.
                if (listener != null) {
                    listener.onPrepared(player);
                }
            });
        }
    }
}
