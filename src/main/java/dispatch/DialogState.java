package dispatch;

/**
 * The confirmation a Compose screen shows over its list (the archive screen's dialogState, a
 * conversation screen's pendingState); the state holds null while no confirmation is shown, and
 * the screen's composable takes the value as it is.
 */
public final class DialogState {
}
