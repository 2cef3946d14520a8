/*
 * RecyclerView adapter serving three list kinds chosen by type: 0 shows headers and text items in
 * GroupHolder rows, 1 shows sticker headers and sticker items in StickerFolderHolder rows, and 2
 * shows plain strings in SingleTextHolder rows that report clicks. The first constructor fixes
 * type 2 and takes the caller's click subject and an inflater. The second takes the kind and
 * builds its own subject and a ThemeCompose wrapper around the colors. setItems replaces the
 * contents by diffing against the current list, then notifies the listener held in extra, if any.
 */
package app.ui.list;

import listeners.ItemListener;
import groups.GroupHolder;
import items.Item;
import headers.HeaderItem;
import stickerlist.StickerFolderHolder;
import textlist.SingleTextHolder;
import stickers.StickerHeader;
import app.sticker.model.StickerItem;

import app.conversation.ItemClickListener;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
   // Selects the kind of list this adapter shows.
   public final int type;
   /**
    * Holds ThemeColors for type 2 from the first constructor, or a ThemeCompose wrapper from the
    * second; onCreateViewHolder casts it according to type.
    */
   public Object colors;
   /**
    * Click events from rows are emitted here; holders receive this subject when created.
    */
   public final PublishSubject clicks;
   /**
    * Backing list read by every count, view-type and bind call; setItems replaces its contents in
    * place.
    */
   public final ArrayList items;
   // Holds the layout inflater, or the listener notified after setItems.
   public Object extra;

   public MultiTypeAdapter(Context context, PublishSubject clicks, ThemeColors colors) {
      type = 2;
      Intrinsics.checkNotNullParameter(clicks, "clicks");
      Intrinsics.checkNotNullParameter(colors, "colors");
      this.clicks = clicks;
      this.colors = colors;
      items = new ArrayList<>();
      extra = LayoutInflater.from(context);
   }

   @Override
   public final int getItemCount() {
      switch (type) {
         case 0:
            return items.size();
         case 1:
            return items.size();
         default:
            return items.size();
      }
   }

   @Override
   public int getItemViewType(int position) {
      switch (type) {
         case 0:
            // View type 1 marks a header row and 2 any other entry; onBindViewHolder relies on
            // these values to pick its cast.
            return items.get(position) instanceof HeaderItem ? 1 : 2;
         case 1:
            return items.get(position) instanceof StickerHeader ? 1 : 2;
         default:
            // Type 2 has a single row kind, so it uses the adapter's default view type.
            return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (type) {
         case 0:
            {
               Object item = items.get(position);
               Intrinsics.checkNotNullExpressionValue(item, "get(...)");
               // The view type is recomputed from the item so the cast below matches how the row
               // was classified.
               int viewType = getItemViewType(position);
               if (viewType != 1) {
                  if (viewType == 2) {
                     Item textItem = (Item) item;
                     ((GroupHolder) holder).bind(textItem.getText());
                  }
               } else {
                  HeaderItem header = (HeaderItem) item;
                  ((GroupHolder) holder).bind(header.title);
               }
               return;
            }
         case 1:
            {
               StickerFolderHolder folderHolder = (StickerFolderHolder) holder;
               Object item = items.get(position);
               Intrinsics.checkNotNullExpressionValue(item, "get(...)");
               int viewType = getItemViewType(position);
               if (viewType != 1) {
                  if (viewType == 2) {
                     folderHolder.bind(((StickerItem) item).getName());
                  }
               } else {
                  folderHolder.bind(((StickerHeader) item).label);
               }
               return;
            }
         default:
            {
               SingleTextHolder textHolder = (SingleTextHolder) holder;
               Object item = items.get(position);
               Intrinsics.checkNotNullExpressionValue(item, "get(...)");
               // Type 2 entries must be Strings; any other entry fails on this cast.
               String text = (String) item;
               ((EmojiAppCompatTextView) textHolder.binding.textView).setText(text);
               return;
            }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (type) {
         case 0:
            {
               // Types 0 and 1 inflate the same layout from the parent's context and differ only
               // in the holder class; the row text takes the divider color.
               View view = LayoutInflater.from(parent.getContext()).inflate(2131558561, parent, false);
               Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
               PublishSubject clicks = this.clicks;
               GroupHolder holder = new GroupHolder(view, clicks);
               ((SeaTextView) holder.binding.textView).setTextColor(((ThemeCompose) colors).getDividerColor());
               return holder;
            }
         case 1:
            {
               View view = LayoutInflater.from(parent.getContext()).inflate(2131558561, parent, false);
               Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
               PublishSubject clicks = this.clicks;
               StickerFolderHolder holder = new StickerFolderHolder(view, clicks);
               ((SeaTextView) holder.binding.textView).setTextColor(((ThemeCompose) colors).getDividerColor());
               return holder;
            }
         default:
            {
               // Type 2 reuses the inflater captured at construction instead of the parent's
               // context.
               View view = ((LayoutInflater) extra).inflate(2131558566, parent, false);
               Intrinsics.checkNotNull(view);
               SingleTextHolder holder = new SingleTextHolder(view);
               ((EmojiAppCompatTextView) holder.binding.textView).setTextColor(((ThemeColors) colors).primaryTextColor(null));
               // Row clicks go to an ItemClickListener given 28, the holder and this adapter.
               view.setOnClickListener(new ItemClickListener(28, holder, this));
               return holder;
            }
      }
   }

   public void setItems(List list) {
      switch (type) {
         case 0:
            {
               Intrinsics.checkNotNullParameter(list, "data");
               ArrayList items;
               // The diff runs before the list is cleared because the callback holds this same
               // list and reads the old entries from it; kind 0 means full equality. For example,
               // old [a, b] and new [a, c] dispatch one removal and one insertion at position 1.
               DiffUtil.DiffResult update = DiffUtil.calculateDiff(new ListDiffCallback(items = this.items, list, 0));
               items.clear();
               items.addAll((Collection) list);
               // Updates are dispatched after the contents are replaced, so the RecyclerView sees
               // the new data when it rebinds.
               update.dispatchUpdatesTo(this);
               ItemListener listener = (ItemListener) this.extra;
               if (listener != null) {
                  listener.onChanged();
               }
               return;
            }
         default:
            {
               Intrinsics.checkNotNullParameter(list, "data");
               ArrayList items;
               DiffUtil.DiffResult update = DiffUtil.calculateDiff(new ListDiffCallback(items = this.items, list, 0));
               items.clear();
               items.addAll((Collection) list);
               update.dispatchUpdatesTo(this);
               // Here extra may hold the LayoutInflater, so the listener is used only when it
               // really is an ItemListener.
               ItemListener listener = this.extra instanceof ItemListener ? (ItemListener) this.extra : null;
               if (listener != null) {
                  listener.onChanged();
               }
               return;
            }
      }
   }

   public MultiTypeAdapter(Context context, ThemeColors colors, int kind) {
      type = kind;
      switch (kind) {
         case 1:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(colors, "colors");
            break;
         default:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(colors, "colors");
            break;
      }
      // Colors are wrapped so onCreateViewHolder can read the divider color; extra stays null, so
      // setItems notifies no listener unless one is assigned.
      this.colors = new ThemeCompose(colors, null);
      // This constructor creates its own click subject, readable through clicks.
      clicks = PublishSubject.create();
      items = new ArrayList<>();
   }
}
