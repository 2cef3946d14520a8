package longclick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.ConversationAdapter;
import model.Conversation;

/**
 * Long click on a row of a list; kind picks the list. Kind 1, the conversation list: starts or
 * changes the selection with this conversation.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final int kind;

    public LongClickHandler(Object adapter, RecyclerView.ViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View clicked) {
        ConversationAdapter conversations = (ConversationAdapter) this.adapter;
        Conversation conversation = (Conversation) conversations.getItem(this.holder.getAdapterPosition());
        if (conversation == null) {
            return false;
        }
        conversations.toggleSelection(conversation.getId(), true);
        this.view.setActivated(conversations.isSelected(conversation.getId()));
        return true;
    }
}
