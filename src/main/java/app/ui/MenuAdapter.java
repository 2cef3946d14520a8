/*
 * One RecyclerView adapter that runs in two modes fixed by the constructor: mode 0 is a selectable
 * menu list of MenuItem2 rows, and mode 1 is a list of ConversationItem rows. The shared Object
 * fields hold different types per mode, and every method switches on mode before casting them. In
 * mode 0, loadMenuItems fills the data from resource arrays and setSelectedId moves the check mark
 * between two rows. In mode 1, the diff callbacks compare conversation id, label and count, and
 * each bind launches a HighlightJob on the default dispatcher. A cast that does not fit the mode
 * throws ClassCastException.
 */
package app.ui;

import base.BaseAdapter;
import app.viewhost.BaseViewHolder;

import common.ContactsBinding;

import app.conversation.ItemClickListener;
import app.dispatch2.ConversationViewHolder;
import app.dispatch2.HighlightJob;

import kotlinx.coroutines.Dispatchers;
import util.ThemeResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;


import model.Message;
import model.Conversation;
import model.ConversationItem;

import app.theme.DateFormatter;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import android.support.v4.media.session.g_2;

import kotlin.jvm.internal.Intrinsics;


import callbacks.ColorsInitializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MenuAdapter extends BaseAdapter {
   /**
    * 0 for the menu list and 1 for the conversation list; no other value is set.
    */
   public final int mode;
   public final Context context;
   /**
    * Mode 0: the selected action id, or null when nothing is selected. Mode 1: a lazy value built
    * from the colors. setSelectedId and mode-0 binding cast this to Integer, so they belong to
    * mode 0 only.
    */
   public Serializable selected;
   /**
    * Mode 0 holds ThemeColors and mode 1 holds DateFormatter.
    */
   public final Object source;
   public final Object events;
   /**
    * Mode 0 holds a CompositeDisposable that is cleared on detach. Mode 1 holds a ThemeCompose for
    * text colors.
    */
   public final Object disposablesOrColors;

   public MenuAdapter(ThemeColors colors, Context context) {
      super();
      this.mode = 0;
      this.context = context;
      this.source = colors;
      this.events = PublishSubject.create();
      this.disposablesOrColors = new CompositeDisposable();
   }

   public static void loadMenuItems(MenuAdapter adapter, int stringArrayRes) {
      // Passing -1 means no id array is read, so each item's action id equals its position: three
      // titles give ids 0, 1 and 2.
      adapter.loadMenuItems(stringArrayRes, -1);
   }

   public void loadMenuItems(int stringArrayRes, int idsArrayRes) {
      Context context = this.context;
      int[] ids;
      // -1 is the sentinel for no id array.
      if (idsArrayRes != -1) {
         ids = context.getResources().getIntArray(idsArrayRes);
      } else {
         ids = null;
      }

      String[] titles = context.getResources().getStringArray(stringArrayRes);
      ArrayList list = new ArrayList<>(titles.length);
      int index = 0;

      for (String title : titles) {
         int next = index + 1;
         int actionId = index;
         // An id array shorter than the titles is allowed. Titles past its end fall back to their
         // index, so titles A, B, C with ids {10, 20} give action ids 10, 20 and 2.
         if (ids != null) {
            Integer id = ArraysKt.getOrNull(ids, index);
            if (id != null) {
               actionId = id;
            }
         }

         list.add(new MenuItem2(title, actionId));
         index = next;
      }

      // Replaces the whole data list with the new items.
      this.setData(list);
   }

   /**
    * Finds the row of the current selection and the row of id, then stores id and refreshes both
    * rows. Example: with action ids [5, 7, 9], a selection of 7 and an id of 9, oldPosition is 1
    * and newPosition is 2.
    */
   public void setSelectedId(Integer id) {
      Iterable items = (Iterable)this.data;
      ArrayList actionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (MenuItem2 item : (Iterable<MenuItem2>)items) {
         actionIds.add(Integer.valueOf(item.actionId));
      }

      Iterator iterator = actionIds.iterator();
      int index = 0;
      int oldPosition = 0;
      int newPosition;

      // Counts rows until one matches the current selection. If none matches, or nothing is
      // selected, oldPosition ends at -1.
      while (true) {
         boolean hasNext = iterator.hasNext();
         newPosition = -1;
         if (!hasNext) {
            oldPosition = -1;
            break;
         }

         int actionId = ((Number)iterator.next()).intValue();
         Integer current = (Integer)this.selected;
         if (current != null && actionId == current.intValue()) {
            break;
         }

         ++oldPosition;
      }

      Iterable sameItems = (Iterable)this.data;
      ArrayList newActionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameItems, 10));

      for (MenuItem2 item : (Iterable<MenuItem2>)sameItems) {
         newActionIds.add(Integer.valueOf(item.actionId));
      }

      // Stops at the first row whose action id equals id. With no match, newPosition keeps the -1
      // set inside the loop above.
      for (Number number : (ArrayList<Number>)newActionIds) {
         if (number.intValue() == id.intValue()) {
            newPosition = index;
            break;
         }

         ++index;
      }

      this.selected = id;
      this.notifyItemChanged(oldPosition);
      this.notifyItemChanged(newPosition);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.mode) {
         case 0:
            BaseViewHolder menuHolder = (BaseViewHolder)holder;
            MenuItem2 menuItem = (MenuItem2)this.data.get(position);
            n1 binding = ((MenuItemViewHolder)menuHolder).binding;
            ((LiteTextView)binding.A).setText(menuItem.title);
            // The menu text color comes from getStrokeWidth(null) on ThemeColors.
            int textColor = ((ThemeColors)this.source).getStrokeWidth(null);
            ((LiteTextView)binding.A).setTextColor(textColor);
            Integer selectedId = (Integer)this.selected;
            boolean isSelected;
            if (selectedId != null) {
               // A row is selected when its action id equals the stored selection, so duplicate
               // ids would check every row with that id.
               isSelected = menuItem.actionId == selectedId;
            } else {
               isSelected = false;
            }

            ImageView check = (ImageView)binding.z;
            // The activated state picks the first tint in the ColorStateList built in
            // onCreateViewHolder. The inactive state picks the tertiary text color.
            check.setActivated(isSelected);
            // The second argument is whether any id is selected at all, not whether this row is.
            g_2.X(check, (Integer)this.selected != null);
            return;
         default:
            BaseViewHolder viewHolder = (BaseViewHolder)holder;

            try {
               ConversationItem previous = (ConversationItem)CollectionsKt.getOrNull(this.data, position - 1);
               ConversationItem item = (ConversationItem)this.data.get(position);
               ConversationViewHolder conversationHolder = (ConversationViewHolder)viewHolder;
               Group header = (Group)conversationHolder.binding.headerGroup;
               Conversation conversation = item.conversation;
               // The header shows only on the first row with a positive count that directly
               // follows a row with count 0. For counts [0, 0, 3, 4] it shows at position 2 and
               // not at 3. Position 0 never shows it, because there is no previous row.
               g_2.X(header, item.count > 0 && previous != null && previous.count == 0);
               // Each bind starts a new coroutine in a fresh scope, and the job gets the item,
               // adapter and holder.
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HighlightJob(item, this, viewHolder, null));
               GroupAvatarViewSea avatars = (GroupAvatarViewSea)conversationHolder.binding.avatars;
               // Recipients are reassigned only when they differ, which avoids reloading the
               // avatars when the same row is bound again.
               if (!Intrinsics.areEqual(avatars.getRecipients(), conversation.getRecipients())) {
                  avatars.setRecipients(conversation.getRecipients());
               }

               int count = item.count;
               Context context = this.context;
               // With count 0 the row shows the date and the message snippet. With a positive
               // count the date is hidden and the snippet line shows the formatted count.
               if (count == 0) {
                  g_2.X((LiteTextView)conversationHolder.binding.date, true);
                  TextView date = (LiteTextView)conversationHolder.binding.date;
                  DateFormatter dateFormatter = (DateFormatter)this.source;
                  Message lastMessage = conversation.getLastMessage();
                  // A conversation with no last message is formatted from time 0.
                  date.setText(dateFormatter.formatRelativeTime(lastMessage != null ? lastMessage.getDate() : 0L));
                  Message latest = conversation.getLastMessage();
                  String snippet;
                  // An outgoing last message wraps the snippet in a format string; otherwise the
                  // snippet is shown as is.
                  if (latest != null && latest.isOutgoing()) {
                     snippet = context.getString(2131952101, conversation.getSnippet());
                  } else {
                     snippet = conversation.getSnippet();
                  }

                  // The text is set only when it changes, which avoids a needless relayout on
                  // rebind.
                  if (!Intrinsics.areEqual(((LiteTextView)conversationHolder.binding.snippet).getText(), snippet)) {
                     ((LiteTextView)conversationHolder.binding.snippet).setText(snippet);
                  }

                  return;
               }

               g_2.X((LiteTextView)conversationHolder.binding.date, false);
               String countText = context.getString(2131952095, Integer.valueOf(count));
               if (!Intrinsics.areEqual(((LiteTextView)conversationHolder.binding.snippet).getText(), countText)) {
                  ((LiteTextView)conversationHolder.binding.snippet).setText(countText);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.mode) {
         case 0: {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558623, parent, false);
            // State order matters: the first color in the paired array below is used when the row
            // is activated, and the second otherwise.
            int[][] states = new int[][]{{android.R.attr.state_activated}, {-android.R.attr.state_activated}};
            Context context = parent.getContext();
            int tertiaryColor = ThemeResolver.resolveAttrColor(context, android.R.attr.textColorTertiary);
            MenuItemViewHolder holder = new MenuItemViewHolder(view);
            ImageView check = (ImageView)holder.binding.z;
            int[] colors = new int[]{((ThemeColors)this.source).getOpacity(null), tertiaryColor};
            check.setImageTintList(new ColorStateList(states, colors));
            view.setOnClickListener(new ItemClickListener(3, this, holder));
            return holder;
         }
         default: {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558702, parent, false);
            ConversationViewHolder holder = new ConversationViewHolder(view);
            ContactsBinding binding = holder.binding;
            LiteTextView title = (LiteTextView)binding.title;
            // Mode 1 only, where this field holds ThemeCompose.
            ThemeCompose theme = (ThemeCompose)this.disposablesOrColors;
            title.setTextColor(theme.getHighlightColor());
            ((LiteTextView)binding.snippet).setTextColor(theme.getShadowColor());
            ((LiteTextView)binding.date).setTextColor(theme.getShadowColor());
            view.setOnClickListener(new ItemClickListener(9, holder, this));
            return holder;
         }
      }
   }

   @Override
   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      switch (this.mode) {
         case 0:
            ((CompositeDisposable)this.disposablesOrColors).clear();
            return;
         default:
      }
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      switch (this.mode) {
         case 1:
            ConversationItem oldConversation = (ConversationItem)oldItem;
            ConversationItem newConversation = (ConversationItem)newItem;
            // A change in label, conversation id or count makes a different item, so DiffUtil
            // replaces the row rather than rebinding it.
            return Intrinsics.areEqual(oldConversation.label, newConversation.label) && oldConversation.conversation.realmGet$id() == newConversation.conversation.realmGet$id() && oldConversation.count == newConversation.count;
         default:
            return super.areItemsTheSame(oldItem, newItem);
      }
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      switch (this.mode) {
         case 1:
            ConversationItem oldConversation = (ConversationItem)oldItem;
            ConversationItem newConversation = (ConversationItem)newItem;
            // Contents match when the id is the same and both counts are zero, or both are
            // positive.
            return oldConversation.conversation.realmGet$id() == newConversation.conversation.realmGet$id() && (oldConversation.count > 0) == (newConversation.count > 0);
         default:
            return super.areContentsTheSame(oldItem, newItem);
      }
   }

   public MenuAdapter(ThemeColors colors, Context context, DateFormatter dateFormatter, ComposeNavigator navigator) {
      super();
      this.mode = 1;
      this.context = context;
      this.source = dateFormatter;
      this.events = navigator;
      this.disposablesOrColors = new ThemeCompose(colors, null);
      // In this mode the selected field holds a lazy value rather than a menu selection.
      this.selected = (Serializable) LazyKt.lazy(new ColorsInitializer(colors, 10));
   }
}
