/*
 * On a click, takes the holder's current adapter position and emits the adapter's item at that
 * position on adapter.colors, cast to a PublishSubject. Because the position is read when the
 * click arrives rather than when the row was bound, rows shifted since binding emit their present
 * item.
 */
package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatListAdapter;
import io.reactivex.subjects.PublishSubject;

/**
 * Click on a row of a ChatListAdapter. kind 4 (recipient chips of the compose screen): the chip's
 * recipient goes out on the adapter's chip click subject.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final int kind;

    public HolderClickListener(ChatListAdapter adapter, RecyclerView.ViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        int position = holder.getAdapterPosition();
        // -1: the row is being removed.
        if (position != -1) {
            ((PublishSubject) adapter.colors).onNext(adapter.data.get(position));
        }
    }
}
