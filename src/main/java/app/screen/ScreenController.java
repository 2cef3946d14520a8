package app.screen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

/**
 * Base of the app's screens that live in an activity's Conductor router. It is a LifecycleOwner
 * whose lifecycle follows the controller (created with its view, started and resumed while the
 * view is attached, destroyed with the controller), so subscriptions can end with the screen; and
 * it gives its screens hooks once the view is made and each time it is attached.
 */
public abstract class ScreenController extends Controller implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** The layout mode a screen asks for in its constructor (2 in the language and settings screens). */
    public int layoutMode;

    protected ScreenController() {
        super();
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postContextAvailable(@NonNull Controller controller, @NonNull Context context) {
                Activity activity = getActivity();
                if (activity != null) {
                    onAttach(activity);
                }
            }

            @Override
            public void postCreateView(@NonNull Controller controller, @NonNull View view) {
                if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                }
                onViewCreated(view);
            }

            @Override
            public void postAttach(@NonNull Controller controller, @NonNull View view) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                onViewAttached(view);
            }

            @Override
            public void preDetach(@NonNull Controller controller, @NonNull View view) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void preDestroy(@NonNull Controller controller) {
                if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                }
                onDetach();
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The context of the screen: its activity, or null while it has none. */
    public final Context getContext() {
        return getActivity();
    }

    /** Shows the title in the activity's title (its action bar). */
    public final void setTitle(int titleId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(titleId);
        }
    }

    /** The screen got its activity. */
    public void onAttach(Activity activity) {
    }

    /** The screen's view was made, before it is attached. */
    public void onViewCreated(View view) {
    }

    /** The screen's view was attached to its container. */
    public void onViewAttached(View view) {
    }

    /** The screen is gone for good (the controller is destroyed). */
    public void onDetach() {
    }
}
