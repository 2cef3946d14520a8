/*
 * Lifecycle-owning view that RenderPresenter.bindView drives through render.
 */
package app.viewhost;

import androidx.lifecycle.LifecycleOwner;

public interface RenderView<State> extends LifecycleOwner {
    void render(State state);
}
