package app.media3;

/** The activity module that the intent providers of a screen belong to; it holds no state. */
public final class IntentSource {
}
