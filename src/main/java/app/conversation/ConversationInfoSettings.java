/*
 * Immutable snapshot of a conversation's name, recipient list and archived and blocked flags, with
 * value equality over all four fields. Name and recipients are checked non-null at construction;
 * the hash and string forms go through ComposerUtils helpers.
 */
package app.conversation;

import app.util.ComposerUtils;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoSettings extends ConversationInfo
{
  public final String name;
  public final RealmList recipients;
  public final boolean archived;
  public final boolean blocked;
  
  public ConversationInfoSettings(final String name, final RealmList recipients, final boolean archived, final boolean blocked) {
    Intrinsics.checkNotNullParameter((Object)name, "name");
    Intrinsics.checkNotNullParameter((Object)recipients, "recipients");
    this.name = name;
    this.recipients = recipients;
    this.archived = archived;
    this.blocked = blocked;
  }
  
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConversationInfoSettings)) {
      return false;
    }
    final ConversationInfoSettings conversationInfoSettings = (ConversationInfoSettings)o;
    // Equal only when names, recipient lists (by their equals) and both flags all match.
    return Intrinsics.areEqual(this.name, conversationInfoSettings.name) && Intrinsics.areEqual(this.recipients, conversationInfoSettings.recipients) && this.archived == conversationInfoSettings.archived && this.blocked == conversationInfoSettings.blocked;
  }
  
  public final int hashCode() {
    // Hash chain: name times 31 plus recipients, times 31, with archived folded in by combineHash
    // and blocked added last; for example blocked=true adds 1231 and blocked=false adds 1237.
    final int nameHash = this.name.hashCode() * 31;
    final int partial = ComposerUtils.combineHash((this.recipients.hashCode() + nameHash) * 31, 31, this.archived);
    return Boolean.hashCode(this.blocked) + partial;
  }
  
  public final String toString() {
    return ComposerUtils.closeWithBoolean(new StringBuilder("ConversationInfoSettingsSea(name=").append(this.name).append(", recipients=")
            .append(this.recipients).append(", archived=").append(this.archived).append(", blocked="), this.blocked, ')');
  }
}
