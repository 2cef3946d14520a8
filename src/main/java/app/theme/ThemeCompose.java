package app.theme;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import model.Recipient;
import kotlin.LazyKt;

/**
 * Theme values for one recipient, which may be null. Each value is computed only on first access,
 * so building one costs no lookups.
 */
public final class ThemeCompose {
    public ThemeCompose(ThemeColors colors, Recipient recipient) {
        super();
        this.colors = colors;
        this.recipient = recipient;
        // Kind numbers must match the cases in ThemeComposeProvider; the fields are assigned out
        // of kind order, so keep each pairing exact.
        this.primaryColor = LazyKt.lazy(new ThemeComposeProvider(this, 0));
        this.secondaryColor = LazyKt.lazy(new ThemeComposeProvider(this, 2));
        this.currentRecipient = this.recipient;
        // Kind 4 is the gradient colors, stored as the label.
        this.label = LazyKt.lazy(new ThemeComposeProvider(this, 4));
        this.unreadCount = LazyKt.lazy(new ThemeComposeProvider(this, 5));
        this.messageCount = LazyKt.lazy(new ThemeComposeProvider(this, 6));
        this.enabled = LazyKt.lazy(new ThemeComposeProvider(this, 7));
        // The results of kinds 8 and 9 are not stored, so they can never be read.
        LazyKt.lazy(new ThemeComposeProvider(this, 8));
        LazyKt.lazy(new ThemeComposeProvider(this, 9));
        this.backgroundColor = LazyKt.lazy(new ThemeComposeProvider(this, 10));
        // Accent uses kind 12 and avatar uses kind 11; in the provider, 11 is the avatar color and
        // 12 the accent color.
        this.accentColor = LazyKt.lazy(new ThemeComposeProvider(this, 12));
        this.avatarColor = LazyKt.lazy(new ThemeComposeProvider(this, 11));
        this.subtitleColor = LazyKt.lazy(new ThemeComposeProvider(this, 13));
        this.selectedColor = LazyKt.lazy(new ThemeComposeProvider(this, 14));
        this.highlightColor = LazyKt.lazy(new ThemeComposeProvider(this, 15));
        this.dividerColor = LazyKt.lazy(new ThemeComposeProvider(this, 16));
        this.shadowColor = LazyKt.lazy(new ThemeComposeProvider(this, 17));
        this.tailColor = LazyKt.lazy(new ThemeComposeProvider(this, 18));
        this.strokeColor = LazyKt.lazy(new ThemeComposeProvider(this, 19));
        // Kind 20 reaches the provider's default branch, the title text.
        this.titleText = LazyKt.lazy(new ThemeComposeProvider(this, 20));
        this.nameText = LazyKt.lazy(new ThemeComposeProvider(this, 1));
        this.fontName = LazyKt.lazy(new ThemeComposeProvider(this, 3));
    }

    /**
     * These getters unbox a Number, so the provider must return a numeric value for that kind.
     */
    public final int getAccentColor() {
        return ((Number)this.accentColor.getValue()).intValue();
    }

    public final int getSubtitleColor() {
        return ((Number)this.subtitleColor.getValue()).intValue();
    }

    public final int getBackgroundColor() {
        return ((Number)this.backgroundColor.getValue()).intValue();
    }

    public final int getHighlightColor() {
        return ((Number)this.highlightColor.getValue()).intValue();
    }

    public final int getShadowColor() {
        return ((Number)this.shadowColor.getValue()).intValue();
    }

    /**
     * Equality and hash use only the colors and the recipient; two instances with a null recipient
     * are equal when their colors match.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThemeCompose) {
                ThemeCompose themeCompose = (ThemeCompose)other;
                if (!Intrinsics.areEqual(this.colors, themeCompose.colors)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.recipient, themeCompose.recipient)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int getDividerColor() {
        return ((Number)this.dividerColor.getValue()).intValue();
    }

    public final int getPrimaryColor() {
        return ((Number)this.primaryColor.getValue()).intValue();
    }

    public final int getSelectedColor() {
        return ((Number)this.selectedColor.getValue()).intValue();
    }

    public final int hashCode() {
        int colorsHash = this.colors.hashCode();
        Recipient recipient = this.recipient;
        int recipientHash;
        if (recipient == null) {
            recipientHash = 0;
        } else {
            recipientHash = recipient.hashCode();
        }

        // A null recipient adds 0, so the hash is then 31 times the colors hash.
        return colorsHash * 31 + recipientHash;
    }

    public final String getFontName() {
        return (String)this.fontName.getValue();
    }

    /**
     * Unboxing throws if the enabled value is null.
     */
    public final boolean isEnabled() {
        return (Boolean)this.enabled.getValue();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ThemeCompose(colors=");
        builder.append(this.colors);
        builder.append(", recipient=");
        builder.append(this.recipient);
        builder.append(')');
        return builder.toString();
    }

    public final Lazy accentColor;

    public final ThemeColors colors;

    public final Lazy enabled;

    public final Lazy fontName;

    public final Recipient recipient;

    public final Lazy subtitleColor;

    public final Lazy primaryColor;

    public final Lazy secondaryColor;

    /**
     * Holds the same reference as the recipient.
     */
    public final Recipient currentRecipient;

    public final Lazy label;

    public final Lazy unreadCount;

    public final Lazy messageCount;

    public final Lazy backgroundColor;

    public final Lazy avatarColor;

    public final Lazy selectedColor;

    public final Lazy highlightColor;

    public final Lazy dividerColor;

    public final Lazy shadowColor;

    public final Lazy tailColor;

    public final Lazy strokeColor;

    public final Lazy titleText;

    public final Lazy nameText;

    // The emoji keyboard reads the background type.

    /**
     * The conversation background's type, "COLOR", "GRADIENT" or "BITMAP", read from the settings
     * of this recipient on first access.
     */
    public final Lazy backgroundType = LazyKt.lazy(this::readBackgroundType);

    private String readBackgroundType() {
        return pa.AnalyticsTracker.backgroundType(colors.preferences, recipient != null ? recipient.realmGet$id() : 0L, 3).get();
    }

    // The colours the conversation screen (ComposeStateBinder) reads; each returns
    // the value of the lazy (or the ThemeColors getter) whose meaning its name gives.

    /** Whether this theme is dark: the night flag of the recipient's theme (isEnabled). */
    public final boolean isDark() {
        return isEnabled();
    }

    /** The colour of the toolbar's title and icons: the first text color (titles). */
    public final int getToolbarTextColor() {
        return getHighlightColor();
    }

    /**
     * The theme's background mode, "COLOR", "GRADIENT" or "BITMAP" (the background type of the
     * recipient's theme).
     */
    public final String getMode() {
        return (String) this.backgroundType.getValue();
    }

    /**
     * The second text color (snippets, dates, subtitles), for the secondary line and icon of the
     * compose bar. Not the lazy secondaryColor, which holds the gradient stops.
     */
    public final int getSecondaryColor() {
        return getShadowColor();
    }

    /** The colour of icons on the bars of this theme (its contrast colour), as the screen's iconColor(). */
    public final int getIconColor() {
        return this.colors.getColorHolder(this.recipient).iconColor();
    }

    /** The colour of the text typed in the message field: the first text color. */
    public final int getInputTextColor() {
        return getHighlightColor();
    }

    /** The colour of the message field's hint: the third text color (times and hints). */
    public final int getHintColor() {
        return getAccentColor();
    }

    /** The colour behind the message field: the theme's background colour (as ThemeColors.composeBackground). */
    public final int getInputBackgroundColor() {
        return getBackgroundColor();
    }
}
