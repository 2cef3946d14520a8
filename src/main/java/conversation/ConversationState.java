/*
 * Lets reducers copy a state held as this interface. The static copy$default casts the state to
 * ThreadState and forwards every argument, mask included, in the same order. A state of any other
 * class fails the cast with ClassCastException. A field added to ThreadState's copy must be added
 * to both signatures, in the same order.
 */
package conversation;

import app.actions2.ThreadState;

import java.util.List;

import subscription.SimSubscription;

/**
 * The compose (conversation) screen's state as the reducers of privatemessage.StateUpdater name it;
 * app.actions2.ThreadState is the one class that implements it.
 */
public interface ConversationState {

    /** ThreadState.copy$default for a state held under this type. */
    static ThreadState copy$default(ConversationState state, boolean hasError, long scheduled, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, long searchSelectionId, int searchSelectionPosition, int searchResults, boolean editingMode, boolean isReady, Object messages, int selectedMessages, long threadId, List attachments, boolean attaching, String remaining, SimSubscription subscription, boolean canSend, List emojis, List stickers, List favoriteEmojis, List kaomojis, int mask) {
        return ThreadState.copy$default((ThreadState) state, hasError, scheduled, selectedChips, sendAsGroup, conversationTitle, loading, searchSelectionId, searchSelectionPosition, searchResults, editingMode, isReady, messages, selectedMessages, threadId, attachments, attaching, remaining, subscription, canSend, emojis, stickers, favoriteEmojis, kaomojis, mask);
    }
}
