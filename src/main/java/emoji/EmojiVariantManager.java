/*
 * Keeps an in-memory list of emoji variant events that holds at most one entry per value from the
 * lazy value delegate. updateVariant compares each stored entry's delegate value with the new
 * event's, then leaves an equal entry in place, replaces a match or appends. The list starts empty
 * for each instance.
 */
package emoji;

import compose.ComposeTextEvent;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiVariantManager {
    public final ArrayList variants;

    public EmojiVariantManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getApplicationContext().getSharedPreferences("variant-emoji-manager", 0);
        this.variants = new ArrayList();
    }

    /**
     * Example: with list [A1, B1], where A1's delegate value equals A2's, updateVariant(A2)
     * removes A1 and appends A2, giving [B1, A2]. A replaced entry therefore moves to the end.
     */
    public final void updateVariant(ComposeTextEvent newVariant) {
        Intrinsics.checkNotNullParameter(newVariant, "newVariant");
        ComposeTextEvent composeTextEvent = (ComposeTextEvent) ((Lazy) newVariant.value$delegate).getValue();
        ArrayList arrayList = this.variants;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ComposeTextEvent composeTextEvent2 = (ComposeTextEvent) arrayList.get(i);
            if (Intrinsics.areEqual((ComposeTextEvent) ((Lazy) composeTextEvent2.value$delegate).getValue(), composeTextEvent)) {
                // An entry already equal to newVariant stays where it is and the list is
                // unchanged.
                if (composeTextEvent2.equals(newVariant)) {
                    return;
                }
                // The method returns right after this removal, so shifting indexes never causes
                // later entries to be skipped.
                arrayList.remove(i);
                arrayList.add(newVariant);
                return;
            }
        }
        arrayList.add(newVariant);
    }
}
