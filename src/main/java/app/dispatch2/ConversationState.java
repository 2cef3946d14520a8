package app.dispatch2;

/**
 * The confirmation the blocked-messages screen shows over its list (BlockedMessagesFragment's
 * dialogState); the state holds null while no confirmation is shown, and the screen's composable
 * takes the value as it is.
 */
public final class ConversationState {
}
