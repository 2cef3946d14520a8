// Long-click handlers of other screens (dialog lists, conversation and message selection, notes)
// merged into the app's ItemLongClickListener as kinds 1 to 4 and the default; no app file builds
// these kinds. Moved here verbatim; kept out of the build.
package app.conversation;

import android.view.View;
import java.util.List;
import app.base.ItemSelector;
import app.dialog.DialogList;
import app.dialog.ConversationHolder;
import app.dialog.DialogAdapter;
import app.dialog.DialogViewHolder;
import app.ui.holder.LayoutHolder;
import app.ui.holder.ConstraintHolder;
import app.ui.holder.MessageAdapter;
import app.ui.notes.NoteAdapter;
import app.ui.notes.NoteItem;
import app.ui.notes.NoteRecord;
import app.ui.notes.NoteViewHolder;
import model.Message;
import model.Conversation;

/** ItemLongClickListener.onLongClick, the kinds that no app file builds. */
abstract class ItemLongClickListenerMerged {
    /**
     * target and payload hold the two objects a kind works on, and each case casts them to its own
     * types. If a kind is paired with objects of other types, the cast throws ClassCastException.
     */
    Object target;
    Object payload;

    /**
     * Every kind returns true, so the long click is always consumed. Android then performs no
     * ordinary click for the same press.
     */
    boolean onLongClick(int kind, View view) {
        switch (kind) {
            case 1: {
                DialogViewHolder holder = (DialogViewHolder) this.target;

                // A position of -1 marks a holder with no current adapter position. The guard
                // keeps items.get from being called with -1.
                if (holder.getAdapterPosition() != -1) {
                    DialogAdapter adapter = (DialogAdapter) this.payload;
                    // The record at the holder's position is pushed to the adapter's toggleClicks
                    // stream. Its subscribers decide what the toggle does.
                    adapter.toggleClicks.onNext((NoteRecord) adapter.items.get(holder.getAdapterPosition()));
                }

                return true;
            }
            case 2: {
                DialogList list = (DialogList) this.target;
                ConversationHolder holder = (ConversationHolder) this.payload;

                // Exceptions from a stale position or a detached item are printed and swallowed;
                // the event is still consumed.
                try {
                    // The item may be null or no longer valid after it was deleted from the store.
                    // In either case the selection and the highlight stay as they were.
                    Conversation item = (Conversation) list.getItem(holder.getAdapterPosition());
                    if (item != null && item.isValid()) {
                        // Selects the item first and then sets activated from the actual
                        // selection, so the highlight matches the selection state.
                        list.setSelected(item.realmGet$id(), true);
                        // selectedIds is read as a List, so contains scans it for the id.
                        holder.itemView.setActivated(((List) list.selectedIds).contains(item.realmGet$id()));
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return true;
            }
            case 3: {
                // The adapter is held through the ItemSelector type, so only the selector's
                // getItem, setSelectedState and isSelected are used.
                ItemSelector selector = (MessageAdapter) this.target;
                LayoutHolder holder = (LayoutHolder) this.payload;

                try {
                    Message item = (Message) selector.getItem(holder.getAdapterPosition());
                    // Selection requires the item to be valid and loaded; otherwise the holder's
                    // activated state stays unchanged.
                    if (item != null && item.isValid() && item.isLoaded()) {
                        selector.setSelectedState(item.realmGet$id(), true);
                        holder.itemView.setActivated(selector.isSelected(item.realmGet$id()));
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }


                return true;
            }
            case 4: {
                // Unlike case 3, nothing is caught here, so a bad position throws out of the
                // listener.
                ConstraintHolder holder = (ConstraintHolder) this.payload;
                Message item = (Message) ((MessageAdapter) this.target).getItem(holder.getAdapterPosition());
                // A Realm object from an async query reports isLoaded false until its data
                // arrives. Such an item is skipped, as in case 3.
                if (item != null && item.isValid() && item.isLoaded()) {
                    ((MessageAdapter) this.target).setSelectedState(item.realmGet$id(), true);
                    holder.itemView.setActivated(((MessageAdapter) this.target).isSelected(item.realmGet$id()));
                }

                return true;
            }
            default: {
                // The default branch serves every kind other than 1 to 4: the notes list, which
                // emits the long-pressed note rather than changing a selection.
                NoteAdapter adapter = (NoteAdapter) this.target;
                NoteViewHolder holder = (NoteViewHolder) this.payload;
                try {
                    // A position that no longer fits items makes get throw. The exception is
                    // printed below, no note is emitted, and the click is still consumed.
                    adapter.noteLongClicks.onNext((NoteItem) adapter.items.get(holder.getAdapterPosition()));

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return true;
            }
        }
    }
}
