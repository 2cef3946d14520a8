package app.viewhost;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner, so state subscriptions end with its lifecycle.
 */
public interface RenderView extends LifecycleOwner {
    void render(Object state);
}
