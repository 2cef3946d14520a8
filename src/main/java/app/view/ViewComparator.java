/*
 * Comparator whose ordering is picked by kind, covering views, recent emoji, stickers and kaomoji,
 * tasks, ordered and ranked items, messages, conversations and int arrays. Each case casts both
 * arguments to its own type, so a kind paired with the wrong element type throws
 * ClassCastException. Timestamp, date, sort-key and rank cases delegate to
 * ConsentComposeUtils.compare, some with the arguments in reverse order.
 */
package app.view;

import scroll.ScrollItem;
import scroll.OrderedItem;

import entries.OrderedEntry;

import app.emoji.RecentEmojiData;
import app.recent.RecentKaoEmojiData;
import app.ui.tasks.TaskEntry;
import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatRegistry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.consent_sdk.ConsentComposeUtils;

import ranking.RankedItem;

import java.util.Comparator;
import java.util.WeakHashMap;

import model.Message;
import conversations.ConversationRank;
import model.Conversation;

import recent.RecentSticker;

import helpers.ComposerUtils;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompatRegistry.tags;
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Higher Z sorts first. The result is -1 when the first view is above, 1 when it
                // is below, and 0 when the values are equal or either is NaN.
                if (!(z > z2)) {
                    return z < z2 ? 1 : 0;
                }
                return -1;
            case 1:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Ascending top edge by int subtraction, which assumes the difference fits in an
                // int; cases 4, 12 and 13 use the same pattern.
                return view3.getTop() - view4.getTop();
            case 2:
                // The second item's timestamp is passed first, the reverse of the argument order
                // in case 8. Cases 3, 10, 11, 14, 15, 18 and the default swap the same way.
                return ConsentComposeUtils.compare(((RecentEmojiData) obj2).timestamp, ((RecentEmojiData) obj).timestamp);
            case 3:
                return ConsentComposeUtils.compare(((RecentEmojiData) obj2).timestamp, ((RecentEmojiData) obj).timestamp);
            case 4:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                return orderedItem.order - orderedItem2.order;
            case 5:
                ScrollItem scrollItem = (ScrollItem) obj;
                ScrollItem scrollItem2 = (ScrollItem) obj2;
                RecyclerView recyclerView = scrollItem.recyclerView;
                // Items with a RecyclerView come before those without, then flag true before
                // false, then higher rank, then lower position. Example: two attached, flagged
                // items with ranks 3 and 5 sort the rank 5 item first.
                if ((recyclerView == null) != (scrollItem2.recyclerView == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                boolean z3 = scrollItem.flag;
                boolean z4 = scrollItem2.flag;
                if (z3 != z4) {
                    return z3 ? -1 : 1;
                }
                int i = scrollItem2.rank - scrollItem.rank;
                return i != 0 ? i : scrollItem.position - scrollItem2.position;
            case 6:
                return ConsentComposeUtils.compare(((TaskEntry) obj).task.getSortKey(), ((TaskEntry) obj2).task.getSortKey());
            case 7:
                OrderedEntry orderedEntry = (OrderedEntry) obj;
                // Descending order: the second entry's order minus the first's.
                return ((OrderedEntry) obj2).order - orderedEntry.order;
            case 8:
                return ConsentComposeUtils.compare(((Message) obj).getDate(), ((Message) obj2).getDate());
            case 9:
                // Natural ordering; both elements must be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 10:
                return ConsentComposeUtils.compare(((Conversation) obj2).getDate(), ((Conversation) obj).getDate());
            case 11:
                return ConsentComposeUtils.compare(((ConversationRank) obj2).rank, ((ConversationRank) obj).rank);
            case 12:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                return rankedItem.rank - rankedItem2.rank;
            case 13:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Only the first element of each array is compared, so the arrays must be
                // non-empty.
                return iArr[0] - iArr2[0];
            case 14:
                return ConsentComposeUtils.compare(((RecentSticker) obj2).timestamp, ((RecentSticker) obj).timestamp);
            case 15:
                return ConsentComposeUtils.compare(((RecentSticker) obj2).timestamp, ((RecentSticker) obj).timestamp);
            case 16:
                return ConsentComposeUtils.compare(((Message) obj).getDate(), ((Message) obj2).getDate());
            case 17:
                // This kind never returns normally. A null first argument throws whatever
                // ComposerUtils.unexpectedNull builds from the second; anything else throws
                // ClassCastException.
                if (obj == null) {
                    throw ComposerUtils.unexpectedNull(obj2);
                }
                throw new ClassCastException();
            case 18:
                return ConsentComposeUtils.compare(((RecentKaoEmojiData) obj2).timestamp, ((RecentKaoEmojiData) obj).timestamp);
            // Any kind outside 0 to 18 compares kaomoji timestamps like case 18.
            default:
                return ConsentComposeUtils.compare(((RecentKaoEmojiData) obj2).timestamp, ((RecentKaoEmojiData) obj).timestamp);
        }
    }
}
