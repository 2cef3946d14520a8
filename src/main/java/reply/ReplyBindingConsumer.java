/*
 * Applies values from streams to a SamReplyActivitySea, with the kind fixed at construction
 * picking one of fourteen handlers. The theme handlers, kinds 0 to 2, recolour the sticker panel,
 * toolbar, texts, icons, emoji pager and adapters, and kind 1 also subscribes a tint mapping to
 * the activity's subject for the activity's lifetime. The other handlers refresh the message
 * adapter, set the draft, show a dialog, insert emoji or text into the input field, launch a
 * picker activity or forward a selected sticker's file Uri. Every binding access is checked first
 * and throws UninitializedPropertyAccessException when the binding has not been set.
 */
package reply;

import app.helpers.CommonHelpers;
import app.theme.ThemeCompose;
import app.ui.binding.ChatScreenBinding;
import app.dispatch2.MenuTintAction;
import app.ui.list.MultiTypeAdapter;
import app.actions2.MappingFunction;
import compose.ComposeTextEvent;
import stickers.ComposeAttachmentEvent;
import model.Message;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioRecordViewSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

/**
 * The expected value type depends on kind: ThemeCompose for 0 to 2, Boolean for 3, Unit for 4, 8
 * and 9, String for 5, 7 and 12, a List for 6, Message for 10, ComposeTextEvent for 11 and
 * ComposeAttachmentEvent for the default; a value of the wrong type fails its cast.
 */
public final class ReplyBindingConsumer implements kotlin.jvm.functions.Function1 {
   public final SamReplyActivitySea activity;
   public final int kind;

   public ReplyBindingConsumer(SamReplyActivitySea activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Returns Unit for every kind except 6, which returns the first element of its list, or null
    * when the list is empty.
    */
   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      SamReplyActivitySea activity = this.activity;
      switch (this.kind) {
         case 0: {
            ThemeCompose theme = (ThemeCompose) value;
            ChatScreenBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(theme);
            ((ThemeSMSImageViewSea) binding.stickerPanel).applyTheme(theme, false);
            return unit;
         }
         case 1: {
            ThemeCompose theme = (ThemeCompose) value;
            ChatScreenBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            Toolbar toolbar = (Toolbar) binding.toolbar;
            // The overflow icon is tinted in place and set back on the toolbar; when the toolbar
            // has none, null is set again.
            Drawable overflowIcon = toolbar.getOverflowIcon();
            if (overflowIcon != null) {
               overflowIcon.setTint(theme.getSelectedColor());
            } else {
               overflowIcon = null;
            }
            toolbar.setOverflowIcon(overflowIcon);
            ChatScreenBinding binding1 = activity.binding;
            if (binding1 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            int selectedColor = theme.getSelectedColor();
            binding1.countText.setTextColor(selectedColor);
            int iconColor = theme.getSelectedColor();
            Resources resources = activity.getResources();
            // The up indicator is loaded from a fixed drawable resource and tinted with the
            // selected colour, then set only when the activity has a support action bar; a null
            // drawable skips the tint but is still passed on.
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, 2131231069, null);
            if (drawable != null) {
               drawable.setTint(iconColor);
            }
            androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
               supportActionBar.setHomeAsUpIndicator(drawable);
            }
            // Maps the value the activity's BehaviorSubject holds, and any it emits later, through
            // MenuTintAction with this theme; AutoDispose ends the subscription at ON_DESTROY, and
            // subscribe() takes no consumer, so only the work inside the mapping has any effect.
            MenuTintAction tintAction = new MenuTintAction(theme, 2);
            MappingFunction tintMapper = new MappingFunction(tintAction, 14);
            BehaviorSubject behaviorSubject = activity.subject;
            behaviorSubject.getClass();
            BiPredicate predicate = ObjectHelper.equalsPredicate();
            ObservableMap map = new ObservableMap<>(behaviorSubject, tintMapper::invoke);
            ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, androidx.lifecycle.Lifecycle.Event.ON_DESTROY)).apply(map)).subscribe();
            // Stores the primary colour on the activity; the emoji pager is themed only if it
            // exists, while the emoji compose adapter must already be set or an exception is
            // thrown.
            activity.accentColor = theme.getPrimaryColor();
            HVBottomViewpagerViewSeaSea emojiPager = activity.emojiPager;
            if (emojiPager != null) {
               emojiPager.setColorTheme(theme);
            }
            activity.getMessageAdapter().colors = theme;
            MultiTypeAdapter emojiAdapter = activity.emojiComposePagerAdapterSea;
            if (emojiAdapter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emojiComposePagerAdapterSea");
               throw null;
            }
            emojiAdapter.colors = theme;
            ChatScreenBinding binding2 = activity.binding;
            if (binding2 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            // The time and hint texts and the recorder's chunk colour use the accent colour, and
            // the name text uses the shadow colour.
            binding2.timeText.setTextColor(theme.getAccentColor());
            ChatScreenBinding binding3 = activity.binding;
            if (binding3 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding3.hintText.setTextColor(theme.getAccentColor());
            ChatScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ((AudioRecordViewSea) binding4.recordView).setChunkColor(theme.getAccentColor());
            ChatScreenBinding binding5 = activity.binding;
            if (binding5 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding5.nameText.setTextColor(theme.getShadowColor());
            return unit;
         }
         case 2: {
            ThemeCompose theme = (ThemeCompose) value;
            int none = SamReplyActivitySea.NONE;
            int subtitleColor = theme.getSubtitleColor();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ColorStateList.valueOf(subtitleColor), "valueOf(...)");
            ChatScreenBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            // Seven image views from the binding are each passed to g_2.V together with the
            // subtitle colour, each after its own binding check.
            ImageView attach = binding.attachButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attach, "attach");
            android.support.v4.media.session.g_2.V(attach, subtitleColor);
            ChatScreenBinding binding1 = activity.binding;
            if (binding1 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView gallery = binding1.micButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gallery, "gallery");
            android.support.v4.media.session.g_2.V(gallery, subtitleColor);
            ChatScreenBinding binding2 = activity.binding;
            if (binding2 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView contact = binding2.sendButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contact, "contact");
            android.support.v4.media.session.g_2.V(contact, subtitleColor);
            ChatScreenBinding binding3 = activity.binding;
            if (binding3 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView imgEmoji = binding3.emojiButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
            android.support.v4.media.session.g_2.V(imgEmoji, subtitleColor);
            ChatScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView send = (ImageView) binding4.shadow;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(send, "send");
            android.support.v4.media.session.g_2.V(send, subtitleColor);
            ChatScreenBinding binding5 = activity.binding;
            if (binding5 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView sim = (ImageView) binding5.dimmer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sim, "sim");
            android.support.v4.media.session.g_2.V(sim, subtitleColor);
            ChatScreenBinding binding6 = activity.binding;
            if (binding6 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView imgPauseSound = (ImageView) binding6.overlay;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgPauseSound, "imgPauseSound");
            android.support.v4.media.session.g_2.V(imgPauseSound, subtitleColor);
            ChatScreenBinding binding7 = activity.binding;
            if (binding7 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ImageView record = (ImageView) binding7.bottomBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(record, "record");
            android.support.v4.media.session.g_2.V(record, subtitleColor);
            ChatScreenBinding binding8 = activity.binding;
            if (binding8 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            ((SeaEditText) binding8.pager).setHintTextColor(theme.getDividerColor());
            ChatScreenBinding binding9 = activity.binding;
            if (binding9 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            View messageBackground = binding9.divider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageBackground, "messageBackground");
            android.support.v4.media.session.g_2.P(theme.getBackgroundColor(), messageBackground);
            return unit;
         }
         case 3: {
            boolean booleanValue = ((Boolean) value).booleanValue();
            int none = SamReplyActivitySea.NONE;
            if (booleanValue) {
               // Only true launches EvbeRenActivitySea through imagePickerLauncher; false does
               // nothing.
               Intent intent = new Intent(activity, EvbeRenActivitySea.class);
               activity.imagePickerLauncher.launch(intent, null);
            }
            return unit;
         }
         case 4: {
            kotlin.Unit ignored = (kotlin.Unit) value;
            activity.getMessageAdapter().refresh();
            return unit;
         }
         case 5: {
            String text = (String) value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
            activity.setDraft(text);
            return unit;
         }
         case 6: {
            List list = (List) value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            // The first element is cast to Long and returned after the adapter refresh; an empty
            // list gives null.
            Long lastId = (Long) kotlin.collections.CollectionsKt.firstOrNull(list);
            activity.getMessageAdapter().refresh();
            return lastId;
         }
         case 7: {
            String text = (String) value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            // The title comes from a fixed string resource and the received text becomes the
            // message; no buttons are added before the dialog is shown.
            CharSequence text2 = builder.getContext().getText(2131951818);

            builder.setTitle(text2);
            builder.setMessage(text);
            builder.create().show();
            return unit;
         }
         case 8: {
            kotlin.Unit ignored = (kotlin.Unit) value;
            activity.getMessageAdapter().refresh();
            return unit;
         }
         case 9: {
            kotlin.Unit ignored = (kotlin.Unit) value;
            activity.getMessageAdapter().refresh();
            return unit;
         }
         case 10: {
            Message message = (Message) value;
            // The message's text replaces the draft; unlike kind 5, there is no null check before
            // setDraft.
            String text = message.getText();
            activity.setDraft(text);
            return unit;
         }
         case 11: {
            ComposeTextEvent event = (ComposeTextEvent) value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(event);
            ChatScreenBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            // binding.pager is cast to SeaEditText and receives the emoji through
            // CommonHelpers.insertEmoji; kind 12 does the same for plain text through insertText.
            CommonHelpers.insertEmoji((SeaEditText) binding.pager, event);
            return unit;
         }
         case 12: {
            String text = (String) value;
            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
            ChatScreenBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            CommonHelpers.insertText((SeaEditText) binding.pager, text);
            return unit;
         }
         default: {
            ComposeAttachmentEvent attachment = (ComposeAttachmentEvent) value;
            // A null path makes the File constructor throw NullPointerException; otherwise the
            // path becomes a file Uri that is pushed to stickerSelectedSubject.
            String path = attachment.path;
            Uri uri = Uri.fromFile(new File(path));
            if (uri != null) {
               activity.stickerSelectedSubject.onNext(uri);
            }
            return unit;
         }
      }
   }
}
