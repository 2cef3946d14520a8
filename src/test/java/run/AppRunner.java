package run;

import testing.DeviceStores;
import testing.Screens;

import static testing.DeviceStores.provider;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import device.ContactsStoreProvider;
import device.MessageStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command: starts the app under Robolectric as Android does (the manifest's application class,
 * then the launcher activity or the given intent) and plays a script, one step a line, from the file
 * that -Drun.script names (see the README):
 * <pre>
 * contact NAME NUMBER            a contact in the device's contacts store
 * sms NUMBER in|out TEXT         a message in the device's message store (now, in the order given)
 * default                        the app holds the SMS role and all its permissions
 * start                          the launcher activity
 * intent KEY=VALUE ...           component=.x.Y | action=A | data=URI | receiver=.x.Y | service=.x.Y |
 *                                extra:NAME=long:5 / int:5 / bool:true / TEXT
 * tap ID | type ID TEXT          as a person taps: the view must be shown, have a size and lie in the window
 * back | wait MS
 * screenshot FILE.png | texts
 * sent                           what the app handed the radio since the run began (each SMS's number and text, each MMS)
 * </pre>
 * The phone has one SIM, the default for SMS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /** The subscription id of the phone's SIM. */
    private static final int SIM = 1;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    /** What the app handed the radio, in order. */
    private final List<String> sent = new ArrayList<>();

    @Test
    public void run() throws Exception {
        String script = System.getProperty("run.script");
        if (script == null) {
            return;
        }
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.sim(app, SIM);
        long clock = System.currentTimeMillis() - 3_600_000L;
        for (String line : Files.readAllLines(new File(script).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 4);
            switch (words[0]) {
                case "contact": {
                    String[] parts = line.substring(8).trim().split("\\s+(?=\\+?[0-9][0-9 ]*$)");
                    ContentValues values = new ContentValues();
                    values.put("display_name", parts[0]);
                    values.put("data1", parts.length > 1 ? parts[1] : "");
                    app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), values);
                    break;
                }
                case "sms": {
                    ContentValues values = new ContentValues();
                    values.put("address", words[1]);
                    values.put("type", words[2].equals("in") ? 1 : 2);
                    values.put("read", words[2].equals("in") ? 0 : 1);
                    values.put("body", words.length > 3 ? words[3] : "");
                    values.put("date", clock += 60_000L);
                    app.getContentResolver().insert(Uri.parse("content://sms"), values);
                    break;
                }
                case "default":
                    DeviceStores.makeDefaultSmsApp(app);
                    break;
                case "start":
                    launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                    break;
                case "intent":
                    intent(line.substring(6).trim());
                    break;
                case "tap":
                    Screens.tap(find(words[1]), words[1]);
                    break;
                case "type": {
                    EditText field = (EditText) find(words[1]);
                    Screens.tap(field, words[1]);
                    field.setText(line.substring(line.indexOf(words[1]) + words[1].length()).trim());
                    field.setSelection(field.length()); // the cursor after the typed text, as a keyboard leaves it
                    break;
                }
                case "back":
                    top().onBackPressed();
                    break;
                case "wait":
                    for (long waited = 0; waited < Long.parseLong(words[1]); waited += 10) {
                        Thread.sleep(10); // the background threads' results land on the main thread
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                        radio();
                        if (waited % 100 == 0 && !stack.isEmpty()) {
                            draw(); // the screen draws its frames, as a phone's does (image loads wait for the layout)
                        }
                    }
                    break;
                case "screenshot":
                    screenshot(words[1]);
                    break;
                case "texts":
                    for (String text : texts()) {
                        System.out.println(text);
                    }
                    break;
                case "sent":
                    radio();
                    for (String message : sent) {
                        System.out.println(message);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + line);
            }
            settle();
        }
    }

    /** Takes what the app last handed the SIM's radio (Robolectric keeps the last of each kind) into the sent list. */
    private void radio() {
        for (SmsManager manager : new SmsManager[] {SmsManager.getSmsManagerForSubscriptionId(SIM), SmsManager.getDefault()}) {
            ShadowSmsManager radio = shadowOf(manager);
            if (radio.getLastSentTextMessageParams() != null) {
                sent.add("SMS " + radio.getLastSentTextMessageParams().getDestinationAddress() + " " + radio.getLastSentTextMessageParams().getText());
                radio.clearLastSentTextMessageParams();
            }
            if (radio.getLastSentMultipartTextMessageParams() != null) {
                sent.add("SMS " + radio.getLastSentMultipartTextMessageParams().getDestinationAddress() + " "
                        + String.join("", radio.getLastSentMultipartTextMessageParams().getParts()));
                radio.clearLastSentMultipartTextMessageParams();
            }
            if (radio.getLastSentMultimediaMessageParams() != null) {
                sent.add("MMS " + radio.getLastSentMultimediaMessageParams().getContentUri());
                radio.clearLastSentMultimediaMessageParams();
            }
        }
    }


    /** Starts an activity, receiver or service from "KEY=VALUE" words, as the manifest declares it. */
    private void intent(String spec) throws Exception {
        Intent intent = new Intent();
        String kind = "component";
        for (String word : spec.split("\\s+(?=[A-Za-z_:]+[=])")) {
            String key = word.substring(0, word.indexOf('='));
            String value = word.substring(word.indexOf('=') + 1);
            if (key.equals("component") || key.equals("receiver") || key.equals("service")) {
                kind = key;
                intent.setComponent(new ComponentName(app.getPackageName(), value.startsWith(".") ? app.getPackageName() + value : value));
            } else if (key.equals("action")) {
                intent.setAction(value);
            } else if (key.equals("data")) {
                intent.setData(Uri.parse(value));
            } else if (key.startsWith("extra:")) {
                String name = key.substring(6);
                if (value.startsWith("long:")) {
                    intent.putExtra(name, Long.parseLong(value.substring(5)));
                } else if (value.startsWith("int:")) {
                    intent.putExtra(name, Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("bool:")) {
                    intent.putExtra(name, Boolean.parseBoolean(value.substring(5)));
                } else {
                    intent.putExtra(name, value);
                }
            }
        }
        if (kind.equals("receiver") || (intent.getComponent() == null && intent.getAction() != null
                && app.getPackageManager().queryIntentActivities(intent, 0).isEmpty())) {
            intent.setPackage(app.getPackageName());
            app.sendBroadcast(intent);
        } else if (kind.equals("service")) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } else {
            launch(intent);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs what is posted, follows the activities that were started and drops those that finished. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            radio();
            Intent next = shadowOf(app).getNextStartedActivity();
            for (ActivityController<? extends Activity> controller : stack) {
                if (next == null) {
                    next = shadowOf(controller.get()).getNextStartedActivity();
                }
            }
            if (next != null) {
                launch(next);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                continue;
            }
            return;
        }
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("No activity is open");
        }
        return stack.peek().get();
    }

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : top().getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("No view with id " + idName);
        }
        return view;
    }

    /** Draws the screen (see Screens.draw). */
    private Bitmap draw() {
        return Screens.draw(top().getWindow().getDecorView());
    }

    private void screenshot(String file) throws Exception {
        Bitmap bitmap = draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the shown text views, top to bottom as the tree holds them. */
    private List<String> texts() {
        draw();
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
