/*
 * Lifecycle-owning view that Presenter.bind feeds each state through render.
 */
package app.viewhost;

import androidx.lifecycle.LifecycleOwner;

public interface BackgroundContract extends LifecycleOwner {
    void render(Object state);
}
