/*
 * Starts and drives activities under Robolectric as a person would, and waits for work the app
 * finishes later. An instance keeps the controllers of the screens a test started, so end() can
 * destroy them. The static helpers build on idle(), which runs the main looper and then sleeps
 * briefly so background threads can post results, and on await(), which repeats idle() until a
 * condition holds. tap() and row() draw or lay out views before touching them, since until then a
 * hosted Compose view or an unmeasured list has no size.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The tests' way to start the app's screens as a person opens them, let them work, look at their
 * lists and end them. A test class holds one instance (for the screens it started, which its @After
 * ends); the rest are static helpers.
 */
public final class Screens {
    /** How long idle() lets the app's background threads run after the main looper's work. */
    private static final long BACKGROUND_MOMENT_MILLIS = 20;

    /**
     * Every controller built by start or passed to add, in order; end() clears it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Remembers a screen that the test built itself, so that end() destroys it. */
    public void add(ActivityController<?> screen) {
        started.add(screen);
    }

    /** Builds the screen for the intent, remembers it, starts it and lets its first loads land. */
    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        started.add(screen);
        // setup() creates, starts and resumes the activity and makes it visible; the twenty idles
        // after it give at least 400 ms of background time for the first loads.
        screen.setup();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        return screen;
    }

    /** The screen as the launcher's intent starts it. */
    public <T extends Activity> ActivityController<T> start(Class<T> type) {
        return start(type, null);
    }

    /** The started screen's activity (see start). */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    public void end() {
        for (ActivityController<?> screen : started) {
            try {
                // A screen that is already gone throws here; the exception is swallowed so the
                // remaining screens are still ended.
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        // Clearing lets the same instance serve again after end().
        started.clear();
    }

    /** Runs the main looper's due work, then lets the background threads run a moment. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The sleep is real time: the main looper's clock does not move, so delayed posts stay
            // pending.
            Thread.sleep(BACKGROUND_MOMENT_MILLIS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles until the condition holds (for at most about ten seconds); fails with what otherwise. */
    public static void await(String what, BooleanSupplier condition) {
        // Checked once before idling, so a condition that already holds costs one idle; otherwise
        // up to 500 idles of at least 20 ms each, about ten seconds.
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 500 && !held; i++) {
            idle();
            held = condition.getAsBoolean();
        }
        // One more idle after the wait lets the work set off by the change land before the test
        // goes on.
        idle();
        assertTrue(what, held);
    }

    /**
     * Taps the view as a person does: fails, naming it, when it is not shown, has no size or lies
     * outside its window; a disabled view takes the touch and does nothing, and a view that takes no taps hands the touch
     * to what lies under it. The window is drawn first (see draw).
     */
    public static void tap(View view, String name) {
        View root = view.getRootView();
        // Drawing first lays out views that Compose hosts, so their sizes and positions are known
        // to the checks below.
        draw(root);
        // The checks run in order, so a hidden view is reported as not shown even if it also has
        // no size.
        String wrong = !view.isShown() ? "is not shown" : view.getWidth() == 0 || view.getHeight() == 0 ? "has no size"
                : !view.getGlobalVisibleRect(new Rect()) ? "lies outside the window" : null;
        if (wrong != null) {
            throw new AssertionError(name + " " + wrong);
        }
        if (!view.isEnabled()) {
            return; // as on a phone, a disabled control takes the touch and nothing happens
        }
        if (view.isClickable()) {
            view.performClick();
            return;
        }
        // A view that takes no taps itself: the touch goes to what lies under its centre.
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // The event goes to the root at the centre of the view's visible part, so whichever
            // view under that point handles touches receives it.
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(touch);
            // recycle returns the event to the pool, so each action obtains a fresh one.
            touch.recycle();
        }
    }

    /** Draws the window's root view into a bitmap of its size: Compose lays out the views that it hosts when it draws. */
    public static Bitmap draw(View root) {
        // Bitmaps cannot have a zero side, so each side is at least 1 pixel for a root that has
        // not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lays the view out on a phone-sized area (1080x1920), as the window would. */
    public static void lay(View view) {
        lay(view, 1080, 1920);
    }

    /** Lays the view out on an area of this size. */
    public static void lay(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view's own layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The view of this row of the list, once the list laid out on a 480x800 area shows it. */
    public static View row(RecyclerView list, int position) {
        await("row " + position + " shows", () -> {
            // The list is laid out anew on every check, since an adapter change after the last
            // layout leaves no holder for the position; only positions that fit in 480x800 can
            // show.
            lay(list, 480, 800);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The SMS last handed to the SIM's SmsManager, once the sending (off the main thread) got there; null if none. */
    public static ShadowSmsManager.TextMultipartParams sentSms(int subscriptionId) {
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(subscriptionId));
        // At most 100 idles, about two seconds.
        for (int i = 0; i < 100 && manager.getLastSentMultipartTextMessageParams() == null; i++) {
            idle();
        }
        return manager.getLastSentMultipartTextMessageParams();
    }

    /** Idles until the activity has started the next screen (the ad setup runs off the main thread); null if none. */
    public static Intent nextScreen(Activity activity) {
        for (int i = 0; i < 500; i++) {
            idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // returned once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** The next screen that the app started, letting the main looper's delayed work run; null if none. */
    public static Intent nextStarted() {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Moves the main looper's clock 100 ms each round, so posts delayed by up to about ten
            // seconds in all come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** Forgets the screens that the app started so far. */
    public static void clearStarted() {
        // Each call removes one recorded intent; the loop ends once none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
