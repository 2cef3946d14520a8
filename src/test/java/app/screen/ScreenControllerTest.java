/*
 * Checks that a ScreenController set as the root of a Conductor router, attached to a plain
 * activity's FrameLayout, receives its hooks in step with the host's lifecycle. RecordingScreen
 * notes the view and the activity each hook hands it, and the test compares them with the view the
 * router put into the container. After the pop, the detach hook and the DESTROYED lifecycle state
 * show that the screen was torn down.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A screen hosted the way the host activities do it (a Conductor router in a container, the
 * screen as its root): it is made, shown and resumed, and it is destroyed when it is popped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenControllerTest {

    /** A screen that records the hooks it gets. */
    public static class RecordingScreen extends ScreenController {
        /**
         * Set by the hooks below; each stays null or false until the router calls that hook.
         */
        View createdView;
        View attachedView;
        Activity attachedActivity;
        boolean detached;

        @NonNull
        @Override
        protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedViewState) {
            // Built from the container's context, so the view belongs to the host activity.
            TextView text = new TextView(container.getContext());
            text.setText("blocked conversations");
            return text;
        }

        @Override
        public void onViewCreated(View view) {
            createdView = view;
        }

        @Override
        public void onViewAttached(View view) {
            attachedView = view;
        }

        @Override
        public void onAttach(Activity activity) {
            attachedActivity = activity;
        }

        @Override
        public void onDetach() {
            detached = true;
        }
    }

    @Test
    public void rootScreenIsShownAndResumedThenDestroyedWhenPopped() {
        // setup() takes the activity through create, start and resume, so the router is attached
        // to a resumed host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // No saved state is passed, so the router starts empty and the root set below is its only
        // controller.
        Router router = Conductor.attachRouter(activity, container, null);

        RecordingScreen screen = new RecordingScreen();
        // Setting 2 is expected to read back as RETAIN_DETACH, which the test asserts once the
        // screen is shown.
        screen.retainViewMode = 2;
        router.setRoot(RouterTransaction.with(screen));
        // The router's transaction completes on the main looper, so idling finishes the push
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(1, container.getChildCount());
        // The container holds exactly the screen's own view, which is also the view both hooks
        // received.
        assertSame(screen.getView(), container.getChildAt(0));
        assertSame(screen.getView(), screen.createdView);
        assertSame(screen.getView(), screen.attachedView);
        assertSame(activity, screen.attachedActivity);
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
        assertTrue(screen.getRetainViewMode() == com.bluelinelabs.conductor.Controller.RetainViewMode.RETAIN_DETACH);
        assertFalse(screen.detached);

        // Back on the only screen: the router lets the activity handle it (the host finishes).
        assertFalse(router.handleBack());

        // Popping the only controller removes it, and idling lets the detach and destroy steps
        // run.
        router.popController(screen);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.detached);
        assertEquals(Lifecycle.State.DESTROYED, screen.getLifecycle().getCurrentState());
    }
}
