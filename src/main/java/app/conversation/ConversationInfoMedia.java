/*
 * Value holder for one non-null MmsPart, which is also passed to NavigationItem's constructor; two
 * instances are equal exactly when their parts are equal.
 */
package app.conversation;

import model.MmsPart;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoMedia extends NavigationItem
{
  public final MmsPart value;
  
  public ConversationInfoMedia(final MmsPart composeNavigationEvent) {
    super(composeNavigationEvent);
    Intrinsics.checkNotNullParameter(composeNavigationEvent, "value");
    this.value = composeNavigationEvent;
  }
  
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConversationInfoMedia)) {
      return false;
    }
    final ConversationInfoMedia conversationInfoMedia = (ConversationInfoMedia)o;
    return Intrinsics.areEqual(this.value, conversationInfoMedia.value);
  }

  @Override
  public final int hashCode() {
    // Cannot throw on null, because construction never completes with a null value.
    return this.value.hashCode();
  }
  
  public final String toString() {
    return "ConversationInfoMediaSea(value=" + this.value + ')';
  }
}
