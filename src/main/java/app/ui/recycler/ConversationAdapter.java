/*
 * Backs a selectable, Realm-driven RecyclerView list in one of two modes chosen by the
 * constructor. The ThemeColors constructor sets type 0: StickerEntity rows in ContactViewHolder,
 * with the icon tint built from the theme colours when a holder is created and the name and avatar
 * set on each bind. The DateFormatter constructor sets type 1: Conversation rows in
 * ConversationViewHolder. There, getItemViewType separates unread items from read ones so bold
 * styling is applied once per holder, and each bind fills avatars, title, relative date, label and
 * snippet and marks selection. updateData and setItems both hand new Realm results to setResults.
 */
package app.ui.recycler;

import app.viewhost.SelectableRealmAdapter;

import app.theme.DateFormatter;
import app.theme.ThemeColors;
import app.conversation.ItemClickListener;
import app.blocked.ui.ConversationViewHolder;
import click.ClickHandler;
import longclick.LongClickHandler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.google.android.gms.internal.ads.xb_2;
import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import io.reactivex.subjects.PublishSubject;

import app.entity.StickerEntity;
import model.Conversation;
import model.Message;

import util.ThemeResolver;

import items.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ConversationAdapter extends SelectableRealmAdapter {
      // 0: contact rows tinted with the theme colors, 1: conversation rows with formatted dates
      public final int type;
      public final Context context;
      /**
       * Holds ThemeColors when type is 0 and a DateFormatter when type is 1; each branch casts it
       * back to what its constructor stored.
       */
      public final Object colorsOrDateFormatter;
      public final PublishSubject clicks;
      /** The screen that shows the list, the colours of its rows, and the view shown beside the empty text. */
      public Object listener;
      public app.theme.ThemeCompose themeColors;
      public View actionView;
      /** The compose items shown above the conversations (MainState.composeItemsSea). */
      public final ComposeItemHeaderAdapter headerAdapter = new ComposeItemHeaderAdapter();

      public ConversationAdapter(ThemeColors colors, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(colors, "colors");
            this.type = 0;
            this.context = context;
            this.colorsOrDateFormatter = colors;
            this.clicks = PublishSubject.create();
      }

      public ConversationAdapter(Context context, DateFormatter dateFormatterSea) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateFormatterSea, "dateFormatterSea");
            this.type = 1;
            this.context = context;
            this.colorsOrDateFormatter = dateFormatterSea;
            this.clicks = PublishSubject.create();
      }

      @Override
      public int getItemViewType(int position) {
            switch (type) {
                  case 1: {
                        Conversation currentItem = (Conversation) getItem(position);
                        // Null items and unread conversations give 0, read ones give 1. An unread
                        // row therefore lands in a holder created bold, and a read row never
                        // reuses a bold holder, since RecyclerView recycles holders only within a
                        // view type.
                        return currentItem != null && !currentItem.isUnread() ? 1 : 0;
                  }
                  default:
                        return super.getItemViewType(position);
            }
      }

      @Override
      public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (type) {
                  case 0: {
                        // The resolved attribute colour tints icons that are not activated;
                        // activated ones take the theme's holder colour.
                        int stateNormal = ThemeResolver.resolveAttrColor(parent.getContext(), 16842806);
                        ColorStateList colorStateListTintColor = new ColorStateList(
                              new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}},
                              new int[]{((ThemeColors) this.colorsOrDateFormatter).getColorHolder(null).getColor(), stateNormal});

                        View inflate = LayoutInflater.from(parent.getContext())
                              .inflate(
                                    2131558568
                                    , parent, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

                        ContactViewHolder viewHolder = new ContactViewHolder(inflate);
                        // The tint is set once per holder because it depends only on the theme
                        // colours; the z view gets an ItemClickListener with code 18, this adapter
                        // and the holder.
                        xb_2 contactBinding = viewHolder.binding;
                        ((ImageView) contactBinding.A).setImageTintList(colorStateListTintColor);

                        ((ImageView) contactBinding.z)
                              .setOnClickListener(
                                    new ItemClickListener(18, this, viewHolder));

                        return viewHolder;
                  }
                  default: {
                        View view = LayoutInflater.from(parent.getContext())
                              .inflate(2131558440, parent, false);
                        // checkNotNull throws at once if inflate gave null, before the holder
                        // starts reading child views.
                        Intrinsics.checkNotNull(view);

                        ConversationViewHolder viewHolder = new ConversationViewHolder(view);

                        // view type 0 marks unread conversations, shown in bold
                        if (viewType == 0) {
                              ItemBinding conversationBinding = viewHolder.binding;
                              LiteTextView title = (LiteTextView) conversationBinding.thirdView;
                              // Style 1 is Typeface.BOLD; passing the current typeface keeps the
                              // view's font family and only adds weight.
                              title.setTypeface(title.getTypeface(), 1);
                              LiteTextView date = (LiteTextView) conversationBinding.firstView;
                              date.setTypeface(date.getTypeface(), 1);
                              Context viewContext = view.getContext();
                              Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                              // Unread dates also switch to the theme's primary text colour; read
                              // rows keep the colour from the layout.
                              date.setTextColor(ThemeResolver.resolveAttrColor(viewContext, android.R.attr.textColorPrimary));
                        }

                        // Tap and long press go to ClickHandler with code 3 and to
                        // LongClickHandler with code 1, each given this adapter, the holder and
                        // the row view.
                        view.setOnClickListener(new ClickHandler(this, viewHolder, view, 3));
                        view.setOnLongClickListener(new LongClickHandler(this, viewHolder, view, 1));

                        return viewHolder;
                  }
            }
      }

      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (type) {
                  case 0: {
                        // A null item sets nothing, so a recycled holder keeps its previous name
                        // and avatar.
                        StickerEntity currentItem = (StickerEntity) getItem(position);

                        if (currentItem != null) {
                              ContactViewHolder viewHolder = (ContactViewHolder) holder;
                              xb_2 contactBinding = viewHolder.binding;
                              ((LiteTextView) contactBinding.C).setText(currentItem.getName());
                              // Glide is tied to the adapter's context rather than to the row's
                              // view.
                              com.bumptech.glide.Glide.with(this.context)
                                    .load(currentItem.getPhotoAvatar())
                                    .into((ImageView) contactBinding.B);
                        }
                        return;
                  }
                  default: {
                        Conversation conversation = (Conversation) getItem(position);

                        if (conversation != null) {
                              ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
                              // Selection is looked up by Realm id on every bind and set to true
                              // or false, so a recycled row never keeps the activated state of its
                              // previous item.
                              boolean selected = isSelected(conversation.realmGet$id());
                              holder.itemView.setActivated(selected);

                              ItemBinding conversationBinding = viewHolder.binding;
                              ((GroupAvatarViewSea) conversationBinding.fourthView).setRecipients(conversation.getRecipients());

                              int size = conversation.getRecipients().size();
                              // Collapsing is enabled only for more than one recipient: three
                              // recipients turn it on, and one turns it off.
                              boolean collapseEnabled = size > 1;
                              LiteTextView title = (LiteTextView) conversationBinding.thirdView;
                              title.setCollapseEnabled(collapseEnabled);
                              title.setText(conversation.getTitle());

                              Message lastMessage = conversation.getLastMessage();
                              // A conversation without a last message formats time 0 instead of
                              // failing on the null message.
                              long date = lastMessage != null ? lastMessage.getDate() : 0L;
                              String dateText = ((DateFormatter) this.colorsOrDateFormatter).formatRelativeTime(date);
                              ((LiteTextView) conversationBinding.firstView).setText(dateText);

                              Integer labelType = conversation.getLabelType();
                              // labelType 1 picks one string resource and 2 picks another; null or
                              // any other value yields a null label, which the visibility check
                              // below hides.
                              String label = labelType == null || labelType.intValue() != 1
                                    ? labelType == null || labelType.intValue() != 2 ? null : this.context.getString(2131951733)
                                    : this.context.getString(2131951729);
                              LiteTextView labelView = (LiteTextView) conversationBinding.fifthView;
                              labelView.setText(label);

                              String snippet = conversation.getSnippet();
                              LiteTextView snippetView = (LiteTextView) conversationBinding.secondView;
                              snippetView.setText(snippet);

                              // Visibility is decided from the text the views now hold, so a null
                              // label or empty snippet collapses its view with GONE instead of
                              // leaving blank space; TextView stores null text as empty.
                              CharSequence labelText = labelView.getText();
                              labelView.setVisibility(labelText.length() > 0 ? View.VISIBLE : View.GONE);
                              CharSequence currentLabelText = snippetView.getText();
                              snippetView.setVisibility(currentLabelText.length() <= 0 ? View.GONE : View.VISIBLE);
                        }
                        return;
                  }
            }
      }
      /** Shows the given conversations; the name the splash screen calls. */
      public final void updateData(io.realm.RealmResults data) {
            setResults(data);
      }

      /** Shows the given conversations; the name the archive screen calls. */
      public final void setItems(io.realm.RealmResults data) {
            setResults(data);
      }

    /** Sets the view shown while the list is empty (the name the my-theme screen uses). */
    public final void submit(View emptyView) {
        setEmptyView(emptyView);
    }
}
