/*
 * Value holder wrapping one non-null Recipient; equality and hashing defer entirely to that
 * recipient, and toString prints it after a fixed prefix.
 */
package app.conversation;

import model.Recipient;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoRecipient extends ConversationInfo
{
  public final Recipient value;
  
  public ConversationInfoRecipient(final Recipient composeNavigationEvent) {
    Intrinsics.checkNotNullParameter(composeNavigationEvent, "value");
    this.value = composeNavigationEvent;
  }
  
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConversationInfoRecipient)) {
      return false;
    }
    final ConversationInfoRecipient conversationInfoMedia = (ConversationInfoRecipient)o;
    return Intrinsics.areEqual(this.value, conversationInfoMedia.value);
  }

  @Override
  public final int hashCode() {
    // Cannot throw on null, because the constructor refuses a null value.
    return this.value.hashCode();
  }
  
  public final String toString() {
    return "ConversationInfoRecipientSea(value=" + this.value + ')';
  }
}
