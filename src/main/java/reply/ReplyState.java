/*
 * Immutable snapshot of the reply screen's state. It has seventeen final fields, set only by the
 * constructor and read through plain getters, plus alias getters that give some fields the names
 * the activity uses. A change is made by building a new instance with copy, where a bitmask
 * chooses for each field whether to keep the old value or take the argument. equals and hashCode
 * both take in every field, and toString prints extra constant entries that have no field here.
 */
package reply;

import java.util.List;

import hashing.StringHash;

import kotlin.Pair;

import subscription.SimSubscription;

import app.util.ComposerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyState {
    public final boolean hasError;
    /**
     * copy never changes threadId, so only the constructor can give a state a different thread.
     */
    public final long threadId;
    public final String title;
    public final Pair data;
    public final String remaining;
    public final SimSubscription subscription;
    public final boolean canSend;
    public final boolean editingMode;
    public final String query;
    public final long searchSelectionId;
    public final int selectedMessages;
    public final List attachments;
    public final boolean attaching;
    public final List emojiFavoriteData;
    public final List emojiComposeResponse;
    public final List stickerComposeResponse;
    public final List kaomojiComposeResponse;

    /**
     * Stores each argument as given, with no null checks; the lists and the Pair are shared with
     * the caller, not copied. equals calls methods on title, remaining, query and the five lists,
     * so these must be non-null, while data and subscription may be null.
     */
    public ReplyState(boolean hasError, long threadId, String title, Pair data, String remaining, SimSubscription subscription,
            boolean canSend, boolean editingMode, String query, long searchSelectionId, int selectedMessages, List attachments,
            boolean attaching, List emojiFavoriteData, List emojiComposeResponse, List stickerComposeResponse,
            List kaomojiComposeResponse) {
        super();
        this.hasError = hasError;
        this.threadId = threadId;
        this.title = title;
        this.data = data;
        this.remaining = remaining;
        this.subscription = subscription;
        this.canSend = canSend;
        this.editingMode = editingMode;
        this.query = query;
        this.searchSelectionId = searchSelectionId;
        this.selectedMessages = selectedMessages;
        this.attachments = attachments;
        this.attaching = attaching;
        this.emojiFavoriteData = emojiFavoriteData;
        this.emojiComposeResponse = emojiComposeResponse;
        this.stickerComposeResponse = stickerComposeResponse;
        this.kaomojiComposeResponse = kaomojiComposeResponse;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Pair getData() {
        return this.data;
    }

    public final String getRemaining() {
        return this.remaining;
    }

    public final SimSubscription getSubscription() {
        return this.subscription;
    }

    public final boolean getCanSend() {
        return this.canSend;
    }

    public final boolean getEditingMode() {
        return this.editingMode;
    }

    public final String getQuery() {
        return this.query;
    }

    public final long getSearchSelectionId() {
        return this.searchSelectionId;
    }

    public final int getSelectedMessages() {
        return this.selectedMessages;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final boolean getAttaching() {
        return this.attaching;
    }

    public final List getEmojiFavoriteData() {
        return this.emojiFavoriteData;
    }

    public final List getEmojiComposeResponse() {
        return this.emojiComposeResponse;
    }

    public final List getStickerComposeResponse() {
        return this.stickerComposeResponse;
    }

    public final List getKaomojiComposeResponse() {
        return this.kaomojiComposeResponse;
    }

    /** True when the screen should close (hasError: e.g. the conversation is gone); the activity's name for it. */
    public final boolean getShouldFinish() {
        return this.hasError;
    }

    /** The conversation shown: the first half of data, or null before it is loaded. */
    public final model.Conversation getConversation() {
        return this.data != null ? (model.Conversation) this.data.getFirst() : null;
    }

    /** The conversation's messages: the second half of data, or null before they are loaded. */
    public final io.realm.RealmResults getMessages() {
        return this.data != null ? (io.realm.RealmResults) this.data.getSecond() : null;
    }

    /** The emoji pages (emojiComposeResponse) under the name the activity uses. */
    public final List getEmojis() {
        return this.emojiComposeResponse;
    }

    /** The sticker pages (stickerComposeResponse) under the name the activity uses. */
    public final List getStickers() {
        return this.stickerComposeResponse;
    }

    /** The favourite emojis (emojiFavoriteData) under the name the activity uses. */
    public final List getFavoriteEmojis() {
        return this.emojiFavoriteData;
    }

    /** The kaomoji pages (kaomojiComposeResponse) under the name the activity uses. */
    public final List getKaoEmojis() {
        return this.kaomojiComposeResponse;
    }

    /**
     * Builds a new state field by field: for each masked field, a set bit in mask keeps the value
     * from replyState and a clear bit takes the argument instead. Example: mask 1 | 4 | 1048576 (=
     * 1048581) keeps hasError, title and kaomojiComposeResponse, resets editingMode to false and
     * query to empty, and takes data, remaining, subscription and every other masked field from
     * the arguments.
     */
    public static ReplyState copy(ReplyState replyState, String title, Pair data, String remaining, SimSubscription subscription,
                                  boolean canSend, long searchSelectionId, int selectedMessages, List attachments,
                                  boolean attaching, List emojiFavoriteData, List emojiComposeResponse,
                                  List stickerComposeResponse, List kaomojiComposeResponse,
                                  int mask) {
        // hasError has no argument: with bit 1 clear the copy gets true, so getShouldFinish
        // reports true for it.
        boolean hasError = true;
        if ((mask & 1) != 0) {
            hasError = replyState.hasError;
        }
        // threadId has neither an argument nor a mask bit, so every copy keeps the source's
        // thread.
        long threadId = replyState.threadId;
        if ((mask & 4) != 0) {
            title = replyState.title;
        }
        if ((mask & 16) != 0) {
            data = replyState.data;
        }
        if ((mask & 32) != 0) {
            remaining = replyState.remaining;
        }
        if ((mask & 64) != 0) {
            subscription = replyState.subscription;
        }
        if ((mask & 128) != 0) {
            canSend = replyState.canSend;
        }
        // editingMode has no argument either; bit 256 keeps it, otherwise it falls back to false.
        boolean editingMode = false;
        if ((mask & 256) != 0) {
            editingMode = replyState.editingMode;
        }
        // query falls back to the empty string unless bit 1024 keeps it. Bits 2, 8, 512, 4096 and
        // 8192 are never tested, so setting them has no effect.
        String query = "";
        if ((mask & 1024) != 0) {
            query = replyState.query;
        }
        if ((mask & 2048) != 0) {
            searchSelectionId = replyState.searchSelectionId;
        }
        if ((mask & 16384) != 0) {
            selectedMessages = replyState.selectedMessages;
        }
        if ((mask & 32768) != 0) {
            attachments = replyState.attachments;
        }
        if ((mask & 65536) != 0) {
            attaching = replyState.attaching;
        }
        if ((mask & 131072) != 0) {
            emojiFavoriteData = replyState.emojiFavoriteData;
        }
        if ((mask & 262144) != 0) {
            emojiComposeResponse = replyState.emojiComposeResponse;
        }
        if ((mask & 524288) != 0) {
            stickerComposeResponse = replyState.stickerComposeResponse;
        }
        if ((mask & 1048576) != 0) {
            kaomojiComposeResponse = replyState.kaomojiComposeResponse;
        }
        // Arguments go in constructor order; list and Pair references are passed on from
        // replyState or the caller, and nothing is cloned.
        return new ReplyState(hasError,
                threadId, title, data, remaining, subscription, canSend, editingMode, query, searchSelectionId,
                selectedMessages, attachments, attaching, emojiFavoriteData, emojiComposeResponse,
                stickerComposeResponse, kaomojiComposeResponse);
    }

    /** copy under the name of the Kotlin default-arguments bridge that some reducers call. */
    public static ReplyState copy$default(ReplyState replyState, String title, Pair data, String remaining, SimSubscription subscription,
                                          boolean canSend, long searchSelectionId, int selectedMessages, List attachments,
                                          boolean attaching, List emojiFavoriteData, List emojiComposeResponse,
                                          List stickerComposeResponse, List kaomojiComposeResponse,
                                          int mask) {
        // Forwards all arguments and the mask unchanged, so its field rules are exactly those of
        // copy.
        return copy(replyState, title, data, remaining, subscription, canSend, searchSelectionId, selectedMessages, attachments,
                attaching, emojiFavoriteData, emojiComposeResponse, stickerComposeResponse, kaomojiComposeResponse, mask);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise o must be a ReplyState with every field equal:
        // primitives compare with ==, data and subscription use the null-tolerant
        // Intrinsics.areEqual, and strings and lists call equals on this instance's value. Under
        // the List contract that compares elements in order.
        if (this != o) {
            if (o instanceof ReplyState) {
                ReplyState other = (ReplyState) o;
                if (this.hasError == other.hasError && this.threadId == other.threadId && this.title.equals(other.title)
                        && Intrinsics.areEqual(this.data, other.data) && this.remaining.equals(other.remaining)
                        && Intrinsics.areEqual(this.subscription, other.subscription) && this.canSend == other.canSend
                        && this.editingMode == other.editingMode && this.query.equals(other.query)
                        && this.searchSelectionId == other.searchSelectionId
                        && this.selectedMessages == other.selectedMessages && this.attachments.equals(other.attachments)
                        && this.attaching == other.attaching && this.emojiFavoriteData.equals(other.emojiFavoriteData)
                        && this.emojiComposeResponse.equals(other.emojiComposeResponse)
                        && this.stickerComposeResponse.equals(other.stickerComposeResponse)
                        && this.kaomojiComposeResponse.equals(other.kaomojiComposeResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The text is labelled HVReplyStateSea, not with the class name, and includes the
        // constants expanded=false, loading=false, searchSelectionPosition=0 and searchResults=0.
        // So it shows more entries than the class has fields.
        return "HVReplyStateSea(hasError=" + this.hasError + ", threadId=" + this.threadId + ", title=" + this
                .title + ", expanded=false, data=" + this.data + ", remaining=" + this
                .remaining + ", subscription=" + this.subscription + ", canSend=" + this.canSend + ", editingMode=" + this
                .editingMode + ", loading=false, query=" + this.query + ", searchSelectionId=" + this
                .searchSelectionId + ", searchSelectionPosition=0, searchResults=0, selectedMessages=" + this
                .selectedMessages + ", attachments=" + this
                .attachments + ", attaching=" + this.attaching + ", emojiFavoriteData=" + this
                .emojiFavoriteData + ", emojiComposeResponse=" + this.emojiComposeResponse + ", stickerComposeResponse=" + this
                .stickerComposeResponse + ", kaomojiComposeResponse=" + this.kaomojiComposeResponse + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in toString's order, starting from hasError times 31 and passing each
        // running result into the next ComposerUtils or StringHash step with multiplier 31. The
        // constant false and 0 terms are folded in too, so they shift the result but never differ
        // between instances.
        int threadHash = ComposerUtils.combineLong(Boolean.hashCode(this.hasError) * 31, 31, this.threadId);
        int titleHash = ComposerUtils.combineBoolean(StringHash.combine(this.title, threadHash, 31), 31, false);
        Pair data = this.data;
        // A null data adds 0 before the multiply by 31, so states whose data is not loaded yet
        // still hash without failing.
        int dataHash = (titleHash + (data == null ? 0 : data.hashCode())) * 31;
        int remainingHash = StringHash.combine(this.remaining, dataHash, 31);
        SimSubscription subscription = this.subscription;
        // subscription is hashed through its info field, not itself, so subscriptions that are
        // equal must have info values with equal hashes, and a non-null subscription needs a
        // non-null info.
        int flagsHash = ComposerUtils.combineBoolean(ComposerUtils.combineBoolean(ComposerUtils.combineBoolean(
                (remainingHash + (subscription == null ? 0 : subscription.info.hashCode())) * 31, 31, this.canSend),
                31, this.editingMode), 31, false);
        int searchHash = ComposerUtils.combineInt(0, ComposerUtils.combineInt(0, ComposerUtils.combineLong(
                StringHash.combine(this.query, flagsHash, 31), 31, this.searchSelectionId), 31), 31);
        int listsHash = ComposerUtils.combineObject(ComposerUtils.combineObject(ComposerUtils.combineObject(
                ComposerUtils.combineBoolean(ComposerUtils.combineObject(ComposerUtils.combineInt(
                        this.selectedMessages, searchHash, 31), 31, this.attachments), 31, this.attaching),
                31, this.emojiFavoriteData), 31, this.emojiComposeResponse), 31, this.stickerComposeResponse);
        // kaomojiComposeResponse is added to the running value as the final term.
        return this.kaomojiComposeResponse.hashCode() + listsHash;
    }

}
