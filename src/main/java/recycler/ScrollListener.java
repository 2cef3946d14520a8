/*
 * A scroll listener tagged with a kind; only kind 2 does anything, and it casts target to
 * MainActivity.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import utils.ActivityUtils;

/**
 * Scrolling of a screen's list; kind 2 is the main screen's conversation list: dragging it puts the
 * keyboard of the search field away.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public ScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // SCROLL_STATE_DRAGGING starts when a touch drag begins, not during scrolls made from
        // code, so a programmatic scroll leaves the keyboard open.
        if (this.kind == 2 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ActivityUtils.dismissKeyboard((MainActivity) this.target);
        }
    }
}
