// Click handlers of other screens (emoji selection, search, gallery, options, cards, sticker picker,
// compose menu, notes, phone numbers, drafts) merged into the app's ItemClickListener as kinds 5, 6, 8,
// 10, 11, 13, 14, 15, 22, 26, 27 and the default; no app file builds these kinds. Moved here verbatim;
// kept out of the build.
package app.conversation;

import app.theme.Analytics;
import app.chat.ChatListAdapter;
import stickers.ComposeAttachmentEvent;
import app.drafts.DraftAdapter;
import app.emoji.SelectionAdapter;
import app.ui.list.SelectionListener;
import app.ui.list.ThreeTextHolder;
import app.ui.list.TwoTextHolder;
import app.helpers.CommonHelpers;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import app.ui.gallery.GalleryAdapter;
import app.ui.gallery.GalleryViewHolder;
import app.ui.cards.CardAdapter;
import app.ui.cards.CardItem;
import app.ui.cards.CardViewHolder;
import app.ui.stickerpicker.StickerPickerAdapter;
import app.ui.stickerpicker.StickerPickerViewHolder;
import app.ui.notes.NoteAdapter;
import app.ui.notes.NoteItem;
import app.ui.notes.NoteViewHolder;
import app.ui.notes.PhoneViewHolder;
import app.ui.options.OptionAdapter;
import app.ui.options.OptionViewHolder;
import app.ui.search.SearchAdapter;
import app.ui.search.SearchViewHolder;
import model.MmsPart;
import app.entity.EmojiEntity;
import model.PhoneNumber;
import app.model.SearchEntry;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ItemClickListener.onClick, the kinds that no app file builds. */
abstract class ItemClickListenerMerged {
    /**
     * Its type depends on the kind. Cases 10, 13, 14, 26 and 27 hold their adapter here and the
     * view holder in payload; cases 5, 6, 11 and 15 hold the holder here and the adapter in
     * payload.
     */
    Object target;
    /**
     * The second object of the pair. It must match the type that the kind's case casts it to, or
     * onClick throws ClassCastException.
     */
    Object payload;

    /**
     * Each kind casts target and payload as its own pair. Kinds without a case of their own fall
     * to the default draft handler.
     */
    void onClick(int kind, View view) {
        switch (kind) {
            case 5: {
                TwoTextHolder holder = (TwoTextHolder) this.target;
                View view2 = holder.itemView;
                // Throws if the holder's itemView is null before it is passed on.
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                android.support.v4.media.session.g_2.g(view2);

                // The "new" flags are stored as false before the root view is hidden, so the badge
                // and hint stay off after a rebind.
                if (holder.getAdapterPosition() != -1) {
                    SelectionAdapter adapter = (SelectionAdapter) this.payload;
                    adapter.prefs.badgeNew.set(Boolean.FALSE);
                    adapter.prefs.hintNew.set(Boolean.FALSE);
                    android.support.v4.media.session.g_2.X((View) holder.binding.root, false);
                    SelectionListener listener = adapter.listener;
                    if (listener != null) {
                        // The dismiss callback runs only when a listener is set. The stored flags
                        // and the hidden root are kept either way.
                        listener.onDismiss();
                    }
                }
                return;
            }
            case 6: {
                ThreeTextHolder holder = (ThreeTextHolder) this.target;
                // getAdapterPosition gives -1 (NO_POSITION) for a holder that is no longer bound
                // to a position, and such clicks are dropped.
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    SelectionAdapter adapter = (SelectionAdapter) this.payload;
                    // The position is read again after the check and used directly as an index
                    // into items.
                    Object content = adapter.items.get(position);
                    // Entries that are not EmojiEntity, such as headers, are ignored silently.
                    if (content instanceof EmojiEntity) {
                        SelectionListener listener = adapter.listener;
                        if (listener != null) {
                            listener.onSelected(((EmojiEntity) content).getContentEmoji());
                        }
                    }
                }
                return;
            }
            case 8: {
                ((Function1) this.target).invoke(-1.0f);
                ((Function0) this.payload).invoke();
                return;
            }
            case 10: {
                SearchViewHolder holder = (SearchViewHolder) this.payload;
                SearchEntry content = (SearchEntry) ((SearchAdapter) this.target).getItem(holder.getAdapterPosition());
                // getItem may give null for a position that is no longer valid, and in that case
                // nothing is emitted.
                if (content != null) {
                    ((SearchAdapter) this.target).selectedIds.onNext(content.realmGet$id());
                }
                return;
            }
            case 11: {
                GalleryViewHolder holder = (GalleryViewHolder) this.target;
                int position = holder.getAdapterPosition();
                GalleryAdapter adapter = (GalleryAdapter) this.payload;

                // Position 0 is the camera tile; every later position maps straight to
                // adapter.items at that same index.
                if (position == 0) {
                    // The camera tile emits Unit and carries no item.
                    adapter.cameraClicks.onNext(Unit.INSTANCE);
                } else {
                    adapter.selectClicks.onNext(adapter.items.get(holder.getAdapterPosition()));
                }
                return;
            }
            case 13: {
                OptionAdapter adapter = (OptionAdapter) this.target;
                OptionViewHolder holder = (OptionViewHolder) this.payload;
                // A stale position can make items.get throw; the error is printed and the click is
                // dropped instead of crashing.
                try {
                    adapter.selectClicks.onNext(adapter.items.get(holder.getAdapterPosition()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }
            case 14: {
                CardViewHolder holder = (CardViewHolder) this.payload;
                // Subscribers receive the card's name, not the card item itself.
                String name = ((CardItem) ((CardAdapter) this.target).items.get(holder.getAdapterPosition())).name;
                ((CardAdapter) this.target).clicks.onNext(name);
                return;
            }
            case 15: {
                StickerPickerViewHolder holder = (StickerPickerViewHolder) this.target;
                // The sticker click is emitted before the analytics event is logged, so
                // subscribers still see it even if logging fails.
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    StickerPickerAdapter adapter = (StickerPickerAdapter) this.payload;
                    ComposeAttachmentEvent event = (ComposeAttachmentEvent) adapter.items.get(position);
                    adapter.clicks.onNext(event);

                    Bundle bundle = new Bundle();
                    String name = event.name;
                    // The event is logged as "action_click_sticker_compose" with the sticker name
                    // stored under "sticker_name".
                    bundle.putString("sticker_name", name);

                    int flags = Analytics.flags;
                    // Logged through the adapter's context, once for each click on a bound holder.
                    CommonHelpers.logAnalyticsEventWithParams(adapter.context, "action_click_sticker_compose", bundle);
                }
                return;
            }
            case 22: {
                int value = ComposeActivitySeaSea.menuState;
                ((ComposeActivitySeaSea) this.target).onOptionsItemSelected((MenuItem) this.payload);
                return;
            }
            case 26: {
                NoteAdapter adapter = (NoteAdapter) this.target;
                NoteViewHolder holder = (NoteViewHolder) this.payload;
                try {
                    // Uses the same guard as case 13: a failing lookup or emission is printed and
                    // the click is dropped.
                    adapter.noteClicks.onNext((NoteItem) adapter.items.get(holder.getAdapterPosition()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }
            case 27: {
                PhoneViewHolder holder = (PhoneViewHolder) this.payload;
                ((ChatListAdapter) this.target).selectItem(((PhoneNumber) ((ChatListAdapter) this.target).items.get(holder.getAdapterPosition())).realmGet$id());
                return;
            }
            default: {
                // Every kind without a case of its own lands here, so target must then be an
                // MmsPart and payload a DraftAdapter.
                MmsPart draft = (MmsPart) this.target;

                // An invalid draft, for example one already deleted from the store, emits nothing.
                if (draft.isValid()) {
                    ((DraftAdapter) this.payload).clicks.onNext(draft.realmGet$id());
                }
                return;
            }
        }
    }
}
