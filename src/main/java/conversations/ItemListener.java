package conversations;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.ConversationAdapter;

/**
 * The swipe helper's callback of the conversation list. It knows the list's adapter; rows don't
 * move by drag, and no swipe action is set up here (the swipe actions belong to the settings).
 */
public final class ItemListener extends ItemTouchHelper.SimpleCallback {
    public ConversationAdapter adapter;

    public ItemListener() {
        super(0, 0);
    }

    public final void attachAdapter(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe direction is enabled, so no row is ever swiped away.
    }
}
