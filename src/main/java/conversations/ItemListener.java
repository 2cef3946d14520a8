/*
 * Decides, row by row, which swipe directions the conversation list allows and what a finished
 * swipe does. Both come from two saved preferences that are read fresh from the app component on
 * every call, so a change made on the settings screen applies to the next swipe. The adapter must
 * be attached first; without it a swipe still ends but runs nothing.
 */
package conversations;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.inject.AppComponent;
import app.ui.recycler.ConversationAdapter;
import model.Conversation;
import pa.AnalyticsTracker;

/**
 * The swipe helper's callback of the conversation list. Rows don't move by drag; a right swipe
 * runs the primary swipe action and a left swipe the secondary one, as the swipe actions screen
 * saved them (the swipe_actions list: 0 none, 1 archive, 2 delete, 3 block, 4 call, 5 mark read,
 * 6 mark unread). A direction whose action is none doesn't swipe.
 */
public final class ItemListener extends ItemTouchHelper.SimpleCallback {
    public static final int ARCHIVE = 1;
    public static final int DELETE = 2;
    public static final int BLOCK = 3;
    public static final int CALL = 4;
    public static final int MARK_READ = 5;
    public static final int MARK_UNREAD = 6;

    public ConversationAdapter adapter;

    public ItemListener() {
        // Both flags are zero: dragging is off, and the swipe directions come only from
        // getSwipeDirs below.
        super(0, 0);
    }

    public final void attachAdapter(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    private static AnalyticsTracker prefs() {
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AnalyticsTracker prefs = prefs();
        // For example, primary 1 and secondary 0 give RIGHT alone, so a left swipe never starts;
        // both 0 give 0, and the row can't be swiped.
        int directions = 0;
        if (prefs.primaryAction.get() != 0) {
            directions |= ItemTouchHelper.RIGHT;
        }
        if (prefs.secondaryAction.get() != 0) {
            directions |= ItemTouchHelper.LEFT;
        }
        return directions;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        // A row already gone from the adapter reports NO_POSITION; then no item is read and no
        // action runs.
        Conversation conversation = adapter != null && position != RecyclerView.NO_POSITION ? (Conversation) adapter.getItem(position) : null;
        if (conversation != null) {
            AnalyticsTracker prefs = prefs();
            // Any direction other than RIGHT counts as the left one and takes the secondary
            // action.
            int action = direction == ItemTouchHelper.RIGHT ? prefs.primaryAction.get() : prefs.secondaryAction.get();
            swipe(action, conversation, viewHolder.itemView.getContext());
        }
        // A row whose conversation stays in the list comes back into place.
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    /** Runs the swipe action on the conversation; block asks for confirmation in the list's screen. */
    public static void swipe(int action, Conversation conversation, android.content.Context screen) {
        // Repositories and helpers come from the app-wide component on each call, so callers need
        // only the action, the conversation and a context.
        AppComponent component = AppComponent.instance();
        ConversationRepository conversations = component.conversationRepository();
        MessageRepository messages = component.messageRepository();
        long threadId = conversation.getId();
        switch (action) {
            case ARCHIVE:
                conversations.markArchived(threadId);
                break;
            case DELETE:
                // Delete runs through the delete use case with a one-item id list, together with
                // the notification and badge helpers.
                app.threads.FlowableMapper.execute(new app.threads.DeleteConversations(conversations, component.getNotificationHelper(), component.getUpdateBadge()),
                        java.util.Collections.singletonList(threadId));
                break;
            case BLOCK:
                // Block needs an Activity to show in; from any other context the swipe does
                // nothing.
                if (screen instanceof android.app.Activity) {
                    component.getContactsBinding().show((android.app.Activity) screen, java.util.Collections.singletonList(threadId), true);
                }
                break;
            case CALL:
                // Call dials the first recipient's address; a conversation without recipients is
                // skipped.
                if (!conversation.getRecipients().isEmpty()) {
                    component.navigator().call(conversation.getRecipients().get(0).getAddress());
                }
                break;
            case MARK_READ:
                messages.markRead(threadId);
                break;
            case MARK_UNREAD:
                conversations.markUnread(threadId);
                break;
            // Zero and any unknown number land here and change nothing.
            default:
                break;
        }
    }
}
