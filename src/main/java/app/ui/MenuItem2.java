/*
 * Holds one immutable menu entry, a title and an action id, with value equality on both fields.
 * Two entries with the same title and id compare equal and hash alike. Example: title "A" (hash
 * 65) with action id 2 hashes to 65 * 31 + 2 = 2017.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import util.ComposerUtils;

public final class MenuItem2 {
   public final String title;
   /**
    * Either the value from the id array or the item's position, as chosen in
    * MenuAdapter.loadMenuItems.
    */
   public final int actionId;

   public MenuItem2(String title, int actionId) {
      this.title = title;
      this.actionId = actionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MenuItem2)) {
         return false;
      } else {
         MenuItem2 item = (MenuItem2)other;
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else {
            return this.actionId == item.actionId;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.actionId) + this.title.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The output reads "MenuItem(title=", the title, ", actionId=", the id, and a closing
      // parenthesis.
      return ComposerUtils.appendAndClose(new StringBuilder("MenuItem(title=").append(this.title).append(", actionId="), this.actionId, ')');
   }
}
