/*
 * Binds a RecyclerView list whose rows depend on a mode number fixed at construction: tag stickers
 * (0), sticker entries mixed with native ad rows in two layouts (1 and 2), message attachments of
 * image, text or audio (3), recipients (4), and emoji rows with a favourite star (7).
 * getItemViewType splits modes 1 to 3 into row kinds, onCreateViewHolder inflates and themes a
 * holder for the mode and kind, and onBindViewHolder casts the item at the position to that mode's
 * model and fills the holder. The colors and selection fields hold different types depending on
 * the constructor used, and the code of each mode casts them to the type it expects.
 * areItemsTheSame and areContentsTheSame give list diffing a per-mode identity and content check.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.g_2;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.NativeAdStatus;

import app.ui.holder.AudioHolder;
import app.ui.holder.BindingAction;
import app.ui.holder.ImageHolder;
import app.ui.holder.TextBubbleHolder;
import app.ui.holder.TextBubbleBinding;
import T4.j_2;

import base.BaseAdapter;
import base.BaseListAdapter;
import app.viewhost.BaseViewHolder;

import app.ads.wrapper.TaggedHolder;

import callbacks.SelectionSource;

import clicks.HolderClickListener;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.control.libads.ads.nativeAds.NativeAdsView;
import com.google.android.gms.internal.ads.xb_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.jalrifen.formessenger.messages.commonsea.widget.AvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea;

import contacts.ContactsBinding;

import model.Attachment;
import model.Attachment.AudioItem;
import model.Contact;
import model.Attachment.ImageItem;
import model.Recipient;
import model.Attachment.TextItem;

import kotlin.NoWhenBranchMatchedException;


import com.bumptech.glide.RequestManager;

import app.ui.recycler.CardItemViewHolder;
import app.ui.recycler.LayoutBindingHolder;
import app.ui.recycler.NativeAdViewHolder;
import app.ui.recycler.ViewBindingHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.RealmObject;

import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;

import java.util.List;
import java.util.Objects;

import layouts.ItemBinding;

import app.conversation.ItemClickListener;

import app.actions2.FunctionAdapter;
import app.actions2.MappingFunction;

import app.notification2.TransportRequest;


import recipients.RecipientHolder;



import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

/**
 * Rows are read by position from the base class's data list, so the item types in that list must
 * match the mode.
 */
public final class ChatListAdapter extends BaseListAdapter {
  // Selects which kind of list this adapter shows; every switch below handles one mode per case.
  public final int viewType;

  /**
   * A ThemeColors when built by the three-argument constructor and a PublishSubject in mode 4;
   * only modes 0 to 3 read it, always casting it to ThemeColors.
   */
  public final Object colors;
  /**
   * Starts as the Context given to the three-argument constructor; modes 0 to 3 cast it back to
   * Context for Glide loads and resources, and setHost replaces it with a RecyclerView.
   */
  public Object host;

  /** Favourite clicks of the emoji store rows: the row's emoji paired with its position. */
  public final PublishSubject favoriteClicks = PublishSubject.create();
  /**
   * The theme the conversation screen gives its attachment list (ComposeStateBinder). The rows of
   * mode 4 read their theme from selection, not from this field.
   */
  public ThemeCompose theme;

  /** Redraws one row, e.g. after its favourite flag changed. */
  public void refreshItem(int position) {
    // Makes RecyclerView call onBindViewHolder again for this position; in mode 7 that rereads the
    // favourite preference, so the star shows the new value.
    notifyItemChanged(position);
  }

  /**
   * Only mode 3 gets a fresh PublishSubject as its selection here; the other modes of this
   * constructor leave selection to setSelection.
   */
  public ChatListAdapter(Context context, ThemeColors colors, int mode) {
    super();
    this.viewType = mode;
    this.host = context;
    this.colors = colors;
    if (mode == 3) {
      this.selection = PublishSubject.create();
    }
  }

  /**
   * Always builds mode 4: the colors are wrapped in a ThemeCompose and stored as selection, where
   * onCreateViewHolder reads the row background, while colors gets a new PublishSubject.
   */
  public ChatListAdapter(ThemeColors colors) {
    super();
    this.viewType = 4;
    this.colors = PublishSubject.create();
    this.selection = new ThemeCompose(colors, null);
  }

  /**
   * Replaces the Context from the constructor with the given RecyclerView.
   */
  public void setHost(RecyclerView recyclerview) {
    this.host = recyclerview;
  }

  /**
   * Replaces whatever selection the constructor set up.
   */
  public void setSelection(SelectionSource selection) {
    this.selection = selection;
  }

  @Override
  public int getItemViewType(int position) {
    // The value returned here arrives as the viewType argument of onCreateViewHolder. Modes 1 and
    // 2 give 1 for a StickerItem and 0 for any other item, such as an ad; mode 3 gives ImageItem
    // 0, TextItem 1 and AudioItem 2; other modes defer to the base class.
    switch (this.viewType) {
      case 1:
        return this.data.get(position) instanceof StickerItem ? 1 : 0;
      case 2:
        return this.data.get(position) instanceof StickerItem ? 1 : 0;
      case 3: {
        Attachment attachment = (Attachment) this.data.get(position);
        int type;
        if (attachment instanceof ImageItem) {
          type = 0;
        } else if (attachment instanceof TextItem) {
          type = 1;
        } else {
          if (!(attachment instanceof AudioItem)) {
            // An Attachment of any other subtype fails here instead of getting a kind that has no
            // layout.
            throw new NoWhenBranchMatchedException();
          }
          type = 2;
        }
        return type;
      }
      default:
        return super.getItemViewType(position);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Modes without a case here, such as 5 and 6, bind nothing and the row stays as it was
    // inflated.
    switch (this.viewType) {
      case 7: {
        // The emoji's text and its favourite flag, read from the favourite preference.
        app.sticker.model.EmojiModel emoji = (app.sticker.model.EmojiModel) this.data.get(position);
        pa.AnalyticsTracker tracker = (pa.AnalyticsTracker) app.inject.AppComponent.instance().analyticsTrackerProvider.get();
        // The favourite flag is read again from the preference keyed by the emoji id on every bind
        // and stored on the model, so the row follows the preference rather than an old model
        // value.
        emoji.favorite = pa.AnalyticsTracker.preferenceFor(tracker, emoji.getId()).get();
        ((TextView) holder.itemView.findViewById(com.jalrifen.formessenger.messages.R.id.emojiText)).setText(emoji.getContentEmoji());
        ImageView star = holder.itemView.findViewById(com.jalrifen.formessenger.messages.R.id.emojiFavorite);
        star.setSelected(emoji.favorite);
        // Both the selected state and the drawable are set in every bind, so a recycled row that
        // showed a starred emoji does not keep its star.
        star.setImageResource(emoji.favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        return;
      }
      case 0: {
        TagSticker model = (TagSticker) this.data.get(position);
        StickerHolder stickerHolder = (StickerHolder) holder;
        RequestManager requests = Glide.with((Context) this.host);
        String path = model.getPath();
        // A path may hold two entries joined by ";". Kotlin's split with limit 0 splits at every
        // separator. For "a.png;b.png" the two parts lead to loading "a.png"; for "a;b;c" there
        // are three parts, so the whole path is loaded unchanged.
        List parts = StringsKt.split(path, new String[]{";"}, false, 0);
        RequestBuilder request = requests.load(parts.size() == 2 ? (String) parts.get(0) : path).centerCrop();
        ItemBinding binding = stickerHolder.binding;
        request.into((ImageView) binding.contentView);
        ((LiteTextView) binding.labelView).setText(model.getName());
        // The flag value 1 decides the boolean passed for the secondary image view.
        g_2.X((ImageView) binding.secondaryView, model.getFlag() == 1);
        return;
      }
      case 1: {
        Context context = (Context) this.host;
        // Row width follows the integer resource read here. Example: with 3 columns, a 1080-pixel
        // screen and density 2.75, the width is (int)(1080 / 3 * 0.95) = 342 minus (int)(8 * 2.75)
        // = 22, giving 320 pixels. With 2 columns or fewer the width is -1 (MATCH_PARENT).
        int spanCount = context.getResources().getInteger(2131427407);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        View itemView = holder.itemView;
        ViewGroup.LayoutParams param = itemView.getLayoutParams();
        // A view with no layout params is left at its inflated size.
        if (param != null) {
          if (spanCount > 2) {
            int width = (int) ((float) display.widthPixels / spanCount * 0.95F)
                    - (int) (8 * display.density);
            // The params are written only when the width differs, so a repeated bind with the same
            // width does not call setLayoutParams again.
            if (param.width != width) {
              param.width = width;
              itemView.setLayoutParams(param);
            }
          } else if (param.width != -1) {
            param.width = -1;
            itemView.setLayoutParams(param);
          }
        }

        Object item = this.data.get(position);
        // Type 1 is a sticker row and 0 an ad row, as getItemViewType decided for this item.
        int type = this.getItemViewType(position);
        if (type != 0) {
          // Holder class and item type are both checked, so a mismatched pair is skipped and the
          // row is left as it was.
          if (type == 1 && holder instanceof LayoutBindingHolder && item instanceof StickerItem) {
            ContactsBinding binding = ((LayoutBindingHolder) holder).binding;
            ImageView badge = (ImageView) binding.badge;
            StickerItem sticker = (StickerItem) item;
            g_2.X(badge, sticker.getFlag() == 1);
            Glide.with(context).load(sticker.getImage()).centerCrop().into((ImageView) binding.avatar);
            ((LiteTextView) binding.title).setText(sticker.getName());
            String subtitle = sticker.getLabel();
            // getLabel must not return null here. An empty label is replaced by a formatted string
            // built from the sticker's number.
            if (subtitle.length() == 0) {
              subtitle = context.getString(2131951866, sticker.getNumber());
            }
            ((LiteTextView) binding.subtitle).setText(subtitle);
          }
        } else if (item instanceof NativeAdStatus) {
          // A type-0 row is bound only when its item is a NativeAdStatus; the ad view gets the
          // row's own Context together with the ad.
          ViewBindingHolder adHolder = (ViewBindingHolder) holder;
          NativeAdStatus ad = (NativeAdStatus) item;
          ((NativeAdsView) adHolder.binding.primaryView).bindAd(adHolder.itemView.getContext(), ad);
        }
        return;
      }
      case 2: {
        // Same sizing and sticker/ad split as mode 1, but sticker rows use CardItemViewHolder's
        // binding fields and ad rows use NativeAdViewHolder.
        Context context = (Context) this.host;
        int spanCount = context.getResources().getInteger(2131427407);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        View itemView = holder.itemView;
        ViewGroup.LayoutParams param = itemView.getLayoutParams();
        if (param != null) {
          if (spanCount > 2) {
            int width = (int) ((float) display.widthPixels / spanCount * 0.95F)
                    - (int) (8 * display.density);
            if (param.width != width) {
              param.width = width;
              itemView.setLayoutParams(param);
            }
          } else if (param.width != -1) {
            param.width = -1;
            itemView.setLayoutParams(param);
          }
        }

        Object item = this.data.get(position);
        int type = this.getItemViewType(position);
        if (type != 0) {
          // As in mode 1, a holder or item of an unexpected class leaves the row unbound.
          if (type == 1 && holder instanceof CardItemViewHolder && item instanceof StickerItem) {
            ItemBinding binding = ((CardItemViewHolder) holder).binding;
            ImageView badge = (ImageView) binding.iconView;
            StickerItem sticker = (StickerItem) item;
            g_2.X(badge, sticker.getFlag() == 1);
            Glide.with(context).load(sticker.getImage()).centerCrop().into((ImageView) binding.avatarView);
            ((LiteTextView) binding.secondaryView).setText(sticker.getName());
            String subtitle = sticker.getLabel();
            // An empty label falls back to the same formatted string with the sticker number as in
            // mode 1.
            if (subtitle.length() == 0) {
              subtitle = context.getString(2131951866, sticker.getNumber());
            }
            ((LiteTextView) binding.contentView).setText(subtitle);
          }
        } else if (item instanceof NativeAdStatus) {
          NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
          NativeAdStatus ad = (NativeAdStatus) item;
          ((NativeAdsView) adHolder.binding.nativeAdView).bindAd(adHolder.itemView.getContext(), ad);
        }
        return;
      }
      case 3: {
        Attachment attachment = (Attachment) this.data.get(position);
        // Mode 3 rows are chosen by attachment subtype, matching the kinds getItemViewType gave
        // for the same position.
        if (attachment instanceof ImageItem) {
          ImageHolder imageHolder = (ImageHolder) holder;
          Glide.with((Context) this.host).load(((ImageItem) attachment).getUri()).into((ImageView) imageHolder.binding.B);
        } else if (attachment instanceof TextItem) {
          TextBubbleHolder textHolder = (TextBubbleHolder) holder;
          // The message text goes through two MappingFunction steps before the holder sees it.
          ObservableMap mapped = t1_2.v(Observable.just(((TextItem) attachment).text), new MappingFunction(24));
          MappingFunction mapper = new MappingFunction(25);
          FunctionAdapter adapter = new FunctionAdapter(mapper, 12);
          BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
          // The mapping runs on RxJava's computation scheduler and the result is delivered on the
          // Android main thread, where BindingAction updates the text holder's views.
          Observable observable = new ObservableMap<>(mapped, adapter).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
          BindingAction action = new BindingAction(textHolder, 0);
          observable.subscribe(new FunctionAdapter(action, 13));
        } else {
          if (!(attachment instanceof AudioItem)) {
            throw new NoWhenBranchMatchedException();
          }
          AudioAttachmentViewSea audioView = (AudioAttachmentViewSea) ((AudioHolder) holder).binding.audioView;
          Uri uri = ((AudioItem) attachment).uri;
          Uri current = audioView.audioUri;
          // Both uris are compared as strings, so rebinding the same audio keeps the view's
          // current playback instead of resetting it.
          if (!TextUtils.equals(current == null ? "" : String.valueOf(current), String.valueOf(uri))) {
            audioView.audioUri = uri;
            audioView.resetPlayback();
            // A new uri resets playback first; audio is loaded only when the new uri is not null.
            if (audioView.audioUri != null) {
              audioView.loadAudio();
            }
          }
        }
        return;
      }
      case 4: {
        // In mode 4 any exception, for example from reading a Realm object, is printed and the row
        // keeps whatever it showed before.
        try {
          Recipient recipient = (Recipient) this.data.get(position);
          RecipientHolder recipientHolder = (RecipientHolder) holder;
          // A recipient that is no longer valid is not bound at all.
          if (recipient.isValid()) {
            ((AvatarViewSea) recipientHolder.binding.avatar).setRecipient(recipient);
            // With no contact, or a contact that is no longer valid, the code falls through to
            // show the bare address below.
            if (recipient.getContact() != null) {
              RealmObject contactObject = recipient.getContact();
              if (contactObject.isValid()) {
                TextView nameView = (SeaTextView) recipientHolder.binding.name;
                Contact contact = recipient.getContact();
                String name;
                if (contact != null) {
                  name = contact.getName();
                  if (name != null) {
                    // A blank contact name counts as missing. Example: a name of "  " gives null
                    // here, so the recipient's address is shown instead.
                    if (StringsKt.isBlank(name)) {
                      name = null;
                    }
                    if (name == null) {
                      name = recipient.getAddress();
                    }
                  } else {
                    name = recipient.getAddress();
                  }
                } else {
                  name = recipient.getAddress();
                }
                nameView.setText(name);
                // Returns early so the address fallback below does not overwrite the resolved
                // name.
                return;
              }
            }
            ((SeaTextView) recipientHolder.binding.name).setText(recipient.getAddress());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each mode builds its own holder type; the inner choices use the viewType argument, which is
    // the row kind from getItemViewType and is not the mode field.
    switch (this.viewType) {
      case 7: {
        // An emoji text of the emoji store (NorleVexActivitySea), with its favourite star.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.jalrifen.formessenger.messages.R.layout.emoji_store_item, parent, false);
        // A plain holder; bind looks the emoji views up by id, so no binding class is needed.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.findViewById(com.jalrifen.formessenger.messages.R.id.emojiFavorite).setOnClickListener(v -> {
          // A position of -1 (NO_POSITION) means the row is being removed or is not yet laid out,
          // and the click is dropped. Otherwise the emoji item and its position go out on
          // favoriteClicks as a Pair.
          int at = holder.getAdapterPosition();
          if (at != -1) {
            favoriteClicks.onNext(new kotlin.Pair(this.data.get(at), at));
          }
        });
        return holder;
      }
      case 0: {
        // The text colour and icon theming are applied once when the holder is created, because
        // binding only changes content. Each mode gives ItemClickListener its own code number
        // together with the holder and this adapter.
        ItemBinding binding = ItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558574, parent, false));
        StickerHolder stickerHolder = new StickerHolder(binding);
        ItemBinding holderBinding = stickerHolder.binding;
        LiteTextView nameView = (LiteTextView) holderBinding.labelView;
        ThemeColors colors = (ThemeColors) this.colors;
        nameView.setTextColor(colors.getPrimaryTextColor(null));
        g_2.V((ImageView) holderBinding.iconView, colors.getThemeColor(null));
        ItemClickListener stickerListener = new ItemClickListener(2, stickerHolder, this);
        stickerHolder.itemView.setOnClickListener(stickerListener);
        return stickerHolder;
      }
      case 1: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // missingId holds the id about to be looked up, so if any required child is absent, the
        // exception names the first one missing. Example: if the badge view is absent, missingId
        // was already set to its id just before the lookup, so the message names the badge.
        int missingId = 2131363021;
        ThemeColors colors = (ThemeColors) this.colors;
        if (viewType == 1) {
          View view = inflater.inflate(2131558570, parent, false);
          missingId = 2131362006;
          // This child is only checked for presence; it is not kept in the binding.
          if ((CardView) ViewBindings.findChildViewById(view, 2131362006) != null) {
            missingId = 2131362294;
            if ((LiteTextView) ViewBindings.findChildViewById(view, 2131362294) != null) {
              missingId = 2131362351;
              ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, 2131362351);
              if (avatarView != null) {
                missingId = 2131362354;
                ImageView badgeView = (ImageView) ViewBindings.findChildViewById(view, 2131362354);
                if (badgeView != null) {
                  missingId = 2131362946;
                  LiteTextView subtitleView = (LiteTextView) ViewBindings.findChildViewById(view, 2131362946);
                  if (subtitleView != null) {
                    missingId = 2131362960;
                    LiteTextView titleView = (LiteTextView) ViewBindings.findChildViewById(view, 2131362960);
                    if (titleView != null) {
                      missingId = 2131363021;
                      View itemLayout = ViewBindings.findChildViewById(view, 2131363021);
                      if (itemLayout != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ContactsBinding binding = new ContactsBinding(layout, avatarView, badgeView, subtitleView, titleView, itemLayout);
                        LayoutBindingHolder holder = new LayoutBindingHolder(binding);
                        View background = (View) holder.binding.itemLayout;
                        g_2.P(colors.getThemeColor(null), background);
                        holder.itemView.setOnClickListener(new ItemClickListener(19, holder, this));
                        return holder;
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached only when one of the required children was not found.
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Any other kind gets the ad row layout. missingId still holds its initial value, so a
        // missing background child is reported by that id.
        View view = inflater.inflate(2131558565, parent, false);
        NativeAdsView adView = (NativeAdsView) ViewBindings.findChildViewById(view, 2131362528);
        if (adView != null) {
          View background = ViewBindings.findChildViewById(view, 2131363021);
          if (background != null) {
            missingId = 2131363022;
            View overlay = ViewBindings.findChildViewById(view, 2131363022);
            if (overlay != null) {
              ConstraintLayout layout = (ConstraintLayout) view;
              TaggedHolder adBinding = new TaggedHolder(layout, adView, background, overlay, 10);
              ViewBindingHolder adHolder = new ViewBindingHolder(adBinding);
              TaggedHolder binding = adHolder.binding;
              g_2.P(colors.getThemeColor(null), (View) binding.secondaryView);
              g_2.P(colors.getTertiaryColor(null), (View) binding.tertiaryView);
              return adHolder;
            }
          }
        } else {
          // Set here because the ad view is the first lookup, made before missingId is updated for
          // it.
          missingId = 2131362528;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      case 2: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThemeColors colors = (ThemeColors) this.colors;
        BaseViewHolder holder;
        // In mode 2 the holder classes do their own view lookups, so there is no missing-id chain
        // here.
        if (viewType == 1) {
          View view = inflater.inflate(2131558575, parent, false);
          CardItemViewHolder cardHolder = new CardItemViewHolder(view);
          holder = cardHolder;
          ItemBinding binding = cardHolder.binding;
          g_2.P(colors.getThemeColor(null), (View) binding.labelView);
          ((LiteTextView) binding.secondaryView).setTextColor(colors.getPrimaryTextColor(null));
          ((LiteTextView) binding.contentView).setTextColor(colors.getSecondaryTextColor(null));
          view.setOnClickListener(new ItemClickListener(20, holder, this));
        } else {
          View view = inflater.inflate(2131558564, parent, false);
          NativeAdViewHolder adHolder = new NativeAdViewHolder(view);
          holder = adHolder;
          j_2 binding = adHolder.binding;
          g_2.P(colors.getThemeColor(null), (View) binding.background);
          g_2.P(colors.getTertiaryColor(null), (View) binding.overlay);
        }
        return holder;
      }
      case 3: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThemeColors colors = (ThemeColors) this.colors;
        BaseViewHolder holder;
        View view;
        // Kinds 0, 1 and 2 match ImageItem, TextItem and AudioItem from getItemViewType.
        switch (viewType) {
          case 0: {
            view = inflater.inflate(2131558432, parent, false);
            ImageHolder imageHolder = new ImageHolder(view);
            holder = imageHolder;
            xb_2 binding = imageHolder.binding;
            ((FrameLayout) binding.C).setClipToOutline(true);
            g_2.V((ImageView) binding.A, colors.getSecondaryTextColor(null));
            view.setOnClickListener(new ItemClickListener(23, holder, this));
            break;
          }
          case 1: {
            view = inflater.inflate(2131558431, parent, false);
            TextBubbleHolder textBubbleHolder = new TextBubbleHolder(view);
            holder = textBubbleHolder;
            TextBubbleBinding binding = textBubbleHolder.binding;
            g_2.V((ImageView) binding.primaryView, colors.getSecondaryTextColor(null));
            g_2.V((ImageView) binding.secondaryView, colors.getSecondaryTextColor(null));
            view.setOnClickListener(new ItemClickListener(24, holder, this));
            break;
          }
          case 2: {
            view = inflater.inflate(2131558433, parent, false);
            holder = new AudioHolder(view);
            view.setOnClickListener(new ItemClickListener(25, holder, this));
            break;
          }
          default:
            // Any kind outside 0 to 2 cannot come from getItemViewType in mode 3.
            throw new IllegalStateException();
        }
        return holder;
      }
      case 4: {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558458, parent, false);
        RecipientHolder holder = new RecipientHolder(view);
        LinearLayout container = (LinearLayout) holder.binding.container;
        // Requires selection to be a ThemeCompose, which the one-argument constructor stores; the
        // row background comes from it and not from colors.
        g_2.P(((ThemeCompose) this.selection).getBackgroundColor(), container);
        // Mode 4 rows use HolderClickListener, which is also given the row view.
        view.setOnClickListener(new HolderClickListener(this, holder, view, 4));
        return holder;
      }
    }
    // Modes 5 and 6 have no builder any more (ChatListAdapterMerged).
    throw new IllegalStateException("Unknown mode " + this.viewType);
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    // Decides which old and new items are the same entry during list diffing.
    switch (this.viewType) {
      case 0: {
        TagSticker old = (TagSticker) oldItem;
        TagSticker anew = (TagSticker) newItem;
        // Objects.equals lets two null tags count as the same entry.
        return Objects.equals(old.getTag(), anew.getTag());
      }
      case 1:
        // An item that is not a StickerItem, such as an ad, never matches, so diffing replaces ad
        // rows instead of moving them.
        return oldItem instanceof StickerItem && newItem instanceof StickerItem
                ? Objects.equals(((StickerItem) oldItem).getKey(), ((StickerItem) newItem).getKey())
                : false;
      case 2:
        return oldItem instanceof StickerItem && newItem instanceof StickerItem
                ? Objects.equals(((StickerItem) oldItem).getKey(), ((StickerItem) newItem).getKey())
                : false;
      default:
        // Modes without their own rule use the base class's identity check.
        return super.areItemsTheSame(oldItem, newItem);
    }
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    // Diffing asks this only for pairs that areItemsTheSame already matched, so these checks
    // decide whether a matched row is rebound.
    switch (this.viewType) {
      case 0: {
        TagSticker old = (TagSticker) oldItem;
        TagSticker anew = (TagSticker) newItem;
        // Tag stickers count as unchanged when their ids are equal by ==.
        return old.getId() == anew.getId();
      }
      case 1:
        // Matched stickers count as unchanged when their ids are equal by ==; any other pair
        // counts as changed.
        return oldItem instanceof StickerItem && newItem instanceof StickerItem
                && ((StickerItem) oldItem).getId() == ((StickerItem) newItem).getId();
      case 2:
        return oldItem instanceof StickerItem && newItem instanceof StickerItem
                && ((StickerItem) oldItem).getId() == ((StickerItem) newItem).getId();
      default:
        // Modes without their own rule use the base class's content check.
        return super.areContentsTheSame(oldItem, newItem);
    }
  }
}
