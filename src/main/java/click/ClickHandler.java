/*
 * Handles taps on one conversation row. Each click looks up the Conversation at the holder's
 * current adapter position and passes its id to the adapter's toggleSelection. When that returns
 * false, the click starts ComposeActivitySeaSea with the id under "threadId". The view given at
 * construction, not the clicked one, supplies the context and shows the selection.
 */
package click;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import app.ui.recycler.ConversationAdapter;
import model.Conversation;

/**
 * Click on a row of a list; kind picks the list. Kind 3, the conversation list: while conversations
 * are selected the click adds or removes this one, else it opens the conversation.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final int kind;

    public ClickHandler(Object adapter, RecyclerView.ViewHolder holder, View view, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        ConversationAdapter conversations = (ConversationAdapter) this.adapter;
        // The position is read when the click arrives, so a row moved since binding resolves to
        // its current item.
        Conversation conversation = (Conversation) conversations.getItem(this.holder.getAdapterPosition());
        // A row whose item went away while the click was queued does nothing.
        if (conversation == null) {
            return;
        }
        // A false result opens the conversation and returns, so one tap never both opens a row and
        // changes its activated state.
        if (!conversations.toggleSelection(conversation.getId(), false)) {
            this.view.getContext().startActivity(new Intent(this.view.getContext(), ComposeActivitySeaSea.class)
                    .putExtra("threadId", conversation.getId()));
            return;
        }
        this.view.setActivated(conversations.isSelected(conversation.getId()));
    }
}
