/*
 * Computes each lazy value of a ThemeCompose by kind. Most kinds forward to a ThemeColors getter
 * for the receiver's recipient. Kinds 3, 5, 6, 13, 14 and the default instead read a preference
 * through AnalyticsTracker, keyed by the recipient's id, or 0 when there is no recipient. Each
 * such read calls get() and requires a non-null result. Any exception, including a failed null
 * check or a wrong cast, triggers a second read of the id 0 entry. That second read is unguarded,
 * so its failure propagates to whoever first asks the lazy for its value.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model.Recipient;
import pa.AnalyticsTracker;

public final class ThemeComposeProvider implements Function0 {
    public final ThemeCompose receiver;

    // Which of the compose theme's lazy values this provider computes
    public final int kind;

    // Preference lookups fall back to the default entry (id 0) when the recipient's value can't be read
    @Override
    public final Object invoke() {
        // Kind numbers must match those passed by the ThemeCompose constructor; for instance 0
        // feeds primaryColor and 2 feeds the lazy secondaryColor.
        switch(this.kind) {
            case 0:
                return this.receiver.colors.getPrimaryColor(this.receiver.recipient);
            case 1:
                return this.receiver.colors.getNameText(this.receiver.recipient);
            case 2:
                return this.receiver.colors.getGradientStops(this.receiver.recipient);
            // Font name comes from bubbleStyle with the extra argument 2, and the stored value
            // must be a String or the fallback runs.
            case 3: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                String fontName;
                try {
                    // With a null recipient this already reads id 0, so the fallback repeats the
                    // same lookup and fails the same way.
                    Object value = AnalyticsTracker.bubbleStyle(preferences, recipient != null ? recipient.realmGet$id() : 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    fontName = (String)value;
                } catch (Exception e) {
                    Object value = AnalyticsTracker.bubbleStyle(preferences, 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    fontName = (String)value;
                }
                return fontName;
            }
            case 4:
                return this.receiver.colors.getGradientColors(this.receiver.recipient);
            // Feeds unreadCount from textSentColor. Going through Number accepts any numeric
            // preference type and narrows it to int.
            case 5: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                int unreadCount;
                try {
                    Object value = AnalyticsTracker.textSentColor(preferences, recipient != null ? recipient.realmGet$id() : 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    unreadCount = ((Number)value).intValue();
                } catch (Exception e) {
                    Object value = AnalyticsTracker.textSentColor(preferences, 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    unreadCount = ((Number)value).intValue();
                }
                return unreadCount;
            }
            // Feeds messageCount from textReceivedColor, with the same Number narrowing and id 0
            // fallback.
            case 6: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                int messageCount;
                try {
                    Object value = AnalyticsTracker.textReceivedColor(preferences, recipient != null ? recipient.realmGet$id() : 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    messageCount = ((Number)value).intValue();
                } catch (Exception e) {
                    Object value = AnalyticsTracker.textReceivedColor(preferences, 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    messageCount = ((Number)value).intValue();
                }
                return messageCount;
            }
            case 7:
                return this.receiver.colors.isEnabled(this.receiver.recipient);
            case 8:
                return this.receiver.colors.getAvatarTypeText(this.receiver.recipient);
            case 9:
                return this.receiver.colors.getAvatarAssetUri(this.receiver.recipient);
            case 10:
                return this.receiver.colors.getBackgroundColor(this.receiver.recipient);
            case 11:
                return this.receiver.colors.getAvatarColor(this.receiver.recipient);
            case 12:
                return this.receiver.colors.getAccentColor(this.receiver.recipient);
            // bubbleColor takes no extra argument, unlike the lookups above.
            case 13: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                int subtitleColor;
                try {
                    Object value = AnalyticsTracker.bubbleColor(preferences, recipient != null ? recipient.realmGet$id() : 0L).get();
                    Intrinsics.checkNotNull(value);
                    subtitleColor = ((Number)value).intValue();
                } catch (Exception e) {
                    Object value = AnalyticsTracker.bubbleColor(preferences, 0L).get();
                    Intrinsics.checkNotNull(value);
                    subtitleColor = ((Number)value).intValue();
                }
                return subtitleColor;
            }
            // Feeds selectedColor from iconTopColor, narrowing through Number as the other color
            // reads do.
            case 14: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                int selectedColor;
                try {
                    Object value = AnalyticsTracker.iconTopColor(preferences, recipient != null ? recipient.realmGet$id() : 0L).get();
                    Intrinsics.checkNotNull(value);
                    selectedColor = ((Number)value).intValue();
                } catch (Exception e) {
                    Object value = AnalyticsTracker.iconTopColor(preferences, 0L).get();
                    Intrinsics.checkNotNull(value);
                    selectedColor = ((Number)value).intValue();
                }
                return selectedColor;
            }
            case 15:
                return this.receiver.colors.getHighlightColor(this.receiver.recipient);
            case 16:
                return this.receiver.colors.getDividerColor(this.receiver.recipient);
            case 17:
                return this.receiver.colors.getShadowColor(this.receiver.recipient);
            case 18:
                return this.receiver.colors.getTailColor(this.receiver.recipient);
            case 19:
                return this.receiver.colors.getStrokeColor(this.receiver.recipient);
            // Reached by kind 20, which feeds titleText, and by any kind not listed, so a mistyped
            // kind silently yields this String lookup.
            default: {
                AnalyticsTracker preferences = this.receiver.colors.preferences;
                Recipient recipient = this.receiver.recipient;
                String titleText;
                try {
                    // Reads backgroundType with the extra argument 2; the value must be a String.
                    Object value = AnalyticsTracker.backgroundType(preferences, recipient != null ? recipient.realmGet$id() : 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    titleText = (String)value;
                } catch (Exception e) {
                    Object value = AnalyticsTracker.backgroundType(preferences, 0L, 2).get();
                    Intrinsics.checkNotNull(value);
                    titleText = (String)value;
                }
                return titleText;
            }
        }
    }

    public ThemeComposeProvider(ThemeCompose receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
