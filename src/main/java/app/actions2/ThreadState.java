/*
 * Holds one immutable snapshot of the compose screen and the ways to derive the next one. Every
 * field is final, so each change produces a new instance. copy rebuilds a state from the previous
 * one plus a bit mask. withBilling and withFinish replace the flags that copy never touches. All
 * three end in the full 27-argument constructor, which is how isAdFree survives every step, while
 * the shorter constructor always starts it at false. getHasContent is the only derived value, read
 * from canSend and attachments.
 */
package app.actions2;

import java.util.List;

import subscription.SimSubscription;

/**
 * What the compose (conversation) screen shows at one moment. The view model's reducers build each
 * new state from the last one with copy: a set bit in the mask keeps the field's current value, a
 * clear bit takes the argument. Bit n belongs to the n-th field below; isPremium (bit 2), query
 * (bit 7) and shouldFinish (bit 25) have no copy argument and are always carried over.
 */
public final class ThreadState implements conversation.ConversationState {
    public final boolean hasError;
    public final long scheduled;
    public final boolean isPremium;
    /**
     * Raw List types are used here and for the other lists, so their element types are not checked
     * at compile time.
     */
    public final List selectedChips;
    public final boolean sendAsGroup;
    public final String conversationTitle;
    public final boolean loading;
    public final String query;
    public final long searchSelectionId;
    public final int searchSelectionPosition;
    public final int searchResults;
    public final boolean editingMode;
    public final boolean isReady;
    /**
     * Typed Object, so any value is accepted and readers must cast it themselves.
     */
    public final Object messages;
    public final int selectedMessages;
    public final long threadId;
    public final List attachments;
    public final boolean attaching;
    public final String remaining;
    public final SimSubscription subscription;
    public final boolean canSend;
    public final List emojis;
    public final List stickers;
    public final List favoriteEmojis;
    public final List kaomojis;
    public final boolean shouldFinish;
    /** Ads are switched off for this user by a one-time "remove ads" purchase; carried over by copy like isPremium. */
    public final boolean isAdFree;

    /**
     * Delegates with isAdFree fixed at false, so a state built here starts without the flag until
     * withBilling sets it.
     */
    public ThreadState(boolean hasError, long scheduled, boolean isPremium, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, String query, long searchSelectionId, int searchSelectionPosition, int searchResults, boolean editingMode, boolean isReady, Object messages, int selectedMessages, long threadId, List attachments, boolean attaching, String remaining, SimSubscription subscription, boolean canSend, List emojis, List stickers, List favoriteEmojis, List kaomojis, boolean shouldFinish) {
        this(hasError, scheduled, isPremium, selectedChips, sendAsGroup, conversationTitle, loading, query, searchSelectionId, searchSelectionPosition, searchResults, editingMode, isReady, messages, selectedMessages, threadId, attachments, attaching, remaining, subscription, canSend, emojis, stickers, favoriteEmojis, kaomojis, shouldFinish, false);
    }

    /** The full state, with isAdFree. */
    public ThreadState(boolean hasError, long scheduled, boolean isPremium, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, String query, long searchSelectionId, int searchSelectionPosition, int searchResults, boolean editingMode, boolean isReady, Object messages, int selectedMessages, long threadId, List attachments, boolean attaching, String remaining, SimSubscription subscription, boolean canSend, List emojis, List stickers, List favoriteEmojis, List kaomojis, boolean shouldFinish, boolean isAdFree) {
        // Every field is final and assigned exactly once, so the order of these assignments has no
        // effect.
        this.isAdFree = isAdFree;
        this.hasError = hasError;
        this.scheduled = scheduled;
        this.isPremium = isPremium;
        this.selectedChips = selectedChips;
        this.sendAsGroup = sendAsGroup;
        this.conversationTitle = conversationTitle;
        this.loading = loading;
        this.query = query;
        this.searchSelectionId = searchSelectionId;
        this.searchSelectionPosition = searchSelectionPosition;
        this.searchResults = searchResults;
        this.editingMode = editingMode;
        this.isReady = isReady;
        this.messages = messages;
        this.selectedMessages = selectedMessages;
        this.threadId = threadId;
        this.attachments = attachments;
        this.attaching = attaching;
        this.remaining = remaining;
        this.subscription = subscription;
        this.canSend = canSend;
        this.emojis = emojis;
        this.stickers = stickers;
        this.favoriteEmojis = favoriteEmojis;
        this.kaomojis = kaomojis;
        this.shouldFinish = shouldFinish;
    }

    /** A new state from state: fields whose mask bit is set keep their value, the others take the argument. */
    public static ThreadState copy(ThreadState state, boolean hasError, long scheduled, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, long searchSelectionId, int searchSelectionPosition, int searchResults, boolean editingMode, boolean isReady, Object messages, int selectedMessages, long threadId, List attachments, boolean attaching, String remaining, SimSubscription subscription, boolean canSend, List emojis, List stickers, List favoriteEmojis, List kaomojis, int mask) {
        // A set bit keeps the old value and a clear bit uses the argument. For example, mask
        // 33554367 (all of bits 0 to 24 except 64) changes only loading, while mask 0 takes every
        // argument.
        if ((mask & 1) != 0) {
            hasError = state.hasError;
        }
        // Bit 4 (value 4) is never tested, because isPremium has no parameter and always comes
        // from state.
        if ((mask & 2) != 0) {
            scheduled = state.scheduled;
        }
        if ((mask & 8) != 0) {
            selectedChips = state.selectedChips;
        }
        if ((mask & 16) != 0) {
            sendAsGroup = state.sendAsGroup;
        }
        if ((mask & 32) != 0) {
            conversationTitle = state.conversationTitle;
        }
        // Bit 128 is skipped for the same reason, since query is always taken from state.
        if ((mask & 64) != 0) {
            loading = state.loading;
        }
        if ((mask & 256) != 0) {
            searchSelectionId = state.searchSelectionId;
        }
        if ((mask & 512) != 0) {
            searchSelectionPosition = state.searchSelectionPosition;
        }
        if ((mask & 1024) != 0) {
            searchResults = state.searchResults;
        }
        if ((mask & 2048) != 0) {
            editingMode = state.editingMode;
        }
        if ((mask & 4096) != 0) {
            isReady = state.isReady;
        }
        if ((mask & 8192) != 0) {
            messages = state.messages;
        }
        if ((mask & 16384) != 0) {
            selectedMessages = state.selectedMessages;
        }
        if ((mask & 32768) != 0) {
            threadId = state.threadId;
        }
        if ((mask & 65536) != 0) {
            attachments = state.attachments;
        }
        if ((mask & 131072) != 0) {
            attaching = state.attaching;
        }
        if ((mask & 262144) != 0) {
            remaining = state.remaining;
        }
        if ((mask & 524288) != 0) {
            subscription = state.subscription;
        }
        if ((mask & 1048576) != 0) {
            canSend = state.canSend;
        }
        if ((mask & 2097152) != 0) {
            emojis = state.emojis;
        }
        if ((mask & 4194304) != 0) {
            stickers = state.stickers;
        }
        if ((mask & 8388608) != 0) {
            favoriteEmojis = state.favoriteEmojis;
        }
        // Bit 24 (16777216) is the last one tested, so any higher bits in mask have no effect.
        if ((mask & 16777216) != 0) {
            kaomojis = state.kaomojis;
        }
        // The 27-argument constructor is called with state's isPremium, query, shouldFinish and
        // isAdFree, so no mask value can change those four. This line always dereferences state,
        // so a null state throws NullPointerException even when mask is 0.
        return new ThreadState(hasError, scheduled, state.isPremium, selectedChips, sendAsGroup, conversationTitle, loading, state.query, searchSelectionId, searchSelectionPosition, searchResults, editingMode, isReady, messages, selectedMessages, threadId, attachments, attaching, remaining, subscription, canSend, emojis, stickers, favoriteEmojis, kaomojis, state.shouldFinish, state.isAdFree);
    }

    /** The same state with the billing flags (which copy carries over) set. */
    public static ThreadState withBilling(ThreadState s, boolean isPremium, boolean isAdFree) {
        // Of the methods here, this is the only one that changes isPremium or isAdFree; every
        // other field is passed through from s unchanged.
        return new ThreadState(s.hasError, s.scheduled, isPremium, s.selectedChips, s.sendAsGroup, s.conversationTitle, s.loading, s.query, s.searchSelectionId, s.searchSelectionPosition, s.searchResults, s.editingMode, s.isReady, s.messages, s.selectedMessages, s.threadId, s.attachments, s.attaching, s.remaining, s.subscription, s.canSend, s.emojis, s.stickers, s.favoriteEmojis, s.kaomojis, s.shouldFinish, isAdFree);
    }

    /** The same state with shouldFinish (which copy carries over) set. */
    public static ThreadState withFinish(ThreadState s, boolean shouldFinish) {
        // Every field except shouldFinish is passed through from s, including both billing flags.
        // copy keeps whatever value is set here, so it stays set across later copies.
        return new ThreadState(s.hasError, s.scheduled, s.isPremium, s.selectedChips, s.sendAsGroup, s.conversationTitle, s.loading, s.query, s.searchSelectionId, s.searchSelectionPosition, s.searchResults, s.editingMode, s.isReady, s.messages, s.selectedMessages, s.threadId, s.attachments, s.attaching, s.remaining, s.subscription, s.canSend, s.emojis, s.stickers, s.favoriteEmojis, s.kaomojis, shouldFinish, s.isAdFree);
    }

    /** The message being written has content to send: the screen shows the send button rather than the microphone. */
    public boolean getHasContent() {
        // A null attachments list counts as empty rather than throwing. For example, canSend false
        // with one attachment gives true; canSend false with null or empty attachments gives
        // false; canSend true gives true regardless of attachments.
        return canSend || (attachments != null && !attachments.isEmpty());
    }

    /** copy under the name of the Kotlin default-arguments bridge that some reducers call. */
    public static ThreadState copy$default(ThreadState state, boolean hasError, long scheduled, List selectedChips, boolean sendAsGroup, String conversationTitle, boolean loading, long searchSelectionId, int searchSelectionPosition, int searchResults, boolean editingMode, boolean isReady, Object messages, int selectedMessages, long threadId, List attachments, boolean attaching, String remaining, SimSubscription subscription, boolean canSend, List emojis, List stickers, List favoriteEmojis, List kaomojis, int mask) {
        // Passes every argument and the mask through unchanged, so it behaves exactly like copy,
        // with the same bit meanings and the same fields always carried over.
        return copy(state, hasError, scheduled, selectedChips, sendAsGroup, conversationTitle, loading, searchSelectionId, searchSelectionPosition, searchResults, editingMode, isReady, messages, selectedMessages, threadId, attachments, attaching, remaining, subscription, canSend, emojis, stickers, favoriteEmojis, kaomojis, mask);
    }
}
