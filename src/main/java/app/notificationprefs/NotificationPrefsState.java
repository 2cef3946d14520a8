/*
 * Holds one immutable snapshot of a conversation's notification settings: thread id, title,
 * several on/off flags, preview and three action summaries, ringtone name and the upgrade and HV
 * reply flags. equals, hashCode and toString all walk the fields in declaration order. copy builds
 * a new snapshot from a mix of caller values and values kept from an existing one, chosen per
 * field by a bit mask. No field is ever reassigned, so a changed setting always means a new
 * instance, which equals can tell apart from the old one.
 */
package app.notificationprefs;

import app.common.ItemListener;
import app.common.ComposerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPrefsState {
    /**
     * Identifies the conversation; copy always carries it over from the source state, so no copy
     * can move settings to another thread.
     */
    public final long threadId;
    public final String conversationTitle;
    public final boolean notificationsEnabled;
    public final String previewSummary;
    public final int previewId;
    public final boolean wakeEnabled;
    public final String action1Summary;
    public final String action2Summary;
    public final String action3Summary;
    public final boolean vibrationEnabled;
    public final String ringtoneName;
    public final boolean upgraded;
    public final boolean upgradedSubs;

    /**
     * Stores every argument as given with no null checks, so the String fields may be null; equals
     * compares them null-safely.
     */
    public NotificationPrefsState(long threadId, String conversationTitle, boolean notificationsEnabled, String previewSummary, int previewId, boolean wakeEnabled, String action1Summary, String action2Summary, String action3Summary, boolean vibrationEnabled, String ringtoneName, boolean upgraded, boolean upgradedSubs, boolean hvReplyEnabled, boolean hvReplyTapDismiss) {
        this.threadId = threadId;
        this.conversationTitle = conversationTitle;
        this.notificationsEnabled = notificationsEnabled;
        this.previewSummary = previewSummary;
        this.previewId = previewId;
        this.wakeEnabled = wakeEnabled;
        this.action1Summary = action1Summary;
        this.action2Summary = action2Summary;
        this.action3Summary = action3Summary;
        this.vibrationEnabled = vibrationEnabled;
        this.ringtoneName = ringtoneName;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
        this.hvReplyEnabled = hvReplyEnabled;
        this.hvReplyTapDismiss = hvReplyTapDismiss;
    }

    public final long getThreadId() {
        return threadId;
    }

    public final String getConversationTitle() {
        return conversationTitle;
    }

    public final boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public final String getPreviewSummary() {
        return previewSummary;
    }

    public final int getPreviewId() {
        return previewId;
    }

    public final boolean getWakeEnabled() {
        return wakeEnabled;
    }

    public final String getAction1Summary() {
        return action1Summary;
    }

    public final String getAction2Summary() {
        return action2Summary;
    }

    public final String getAction3Summary() {
        return action3Summary;
    }

    public final boolean getVibrationEnabled() {
        return vibrationEnabled;
    }

    public final String getRingtoneName() {
        return ringtoneName;
    }

    public final boolean getUpgraded() {
        return upgraded;
    }

    public final boolean getUpgradedSubs() {
        return upgradedSubs;
    }

    public final boolean getHvReplyEnabled() {
        return hvReplyEnabled;
    }

    /**
     * Public and final like the other fields; Java allows declaring them after the methods, and
     * the constructor assigns both.
     */
    public final boolean hvReplyEnabled;
    public final boolean hvReplyTapDismiss;

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut first; any object that is not a NotificationPrefsState, null
        // included, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPrefsState)) {
            return false;
        }
        NotificationPrefsState that = (NotificationPrefsState) other;
        // Primitive and string comparisons follow declaration order, and the first differing field
        // ends the check.
        if (this.threadId != that.threadId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // title matches only another null title.
        if (!Intrinsics.areEqual(this.conversationTitle, that.conversationTitle)) {
            return false;
        }
        if (this.notificationsEnabled != that.notificationsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSummary, that.previewSummary)) {
            return false;
        }
        if (this.previewId != that.previewId) {
            return false;
        }
        if (this.wakeEnabled != that.wakeEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action1Summary, that.action1Summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action2Summary, that.action2Summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action3Summary, that.action3Summary)) {
            return false;
        }
        if (this.vibrationEnabled != that.vibrationEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtoneName, that.ringtoneName)) {
            return false;
        }
        if (this.upgraded != that.upgraded) {
            return false;
        }
        if (this.upgradedSubs != that.upgradedSubs) {
            return false;
        }
        if (this.hvReplyEnabled != that.hvReplyEnabled) {
            return false;
        }
        // The last field decides the result directly; all fifteen fields take part, so states are
        // equal only when every setting matches.
        return this.hvReplyTapDismiss == that.hvReplyTapDismiss;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(threadId) times 31 and folds in each later field in
        // declaration order, passing 31 as the multiplier at every step, with
        // Boolean.hashCode(hvReplyTapDismiss) added last. Keep the field set here the same as in
        // equals. A field hashed here but not compared there would let equal states hash
        // differently.
        return Boolean.hashCode(this.hvReplyTapDismiss) + ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ComposerUtils.hashBoolean(ItemListener.hashString(this.ringtoneName, ComposerUtils.hashBoolean(ItemListener.hashString(this.action3Summary, ItemListener.hashString(this.action2Summary, ItemListener.hashString(this.action1Summary, ComposerUtils.hashBoolean(ComposerUtils.hashInt(this.previewId, ItemListener.hashString(this.previewSummary, ComposerUtils.hashBoolean(ItemListener.hashString(this.conversationTitle, Long.hashCode(this.threadId) * 31, 31), 31, this.notificationsEnabled), 31), 31), 31, this.wakeEnabled), 31), 31), 31), 31, this.vibrationEnabled), 31), 31, this.upgraded), 31, this.upgradedSubs), 31, this.hvReplyEnabled);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, after the
        // NotificationPrefsStateSea( prefix. The last two labels are spelled HVReplyEnabled and
        // HVReplyTapDismiss. ComposerUtils.appendAndClose receives the final flag and the closing
        // parenthesis.
        return ComposerUtils.appendAndClose(new StringBuilder("NotificationPrefsStateSea(threadId=").append(this.threadId).append(", conversationTitle=").append(this.conversationTitle).append(", notificationsEnabled=").append(this.notificationsEnabled).append(", previewSummary=").append(this.previewSummary).append(", previewId=").append(this.previewId).append(", wakeEnabled=").append(this.wakeEnabled).append(", action1Summary=").append(this.action1Summary).append(", action2Summary=").append(this.action2Summary).append(", action3Summary=").append(this.action3Summary).append(", vibrationEnabled=").append(this.vibrationEnabled).append(", ringtoneName=").append(this.ringtoneName).append(", upgraded=").append(this.upgraded).append(", upgradedSubs=").append(this.upgradedSubs).append(", HVReplyEnabled=").append(this.hvReplyEnabled).append(", HVReplyTapDismiss="), this.hvReplyTapDismiss, ')');
    }

    /** Copies {@code state}; each set bit of {@code mask} keeps the matching field of {@code state}. */
    public static NotificationPrefsState copy(NotificationPrefsState state, String conversationTitle, boolean notificationsEnabled, String previewSummary, int previewId, boolean wakeEnabled, String action1Summary, String action2Summary, String action3Summary, boolean vibrationEnabled, String ringtoneName, boolean upgraded, boolean upgradedSubs, boolean hvReplyEnabled, boolean hvReplyTapDismiss, int mask) {
        // threadId has no parameter and no mask bit, so it is always taken from state.
        long threadId = state.threadId;
        // Bit values run 2, 4, 8 up to 16384, one per field after threadId in declaration order;
        // bit 1 is never tested. Example: mask 1026 (1024 + 2) keeps state's title and ringtone
        // name and uses the caller's values for the other twelve fields. Mask 32766 sets every
        // tested bit and yields a field-for-field copy of state.
        if ((mask & 2) != 0) {
            conversationTitle = state.conversationTitle;
        }
        if ((mask & 4) != 0) {
            notificationsEnabled = state.notificationsEnabled;
        }
        if ((mask & 8) != 0) {
            previewSummary = state.previewSummary;
        }
        if ((mask & 16) != 0) {
            previewId = state.previewId;
        }
        if ((mask & 32) != 0) {
            wakeEnabled = state.wakeEnabled;
        }
        if ((mask & 64) != 0) {
            action1Summary = state.action1Summary;
        }
        if ((mask & 128) != 0) {
            action2Summary = state.action2Summary;
        }
        if ((mask & 256) != 0) {
            action3Summary = state.action3Summary;
        }
        if ((mask & 512) != 0) {
            vibrationEnabled = state.vibrationEnabled;
        }
        if ((mask & 1024) != 0) {
            ringtoneName = state.ringtoneName;
        }
        if ((mask & 2048) != 0) {
            upgraded = state.upgraded;
        }
        if ((mask & 4096) != 0) {
            upgradedSubs = state.upgradedSubs;
        }
        if ((mask & 8192) != 0) {
            hvReplyEnabled = state.hvReplyEnabled;
        }
        if ((mask & 16384) != 0) {
            hvReplyTapDismiss = state.hvReplyTapDismiss;
        }
        // Returns a new instance even when every bit is set; equals then reports it equal to
        // state.
        return new NotificationPrefsState(threadId, conversationTitle, notificationsEnabled, previewSummary, previewId, wakeEnabled, action1Summary, action2Summary, action3Summary, vibrationEnabled, ringtoneName, upgraded, upgradedSubs, hvReplyEnabled, hvReplyTapDismiss);
    }

    /** The name the reducers call {@link #copy} by. */
    public static NotificationPrefsState copy$default(NotificationPrefsState state, String conversationTitle, boolean notificationsEnabled, String previewSummary, int previewId, boolean wakeEnabled, String action1Summary, String action2Summary, String action3Summary, boolean vibrationEnabled, String ringtoneName, boolean upgraded, boolean upgradedSubs, boolean hvReplyEnabled, boolean hvReplyTapDismiss, int mask) {
        // Passes everything through unchanged, so the mask rules of copy apply as they are.
        return copy(state, conversationTitle, notificationsEnabled, previewSummary, previewId, wakeEnabled, action1Summary, action2Summary, action3Summary, vibrationEnabled, ringtoneName, upgraded, upgradedSubs, hvReplyEnabled, hvReplyTapDismiss, mask);
    }
}
