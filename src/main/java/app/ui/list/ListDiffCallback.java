/*
 * Compares an old and a new list for DiffUtil, which calls these four methods while working out
 * row changes. Types 0 and 1 use full equality for both identity and contents; any other type
 * compares only the id of KeyItem entries. The constructor differs by type only in the parameter
 * names it reports when a list is null.
 */
package app.ui.list;

import keys.KeyItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ListDiffCallback extends DiffUtil.Callback {
   // Selects how list entries are compared; 2 compares the ids of key items.
   public final int type;
   public final ArrayList mOldKeys;
   public final List mNewKeys;

   public ListDiffCallback(ArrayList oldKeys, List newKeys, int kind) {
      type = kind;
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(oldKeys, "mOldKeys");
            Intrinsics.checkNotNullParameter(newKeys, "mNewKeys");
            break;
         case 2:
            Intrinsics.checkNotNullParameter(oldKeys, "mOldKeys");
            Intrinsics.checkNotNullParameter(newKeys, "mNewKeys");
            break;
         default:
            Intrinsics.checkNotNullParameter(oldKeys, "mOldThemes");
            Intrinsics.checkNotNullParameter(newKeys, "mNewThemes");
            break;
      }
      // Both lists are kept by reference, not copied, so they must not change until the diff has
      // been computed.
      mOldKeys = oldKeys;
      mNewKeys = newKeys;
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      switch (type) {
         case 0:
            return Intrinsics.areEqual(mOldKeys.get(oldPosition), mNewKeys.get(newPosition));
         case 1:
            return Intrinsics.areEqual(mOldKeys.get(oldPosition), mNewKeys.get(newPosition));
         default:
            // Entries with equal ids count as the same row even if other fields differ, so ids 5
            // and 5 match here.
            return Intrinsics.areEqual(((KeyItem) mOldKeys.get(oldPosition)).id, ((KeyItem) mNewKeys.get(newPosition)).id);
      }
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      switch (type) {
         case 0:
            return Intrinsics.areEqual(mOldKeys.get(oldPosition), mNewKeys.get(newPosition));
         case 1:
            return Intrinsics.areEqual(mOldKeys.get(oldPosition), mNewKeys.get(newPosition));
         default:
            // Contents are judged by id alone as well, so a KeyItem whose other fields changed
            // while its id stayed the same produces no change notification.
            return Intrinsics.areEqual(((KeyItem) mOldKeys.get(oldPosition)).id, ((KeyItem) mNewKeys.get(newPosition)).id);
      }
   }

   @Override
   public final int getNewListSize() {
      switch (type) {
         case 0:
            // Each type reads the size the same way; the switch does not change the result.
            return mNewKeys.size();
         case 1:
            return mNewKeys.size();
         default:
            return mNewKeys.size();
      }
   }

   @Override
   public final int getOldListSize() {
      switch (type) {
         case 0:
            return mOldKeys.size();
         case 1:
            return mOldKeys.size();
         default:
            return mOldKeys.size();
      }
   }
}
