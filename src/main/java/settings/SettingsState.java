/*
 * An immutable value: every change goes through the constructor, either from the emitters or
 * through withLabel, which copies all fields except one label. equals and hashCode cover all six
 * fields, so two states with the same values count as the same.
 */
package settings;

/**
 * State of the swipe actions settings (ThemePresenter's settings variant): for the primary and
 * the secondary swipe action an icon and the label of the chosen action, then the purchase flags.
 */
public final class SettingsState {
    public final int primaryIcon;
    public final String primaryLabel;
    public final int secondaryIcon;
    public final String secondaryLabel;
    public final boolean upgraded;
    public final boolean upgradedSubs;

    public SettingsState(int primaryIcon, String primaryLabel, int secondaryIcon, String secondaryLabel, boolean upgraded, boolean upgradedSubs) {
        this.primaryIcon = primaryIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryIcon = secondaryIcon;
        this.secondaryLabel = secondaryLabel;
        this.upgraded = upgraded;
        this.upgradedSubs = upgradedSubs;
    }

    /** The same state with the primary (index 0) or secondary (any other index) label replaced. */
    public SettingsState withLabel(int index, String label) {
        // Only 0 selects the primary label; 1, -1 or any other value replaces the secondary one.
        if (index == 0) {
            return new SettingsState(primaryIcon, label, secondaryIcon, secondaryLabel, upgraded, upgradedSubs);
        }
        return new SettingsState(primaryIcon, primaryLabel, secondaryIcon, label, upgraded, upgradedSubs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState other = (SettingsState) obj;
        // Labels are compared by content, with equals called on this state's labels, which
        // requires those labels to be non-null.
        return primaryIcon == other.primaryIcon && primaryLabel.equals(other.primaryLabel) && secondaryIcon == other.secondaryIcon
                && secondaryLabel.equals(other.secondaryLabel) && upgraded == other.upgraded && upgradedSubs == other.upgradedSubs;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal states always get equal
        // hashes.
        return java.util.Objects.hash(primaryIcon, primaryLabel, secondaryIcon, secondaryLabel, upgraded, upgradedSubs);
    }
}
