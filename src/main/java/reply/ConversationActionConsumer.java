/*
 * Dispatches values emitted to a reply screen's view model to one of twenty-nine handlers, chosen
 * by the kind fixed at construction, so one class serves as many different Kotlin function
 * objects. Most handlers wrap the incoming value in a reducer or event object and push it into the
 * view model's actionSubject. Others navigate through the ComposeNavigator and log analytics, run
 * a store operation, update the recent emoji and sticker lists, read a contact's vCard or measure
 * SMS length. The whole dispatch runs inside one try block whose catch rethrows any throwable
 * unchanged through rethrow, so checked exceptions from the vCard read escape a method that
 * declares none.
 */
package reply;

import app.helpers.CommonHelpers;
import app.emoji.RecentEmojiManager;
import app.factory.StateReducer;
import app.factory.StateReducer2;
import app.theme.Analytics;
import app.threads.ConversationKey;
import app.threads.ConversationStore;
import app.threads.FlowableMapper;
import app.ui.ComposeNavigator;
import app.data2.ThemeSettingsRepository;
import repository.EmojiRepository;
import recent.RecentStickerManager;
import compose.ComposeTextEvent;
import stickers.ComposeAttachmentEvent;
import model.Conversation;
import model.Message;
import model.MmsPart;
import model.Attachment;
import reducers.TextStateReducer;
import util.ThemeResolver;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;

import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Each instance is bound to one view model and one kind; invoke casts its argument to the type
 * that kind expects, so a value of another type fails with a ClassCastException.
 */
public final class ConversationActionConsumer implements kotlin.jvm.functions.Function1 {
   /**
    * Every case works through this reference: its subjects, navigator, context, repositories and
    * preferences are all reached from here.
    */
   public final ReplyViewModel viewModel;
   /**
    * Selects the switch branch in invoke; values 0 to 27 have their own case, and every other
    * value falls to the default, which treats the input as a String.
    */
   public final int kind;

   public ConversationActionConsumer(ReplyViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * Returns kotlin.Unit for most kinds; kinds 15, 20, 23 and 26 return a computed value instead
    * (a contact attachment, the emoji event, the sticker event, or the SMS length result), and
    * kind 26 returns null when the length calculation fails.
    */
   @Override
   public final Object invoke(Object value) {
      try {
         // vcard and result start as null and are set only by cases 15 and 26; case 15 relies on
         // result staying null so that its not-null check fails when no vCard bytes were read.
         String vcard = null;
         Object result = null;
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         ReplyViewModel viewModel = this.viewModel;
         switch (this.kind) {
            case 0: {
               Conversation conversation = (Conversation) value;
               ComposeNavigator navigator = viewModel.navigator;
               // The conversation's id becomes the threadId extra of the intent that opens
               // ConversationInfoActivitySea.
               long threadId = conversation.realmGet$id();
               navigator.getClass();
               Context context = navigator.context;
               Intent intent = new Intent(context, ConversationInfoActivitySea.class);
               intent.putExtra("threadId", threadId);
               navigator.navigate(intent);
               int analyticsValue = Analytics.mode;
               CommonHelpers.logAnalyticsEvent(context, "action_show_conversation_info");
               CommonHelpers.logAnalyticsEvent(viewModel.context, "action_show_conversation_info");
               return unit;
            }
            case 1: {
               List list = (List) value;
               // Each list case passes its own code to StateReducer2 along with the list: code 8
               // here, 9 in case 4, 6 in case 11, 5 in case 13 and 7 in case 22.
               StateReducer2 reducer = new StateReducer2(8, list);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 2: {
               kotlin.Unit ignored = (kotlin.Unit) value;
               // The incoming value carries no data here; its arrival alone emits UiEvent 17, just
               // as cases 3, 12 and 14 ignore their Integer, RealmResults and List and emit
               // UiEvents 15, 14 and 18.
               UiEvent event = new UiEvent(17);
               viewModel.actionSubject.onNext(event);
               return unit;
            }
            case 3: {
               Integer integer = (Integer) value;
               UiEvent event = new UiEvent(15);
               viewModel.actionSubject.onNext(event);
               return unit;
            }
            case 4: {
               List list = (List) value;
               StateReducer2 reducer = new StateReducer2(9, list);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 5: {
               Long threadId = (Long) value;
               // The new thread id goes first and 0 second; SubscriptionIdStateUpdate in case 9
               // takes its arguments the other way round, with 0 first.
               ThreadIdStateUpdate update = new ThreadIdStateUpdate(threadId, 0);
               viewModel.actionSubject.onNext(update);
               return unit;
            }
            case 6: {
               Message draftEvent = (Message) value;
               // Only the message's id is passed to retrySending through FlowableMapper.execute;
               // the rest of the Message is not used.
               FlowableMapper.execute(viewModel.retrySending, draftEvent.realmGet$id());
               return unit;
            }
            case 7: {
               MmsPart navigationEvent = (MmsPart) value;
               ComposeNavigator navigator = viewModel.navigator;
               // checkNotNull throws before any intent is built if the part is null.
               kotlin.jvm.internal.Intrinsics.checkNotNull(navigationEvent);
               navigator.getClass();
               Context viewContext = viewModel.context;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewContext, "context");
               try {
                  String mimeType;
                  if (j1_2.y(navigationEvent)) {
                     mimeType = "video/*";
                  } else {
                     mimeType = "image/*";
                  }
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setDataAndType(navigationEvent.getUri(), mimeType);
                  intent.addFlags(1);
                  intent.addFlags(268435456);
                  // startActivity throws when no activity can handle the intent; the catch then
                  // opens GalleryActivitySea in the app, with the part's id as the partId extra.
                  viewContext.startActivity(intent);
               } catch (Exception exception) {
                  exception.printStackTrace();
                  long id = navigationEvent.realmGet$id();
                  Context context = navigator.context;
                  Intent intent = new Intent(context, GalleryActivitySea.class);
                  intent.putExtra("partId", id);
                  navigator.navigate(intent);
               }
               return unit;
            }
            case 8: {
               MmsPart navigationEvent = (MmsPart) value;
               // getPartFile may return null, in which case nothing is opened and Unit is still
               // returned.
               File file = viewModel.messageRepository.getPartFile(navigationEvent.realmGet$id());
               if (file != null) {
                  viewModel.navigator.openFile(file);
               }
               return unit;
            }
            case 9: {
               Integer integer = (Integer) value;
               SubscriptionIdStateUpdate update = new SubscriptionIdStateUpdate(0, integer);
               viewModel.actionSubject.onNext(update);
               return unit;
            }
            case 10: {
               Message draftEvent = (Message) value;
               ConversationStore store = viewModel.cancelMessage;
               long messageId = draftEvent.realmGet$id();
               long otherId = draftEvent.getThreadId();
               // The message id and its thread id together form the ConversationKey handed to the
               // cancelMessage store.
               FlowableMapper.execute(store, new ConversationKey(messageId, otherId));
               return unit;
            }
            case 11: {
               List list = (List) value;
               StateReducer2 reducer = new StateReducer2(6, list);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 12: {
               RealmResults results = (RealmResults) value;
               UiEvent event = new UiEvent(14);
               viewModel.actionSubject.onNext(event);
               return unit;
            }
            case 13: {
               List list = (List) value;
               StateReducer2 reducer = new StateReducer2(5, list);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 14: {
               List list = (List) value;
               UiEvent event = new UiEvent(18);
               viewModel.actionSubject.onNext(event);
               return unit;
            }
            case 15: {
               Uri uri = (Uri) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
               Context viewContext = viewModel.context;
               // Reads the lookup column of the first row to get the picked contact's lookup key.
               // The cursor is closed on both paths: normally by the close call after the try, and
               // on error by closeFinally, after which the original throwable is rethrown.
               Cursor cursor = viewContext.getContentResolver().query(uri, null, null, null, null);
               String string;
               if (cursor != null) {
                  try {
                     cursor.moveToFirst();
                     string = cursor.getString(cursor.getColumnIndex("lookup"));
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                     }
                  }
                  cursor.close();
               } else {
                  // With no cursor the lookup key stays null and is still appended to the vCard
                  // base Uri below.
                  string = null;
               }
               // The lookup key is appended to the Contacts vCard content Uri, and the descriptor
               // opened for it is read in full and decoded as UTF-8.
               Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, string);
               AssetFileDescriptor descriptor = viewContext.getContentResolver().openAssetFileDescriptor(vcardUri, "r");
               if (descriptor != null) {
                  FileInputStream stream = descriptor.createInputStream();
                  if (stream != null) {
                     byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
                     Charset charset = kotlin.text.Charsets.UTF_8;
                     vcard = new String(bytes, charset);
                     result = vcard;
                  }
               }
               // The descriptor is closed after reading whether or not a stream was obtained.
               if (descriptor != null) {
                  descriptor.close();
               }
               // If no descriptor or stream was available, result is still null and checkNotNull
               // throws, so a missing vCard surfaces as an exception rather than an empty contact
               // attachment.
               kotlin.jvm.internal.Intrinsics.checkNotNull(result);
               return new Attachment.Contact(vcard);
            }
            case 16: {
               String text = (String) value;
               // Builds a TextStateReducer from the text with code 4; the default case uses the
               // same type with code 3.
               TextStateReducer reducer = new TextStateReducer(text, 4);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 17: {
               Throwable error = (Throwable) value;
               // Shows a message from a fixed string resource, then prints the stack trace; the
               // error is not rethrown.
               ThemeResolver.showMessage(viewModel.context, 2131951809);
               error.printStackTrace();
               return unit;
            }
            case 18: {
               List list = (List) value;
               // Unlike the other list cases, this list goes straight into stateSubject2 without a
               // reducer around it.
               viewModel.stateSubject2.onNext(list);
               return unit;
            }
            case 19: {
               Boolean flag = (Boolean) value;
               // StateReducer takes the value first and the code, 13, second, the reverse of
               // StateReducer2.
               StateReducer reducer = new StateReducer(flag, 13);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 20: {
               ComposeTextEvent event = (ComposeTextEvent) value;
               RecentEmojiManager recentEmojis = viewModel.recentEmojis;
               kotlin.jvm.internal.Intrinsics.checkNotNull(event);
               // The event is added to the recent emojis and its variant is updated, then returned
               // unchanged, so this function acts as a pass-through step.
               recentEmojis.addRecent(event);
               viewModel.variantEmojis.updateVariant(event);
               return event;
            }
            case 21: {
               String text = (String) value;
               EmojiRepository emojiRepository = viewModel.emojiRepository;
               kotlin.jvm.internal.Intrinsics.checkNotNull(text);
               ((ThemeSettingsRepository) emojiRepository).addRecentKao(text);
               return unit;
            }
            case 22: {
               List list = (List) value;
               StateReducer2 reducer = new StateReducer2(7, list);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
            case 23: {
               ComposeAttachmentEvent attachment = (ComposeAttachmentEvent) value;
               RecentStickerManager recentStickers = viewModel.recentStickers;
               kotlin.jvm.internal.Intrinsics.checkNotNull(attachment);
               recentStickers.addSticker(attachment);
               // Returned unchanged after being added to the recent stickers, the same as the
               // emoji event in case 20.
               return attachment;
            }
            case 24: {
               Boolean flag = (Boolean) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flag, "it");
               // Saving happens only on true: recent emojis, recent stickers and recent kaos are
               // saved in that order, and false does nothing.
               if (flag) {
                  viewModel.recentEmojis.save();
                  viewModel.recentStickers.save();
                  ((ThemeSettingsRepository) viewModel.emojiRepository).saveRecentKaos();
               }
               return unit;
            }
            case 25: {
               CharSequence sequence = (CharSequence) value;
               kotlin.jvm.internal.Intrinsics.checkNotNull(sequence);
               // An empty sequence emits nothing; any non-empty one, e.g. "a", emits UiEvent 19 on
               // every call.
               if (sequence.length() > 0) {
                  UiEvent event = new UiEvent(19);
                  viewModel.actionSubject.onNext(event);
               }
               return unit;
            }
            case 26: {
               CharSequence sequence = (CharSequence) value;
               try {
                  // The boolean stored in the unicode preference is passed as the use7bitOnly
                  // argument of SmsMessage.calculateLength, which returns an int array giving the
                  // number of messages and the code units the text needs.
                  Object use7BitOnly = viewModel.prefs.unicode.get();
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(use7BitOnly, "get(...)");
                  result = SmsMessage.calculateLength(sequence, ((Boolean) use7BitOnly).booleanValue());
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return result;
            }
            case 27: {
               String text = (String) value;
               ComposeNavigator navigator = viewModel.navigator;
               kotlin.jvm.internal.Intrinsics.checkNotNull(text);
               // The text is handed to navigator.call as it is, then the call click is logged with
               // the view model's context.
               navigator.call(text);
               int analyticsValue = Analytics.mode;
               CommonHelpers.logAnalyticsEvent(viewModel.context, "action_click_call_compose");
               return unit;
            }
            default: {
               String text = (String) value;
               // Any kind outside 0 to 27 lands here and wraps the String in a TextStateReducer
               // with code 3.
               TextStateReducer reducer = new TextStateReducer(text, 3);
               viewModel.actionSubject.onNext(reducer);
               return unit;
            }
         }
      } catch (Throwable error) {
         // The generic cast in rethrow is erased at runtime, so the original throwable propagates
         // unchanged; the RuntimeException return type exists only so the call can stand after
         // throw.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
