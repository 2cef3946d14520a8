/*
 * Empty abstract base extended by ConversationInfoRecipient and ConversationInfoSettings.
 */
package app.conversation;

public abstract class ConversationInfo {
}
