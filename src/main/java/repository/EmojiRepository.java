package repository;

/**
 * The store of emojis and kaomoji that the compose, reply and emoji store screens are given
 * (ThemeSettingsRepository); they call it through that class.
 */
public interface EmojiRepository {
}
