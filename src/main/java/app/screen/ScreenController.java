/*
 * Gives each Conductor controller its own AndroidX Lifecycle, driven by a Conductor lifecycle
 * listener, and renames Conductor's callbacks into hooks that the screens override. The listener
 * moves the registry to CREATED just before the view is made, up to RESUMED after each attach,
 * back down to CREATED before each detach, and to DESTROYED before the controller is destroyed.
 * State saving, state restoring and back handling are forwarded in the same way, with Conductor's
 * own work done first.
 */
package app.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

/**
 * The base of the app's screens: a Conductor controller that is also a LifecycleOwner (created
 * with its view, started and resumed while attached, destroyed with the controller), so streams
 * can be bound to it. It hands Conductor's callbacks on to the screens as onViewCreated (after the
 * view is made), onViewAttached, onAttach(activity) and onDetach (when the screen goes away).
 */
public abstract class ScreenController extends Controller implements LifecycleOwner {
    /**
     * Field initializers run before the constructor bodies call listenToLifecycle, so the registry
     * exists before any event can reach it.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Non-zero keeps the view while the screen is detached (RetainViewMode.RETAIN_DETACH). */
    public int retainViewMode;
    /** The same setting under the name the language screen sets. */
    public int layoutMode;

    /**
     * Both constructors end in listenToLifecycle, so every controller reports lifecycle events
     * however it is built.
     */
    protected ScreenController() {
        super();
        listenToLifecycle();
    }

    protected ScreenController(Bundle args) {
        super(args);
        listenToLifecycle();
    }

    private void listenToLifecycle() {
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void preCreateView(@NonNull Controller controller) {
                // The retain mode is applied here, just before each view is made, so a subclass
                // may set either field in its own constructor, and a non-zero value in either
                // field is enough.
                if (retainViewMode != 0 || layoutMode != 0) {
                    setRetainViewMode(RetainViewMode.RETAIN_DETACH);
                }
                // The lifecycle reaches CREATED before the view exists, so observers that are
                // added in onViewCreated start from at least CREATED.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void postCreateView(@NonNull Controller controller, @NonNull View view) {
                // postCreateView fires once Conductor has made the view, which is why
                // onViewCreated runs before the view is attached.
                onViewCreated(view);
            }

            @Override
            public void postAttach(@NonNull Controller controller, @NonNull View view) {
                // Each attach takes the lifecycle from CREATED up to RESUMED, and preDetach walks
                // it back in mirror order, so streams bound to this owner pause and stop with the
                // view.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void preDetach(@NonNull Controller controller, @NonNull View view) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void preDestroy(@NonNull Controller controller) {
                // ON_DESTROY is sent before Conductor's onDestroy runs, so lifecycle-bound streams
                // end before onDetach is called.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Called once the screen's view is made, before it is attached. */
    public void onViewCreated(View view) {
    }

    /** Called each time the view is attached to the window. */
    public void onViewAttached(View view) {
    }

    /** Called when the screen gets its activity. */
    public void onAttach(Activity activity) {
    }

    /** Called when the screen goes away for good. */
    public void onDetach() {
    }

    @Override
    protected void onContextAvailable(@NonNull Context context) {
        super.onContextAvailable(context);
        // onContextAvailable runs once the controller has its activity, so getActivity() returns
        // it here. onAttach(Activity) is an overload that is separate from Conductor's
        // onAttach(View) below.
        onAttach(getActivity());
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // Conductor finishes its own attach work before the screen's hook sees the view.
        super.onAttach(view);
        onViewAttached(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The hook runs after Conductor's destroy work, and after ON_DESTROY was already sent from
        // preDestroy.
        onDetach();
    }

    /** The context of the screen: its activity, or null while it has none. */
    public final Context getContext() {
        return getActivity();
    }

    /** Shows the title in the activity's title (its action bar). */
    public final void setTitle(int titleId) {
        Activity activity = getActivity();
        // Without an activity the title is silently dropped.
        if (activity != null) {
            activity.setTitle(titleId);
        }
    }

    // The state and back hooks under the names the screens override.

    /** Gives the screen the bundle that {@link #saveState} filled; does nothing unless overridden. */
    public void restoreState(Bundle savedInstanceState) {
    }

    /** Lets the screen put its own values in the bundle that Conductor keeps; does nothing unless overridden. */
    public void saveState(Bundle outState) {
    }

    /** The screen's answer to a back press: Conductor's own handling unless overridden. */
    public boolean handleBackPressed() {
        // This calls Conductor's handleBack directly. Calling handleBack() here would come back
        // through the override below and recurse without end.
        return super.handleBack();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Conductor writes its own state first, and the screen's values go into the same bundle,
        // so their keys must not clash with Conductor's.
        saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The screen's hook gets the bundle only after Conductor has restored its own part.
        restoreState(savedInstanceState);
    }

    @Override
    public boolean handleBack() {
        // The router calls handleBack, and routing it to handleBackPressed lets screens override
        // that name while the default stays Conductor's.
        return handleBackPressed();
    }
}
