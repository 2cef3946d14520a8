/*
 * Sends a tap on a list row or widget to the right adapter or screen, with kind choosing the
 * branch and fixing the runtime types that target and payload must have; a pair of the wrong types
 * fails with ClassCastException at the first cast. Most branches read the tapped holder's adapter
 * position at click time, fetch the item at that position from the adapter's items list, and pass
 * the item, or a value from it, to onNext of a stream the adapter exposes, so subscribers
 * elsewhere react. Other branches act directly: they launch the compose screen, switch a store
 * fragment's section, show an interstitial ad, or send a key event to a text field. Kinds with no
 * case return without doing anything.
 */
package app.conversation;

import ads.ConsentManager;
import app.ads.core.CallbackWrapper;
import app.ads.core.InterstitialAd;
import app.chat.ChatListAdapter;
import app.chat.DispatchViewHolder;
import config.RemoteConfigManager;
import app.ui.list.EmojiTextHolder;
import app.ui.list.MultiTypeAdapter;
import app.ui.list.TextItemAdapter;
import app.handlers.StickerSelectionHandler;
import compose.ComposeTextEvent;
import app.listeners.ClickListener;
import app.ui.MenuAdapter;
import app.ui.MenuItem2;
import app.ui.MenuItemViewHolder;
import app.ui.ComposeNavigator;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.sticker.model.StickerItem;
import app.sticker.model.BannerItem;
import app.sticker.model.TagSticker;
import app.store.StoreHomeFragment;
import app.store.StoreSection;
import app.evberen.EvbeRenFragment;
import app.viewhost.BaseViewHolder;
import app.ui.pager.ChatBubbleAdapter;
import app.ui.pager.ChatViewHolder;
import textlist.SingleTextHolder;
import app.ui.holder.ImageHolder;
import app.ui.holder.TextBubbleHolder;
import app.ui.holder.AudioHolder;
import app.ui.recycler.ColorViewHolder;
import app.ui.recycler.ColorThemeAdapter;
import app.ui.recycler.ThemeViewHolder;
import app.ui.recycler.ContactViewHolder;
import app.ui.recycler.ConversationAdapter;
import app.ui.recycler.LayoutBindingHolder;
import app.ui.recycler.CardItemViewHolder;
import app.ui.recycler.BannerPagerAdapter;
import app.ui.banner.BannerHost;
import model.MmsPart;
import app.entity.EmojiEntity;
import model.Attachment;
import model.Recipient;
import app.entity.StickerEntity;
import model.SearchResult;
import app.util.Callback;

import io.reactivex.subjects.PublishSubject;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Click handler shared by several adapters; {@code kind} selects which pair of
 * {@code target} and {@code payload} objects it works on.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; a value with no matching case makes the click a no-op.
     */
    public final int kind;
    /**
     * Depending on kind, target is the adapter (kinds 0, 1, 3, 4, 12, 16, 17, 18, 21), the tapped
     * holder (kinds 2, 9, 19, 20, 23, 24, 25, 28) or the bottom view (kind 7); payload is the
     * other half of the pair, or a Function1 in kind 7 and a BannerItem in kind 21.
     */
    public final Object target;
    public final Object payload;

    public ItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        ConversationInfoRecipient item;
        switch (kind) {
            case 0: {
                DetailsAdapter adapter = (DetailsAdapter) this.target;
                // The position is read when the tap happens, so the item matches the row's current
                // place in items after inserts or removals.
                int position = ((AvatarViewHolder) this.payload).getAdapterPosition();
                Object content = adapter.items.get(position);
                // A row holding anything other than a ConversationInfoRecipient, or a recipient
                // entry whose value is null, emits nothing.
                if (content instanceof ConversationInfoRecipient) {
                    item = (ConversationInfoRecipient) content;
                } else {
                    item = null;
                }

                ConversationInfoRecipient content2 = item;

                if (content2 != null) {
                    Recipient data = content2.value;
                    if (data != null) {
                        Long id = data.realmGet$id();
                        // recipientClicks receives the recipient's id, not the item itself.
                        adapter.recipientClicks.onNext(id);
                    }
                }
                return;
            }
            case 1: {
                DetailsAdapter adapter = (DetailsAdapter) this.target;
                int position = ((SquareImageViewHolder) this.payload).getAdapterPosition();
                Object content = adapter.items.get(position);
                NavigationItem item2;
                // Only NavigationItem rows with a non-null event emit, and the MmsPart itself is
                // what goes to longClicks.
                if (content instanceof NavigationItem) {
                    item2 = (NavigationItem) content;
                } else {
                    item2 = null;
                }

                NavigationItem content2 = item2;

                if (content2 != null) {
                    MmsPart data = content2.event;
                    if (data != null) {
                        adapter.longClicks.onNext(data);
                    }
                }
                return;
            }
            case 2: {
                DispatchViewHolder holder = (DispatchViewHolder) this.target;
                // -1 is RecyclerView's NO_POSITION, returned while the holder is detached or its
                // position is pending; the tap is dropped then rather than indexing items with -1.
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    TagSticker item3 = (TagSticker) ((ChatListAdapter) this.payload).items.get(position);
                    // selection is optional; when no callback is set, the tap is ignored.
                    Callback callback = (Callback) ((ChatListAdapter) this.payload).selection;
                    if (callback != null) {
                        holder.getAdapterPosition();
                        callback.onSelected(item3);
                    }
                }
                return;
            }
            case 3: {
                MenuItemViewHolder menu = (MenuItemViewHolder) this.payload;
                // The menu item's actionId is published on events, not the MenuItem2 itself.
                Integer value = ((MenuItem2) ((MenuAdapter) this.target).items.get(menu.getAdapterPosition())).actionId;
                ((PublishSubject) ((MenuAdapter) this.target).events).onNext(value);
                return;
            }
            case 4: {
                TextItemAdapter adapter = (TextItemAdapter) this.target;
                EmojiTextHolder holder = (EmojiTextHolder) this.payload;
                // The item at the tapped position is cast to ComposeTextEvent and passed unchanged
                // to clicks.
                adapter.clicks.onNext((ComposeTextEvent) adapter.items.get(holder.getAdapterPosition()));
                return;
            }
            case 7: {
                HVBottomViewpagerViewSeaSea bottomView = (HVBottomViewpagerViewSeaSea) this.target;
                // Page 1 of the pager takes the first branch: it clears the new-badge preference
                // (only when a listener is attached), calls X on the tabs with false and invokes
                // payload with TRUE. Any other page makes the tap act as a delete key on editText.
                if (bottomView.binding.pager.getCurrentItem() == 1) {
                    if (bottomView.listener != null) {
                        bottomView.getPrefs().badgeNew.set(Boolean.FALSE);
                    }

                    android.support.v4.media.session.g_2.X(bottomView.binding.tabs, false);
                    ((Function1) this.payload).invoke(Boolean.TRUE);
                } else {
                    View editText = bottomView.editText;
                    // Fails at once if editText is null, before a key event is dispatched.
                    Intrinsics.checkNotNullExpressionValue(editText, "editText");
                    // Sends a soft-keyboard backspace to the text field.
                    editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6));
                }
                return;
            }
            case 9: {
                BaseViewHolder holder = (BaseViewHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    MenuAdapter adapter = (MenuAdapter) this.payload;
                    SearchResult item3 = (SearchResult) adapter.items.get(position);
                    long id = item3.conversation.realmGet$id();
                    // The query is passed only when the result has matches: a count of 3 sends the
                    // query, while a count of 0 sends null so the conversation opens with no
                    // query.
                    String query = item3.count > 0 ? item3.query : null;
                    // In this kind, adapter.events holds the navigator, whereas kind 3 uses the
                    // same MenuAdapter field as a PublishSubject; the field's runtime type follows
                    // the adapter instance.
                    ComposeNavigator navigator = (ComposeNavigator) adapter.events;
                    // getClass() throws NullPointerException when events is null, so a missing
                    // navigator fails here, before the intent is built.
                    navigator.getClass();
                    Intent intent = new Intent(navigator.context, ComposeActivitySeaSea.class)
                            .putExtra("threadId", id)
                            .putExtra("query", query);

                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    // The intent carries threadId, the conversation's id, and query as extras for
                    // the compose screen.
                    navigator.startActivity(intent);
                }
                return;
            }
            case 12: {
                ChatBubbleAdapter adapter = (ChatBubbleAdapter) this.target;
                // The item at the position is passed to clicks as stored, without a cast.
                adapter.clicks.onNext(adapter.items.get(((ChatViewHolder) this.payload).getAdapterPosition()));
                return;
            }
            case 16: {
                ColorViewHolder holder = (ColorViewHolder) this.payload;
                int position = holder.getAdapterPosition();
                // getItem may give null, as the check below expects; a null entry emits nothing.
                EmojiEntity entity = (EmojiEntity) ((ColorThemeAdapter) this.target).getItem(position);

                if (entity != null) {
                    ((ColorThemeAdapter) this.target).clicks.onNext(entity);
                }
                return;
            }
            case 17: {
                ThemeViewHolder holder = (ThemeViewHolder) this.payload;
                // Uses the same adapter class and clicks stream as kind 16, but the item is read
                // as a ThemeEntity.
                ThemeEntity entity = (ThemeEntity) ((ColorThemeAdapter) this.target).getItem(holder.getAdapterPosition());
                if (entity != null) {
                    ((ColorThemeAdapter) this.target).clicks.onNext(entity);
                }
                return;
            }
            case 18: {
                ContactViewHolder holder = (ContactViewHolder) this.payload;
                // The item is read as a StickerEntity from a ConversationAdapter; a null item
                // emits nothing.
                StickerEntity entity = (StickerEntity) ((ConversationAdapter) this.target).getItem(holder.getAdapterPosition());
                if (entity != null) {
                    ((ConversationAdapter) this.target).clicks.onNext(entity);
                }
                return;
            }
            case 19: {
                LayoutBindingHolder holder = (LayoutBindingHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    ChatListAdapter adapter = (ChatListAdapter) this.payload;
                    Object content = adapter.items.get(position);

                    // A row whose item is not a StickerItem is ignored.
                    if (content instanceof StickerItem) {
                        StickerItem model = (StickerItem) content;
                        StickerSelectionHandler listener = (StickerSelectionHandler) adapter.selection;
                        if (listener != null) {
                            holder.getAdapterPosition();
                            listener.getClass();
                            Intrinsics.checkNotNullParameter(model, "stickerModel");
                            // The handler's target is the store fragment; the chosen sticker is
                            // stored on it before openSection is called.
                            StoreHomeFragment fragment = (StoreHomeFragment) listener.target;
                            fragment.selectedSticker = model;
                            fragment.openSection(StoreSection.STICKER_DETAIL_STORES);
                        }
                    }
                }
                return;
            }
            case 20: {
                CardItemViewHolder holder = (CardItemViewHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    ChatListAdapter adapter = (ChatListAdapter) this.payload;
                    Object content = adapter.items.get(position);

                    if (content instanceof StickerItem) {
                        StickerItem model = (StickerItem) content;
                        ClickListener listener = (ClickListener) adapter.selection;
                        if (listener != null) {
                            holder.getAdapterPosition();
                            listener.getClass();
                            Intrinsics.checkNotNullParameter(model, "stickerModel");
                            EvbeRenFragment fragment = (EvbeRenFragment) listener.owner;
                            fragment.selectedSticker = model;
                            // loadingDialog is an InterstitialAd, and the ad path is considered
                            // only when one is present and hasAd is true.
                            InterstitialAd interstitialAd = fragment.loadingDialog;

                            if (interstitialAd != null && interstitialAd.hasAd()) {
                                RemoteConfigManager config = fragment.getRemoteConfigManager();
                                // Defaults to true, so if remote config throws, the exception is
                                // printed and the ad is still eligible.
                                boolean value = true;
                                try {
                                    value = config.getRemoteConfig().getBoolean("key_is_show_inter_sticker_detail");

                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                                // Example: with the flag true and isUpgraded false, the
                                // interstitial is shown and the method returns, with the rest left
                                // to CallbackWrapper(fragment, 6). If either test fails, or no ad
                                // is loaded, control falls through to showInterstitialAd and
                                // openStickerDetail.
                                if (value && !fragment.isUpgraded) {
                                    ConsentManager manager = ConsentManager.getInstance();
                                    Activity activity = fragment.getActivity();
                                    Intrinsics.checkNotNull(activity);
                                    InterstitialAd interstitialAd2 = fragment.loadingDialog;
                                    manager.showInterstitial(interstitialAd2, activity, new CallbackWrapper(fragment, 6), "sticker_store");
                                    return;
                                }
                            }

                            fragment.showInterstitialAd();
                            fragment.openStickerDetail();
                        }
                    }
                }

                return;
            }
            case 21: {
                // pageListener may be null, and then a banner tap does nothing.
                BannerHost banner = ((BannerPagerAdapter) this.target).pageListener;
                if (banner != null) {
                    BannerItem tag = (BannerItem) this.payload;
                    StoreHomeFragment fragment = (StoreHomeFragment) banner.fragment;
                    // The tag is stored on the fragment before the switch, so it is kept even for
                    // types that open no section.
                    fragment.selectedEmojiTag = tag;

                    // "detail_theme" and "detail_sticker" banners open nothing.
                    String type = tag.getType();
                    // Any type not listed leaves the switch with only selectedEmojiTag changed.
                    switch (type) {
                        case "store_theme":
                            fragment.openSection(StoreSection.THEME_DETAIL_STORES);
                            break;
                        case "store_sticker":
                            fragment.openSection(StoreSection.STICKER_DETAIL_STORES);
                            break;
                        case "emoji":
                            fragment.openSection(StoreSection.EMOJIs_STORES);
                            break;
                        case "premium":
                            // When isBusy is true, a toast is shown in place of the premium
                            // screen.
                            if (fragment.isBusy) {
                                Toast.makeText(fragment.getAppContext(), "You are already a premium member", Toast.LENGTH_SHORT).show();
                            } else {
                                fragment.getNavigator().openPremium();
                            }

                            break;
                        case "background":
                            fragment.openSection(StoreSection.BACKGROUND_SETTINGS);
                            break;
                        case "bubble_chat":
                            fragment.openSection(StoreSection.BUBBLE_SETTINGS);
                            break;
                        case "font":
                            fragment.openSection(StoreSection.FONT_SETTINGS);
                            break;
                    }
                }
                return;
            }
            case 23: {
                // Kinds 23, 24 and 25 differ only in their holder type; each emits the Attachment
                // at the position on the adapter's selection subject.
                ImageHolder holder = (ImageHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    ChatListAdapter adapter = (ChatListAdapter) this.payload;
                    Attachment message = (Attachment) adapter.items.get(position);
                    ((PublishSubject) adapter.selection).onNext(message);
                }

                return;
            }
            case 24: {
                TextBubbleHolder holder = (TextBubbleHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    ChatListAdapter adapter = (ChatListAdapter) this.payload;
                    Attachment message = (Attachment) adapter.items.get(position);
                    ((PublishSubject) adapter.selection).onNext(message);
                }

                return;
            }
            case 25: {
                AudioHolder holder = (AudioHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    int position = holder.getAdapterPosition();
                    ChatListAdapter adapter = (ChatListAdapter) this.payload;
                    Attachment message = (Attachment) adapter.items.get(position);
                    ((PublishSubject) adapter.selection).onNext(message);
                }

                return;
            }
            case 28: {
                SingleTextHolder holder = (SingleTextHolder) this.target;
                if (holder.getAdapterPosition() != -1) {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.payload;
                    Object obj = adapter.items.get(holder.getAdapterPosition());
                    // The item must be a non-null String; a null fails here, before the cast.
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    String name = (String) obj;
                    adapter.clicks.onNext(name);
                }

                return;
            }
        }
    }
}
