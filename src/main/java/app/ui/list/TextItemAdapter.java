/*
 * Adapter showing ComposeTextEvent entries as single emoji-capable text rows, using the items list
 * and diffing from BaseAdapter. Each created row gets a click listener bound to this adapter and
 * its holder, and binding sets the event's text. areContentsTheSame treats a row as unchanged when
 * the text is equal, so other fields of an event never trigger a rebind.
 */
package app.ui.list;

import base.BaseAdapter;
import app.viewhost.BaseViewHolder;

import app.conversation.ItemClickListener;

import compose.ComposeTextEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemAdapter extends BaseAdapter {
   public final PublishSubject clicks;

   /**
    * The context is not used; only the click subject is kept.
    */
   public TextItemAdapter(Context context, PublishSubject clicks) {
      Intrinsics.checkNotNullParameter(clicks, "clicks");
      this.clicks = clicks;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder baseHolder = (BaseViewHolder) holder;
      // Items must be ComposeTextEvent and holders EmojiTextHolder, as created below; other types
      // fail with ClassCastException.
      ComposeTextEvent item = (ComposeTextEvent) items.get(position);
      ((EmojiAppCompatTextView) ((EmojiTextHolder) baseHolder).binding.textView).setText(item.text);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558558, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      // The inflated root must be an EmojiAppCompatTextView, because EmojiTextHolder casts it.
      EmojiTextHolder holder = new EmojiTextHolder(view);
      view.setOnClickListener(new ItemClickListener(4, this, holder));
      return holder;
   }

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      ComposeTextEvent oldItem = (ComposeTextEvent) oldObject;
      ComposeTextEvent newItem = (ComposeTextEvent) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "old");
      Intrinsics.checkNotNullParameter(newItem, "new");
      // For example, old text "hi" and new text "hi" give true, so that row is not rebound.
      return Intrinsics.areEqual(oldItem.text, newItem.text);
   }
}
