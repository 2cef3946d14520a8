/*
 * Twelve targets of the settings rows. Callers switch on the ordinal, so inserting or reordering a
 * constant changes which screen each row opens.
 */
package app.settings;

/**
 * The rows of the settings screen that lead to another screen, in the order the screen's
 * navigation maps them (SettingsFragment.performAction switches on the ordinal).
 */
public enum SettingsAction {
    THEME_SETTINGS,
    BUBBLE_SETTINGS,
    FONT_SETTINGS,
    NOTIFICATIONS_SETTINGS,
    BACKGROUND_SETTINGS,
    LANGUAGE_SETTINGS,
    PRIVATE_MESSAGE,
    ARCHIVE_SETTINGS,
    SCHEDULED_SETTINGS,
    BLOCK_SETTINGS,
    GENERAL_SETTINGS,
    SWIPE_ACTIONS_SETTINGS
}
