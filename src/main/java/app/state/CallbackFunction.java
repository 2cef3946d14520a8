package app.state;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import actions.ComposeHost;
import app.data2.MessageRepository;
import app.data2.MessageTransaction;
import data.UriResolver;
import theme.ThemeSource;
import theme.ThemeUpdater;
import app.threads.ConversationBinder;
import threads.ThreadKey;
import app.ui.MenuAdapter;
import app.ui.binding.ChatSettingsBinding;

import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.list.SelectionListener;

import viewmodel.ComposeViewModel;

import model.Message;
import model.Conversation;
import model.ScheduledMessage;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContentValuesKt;

/**
 * One function object that stands for many single-argument method references; selector picks which
 * receiver type and call invoke performs, so each selector must be paired with a receiver of the
 * type its case casts to.
 */
public final class CallbackFunction extends FunctionReference implements Function1 {
   public final int selector;

   public CallbackFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
      super(arity, receiver, owner, name, signature, flags);
      this.selector = selector;
   }

   /**
    * Shortcut for a reference to Subject.onNext on the given subject; only selectors whose case
    * casts the receiver to Subject work with it.
    */
   public CallbackFunction(BehaviorSubject subject, int selector) {
      super(1, subject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         // An unknown selector falls through to default, which behaves like case 22 and needs a
         // ContentResolver receiver.
         switch (this.selector) {
            case 0: {
               Integer value = (Integer)arg;
               Intrinsics.checkNotNullParameter(value, "p0");
               ((SelectionListener)this.receiver).onSelected(value);
               return Unit.INSTANCE;
            }
            case 1: {
               Uri uri = (Uri)arg;
               Intrinsics.checkNotNullParameter(uri, "p0");
               return ((UriResolver)this.receiver).resolve(uri);
            }
            case 2: {
               long id = ((Number)arg).longValue();
               ((ThemeUpdater)this.receiver).update(id);
               return Unit.INSTANCE;
            }
            case 3: {
               long id = ((Number)arg).longValue();
               MessageRepository dao = (MessageRepository)this.receiver;
               // Each call opens its own Realm instance; it must be closed on every path or the
               // instance leaks.
               Realm realm = Realm.getDefaultInstance();
               try {
                  realm.refresh();
                  RealmQuery query = realm.where(Message.class);
                  // Looks up by primary id; a missing id leaves message null, and then nothing is
                  // written locally or to the provider.
                  query.equalTo("id", id);
                  Message message = (Message)query.findFirst();
                  if (message != null) {
                     // The local Realm write runs before the provider update, so if update throws,
                     // the local change is already applied.
                     realm.executeTransaction(new MessageTransaction(message, 1));
                     boolean isSms = message.isSms();
                     ContentValues values;
                     // SMS and MMS rows keep their box in different columns, "type" for SMS and
                     // "msg_box" for MMS; both are set to 4 here.
                     if (isSms) {
                        Pair[] pairs = new Pair[1];
                        Integer boxValue = 4;
                        pairs[0] = new Pair("type", boxValue);
                        values = ContentValuesKt.contentValuesOf(pairs);
                     } else {
                        Pair[] pairs = new Pair[1];
                        Integer boxValue = 4;
                        pairs[0] = new Pair("msg_box", boxValue);
                        values = ContentValuesKt.contentValuesOf(pairs);
                     }
                     dao.context.getContentResolver().update(message.getUri(), values, null, null);
                  }
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     CloseableKt.closeFinally(realm, error);
                  }
               }
               realm.close();
               return Unit.INSTANCE;
            }
            case 4: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getMessage(id);
            }
            case 5: {
               long id = ((Number)arg).longValue();
               // This Realm is not closed here, because the returned object comes from it and
               // would become unreadable once it closed.
               Realm realm = Realm.getDefaultInstance();
               realm.refresh();
               RealmQuery query = realm.where(ScheduledMessage.class);
               query.equalTo("id", id);
               // Returns null when no scheduled message has this id.
               return (ScheduledMessage)query.findFirst();
            }
            case 6: {
               ThreadKey key = (ThreadKey)arg;
               Intrinsics.checkNotNullParameter(key, "p0");
               return ((ConversationBinder)this.receiver).bind(key);
            }
            case 7: {
               int value = ((Number)arg).intValue();
               ComposeViewModel viewModel = (ComposeViewModel)this.receiver;
               // Marks the chosen menu item first and then posts TRUE, so observers see the new
               // selection when they react.
               n1 holder = viewModel.getAdapterHolder();
               Integer selected = value;
               ((MenuAdapter)holder.A).setSelectedId(selected);
               Boolean selectedFlag = Boolean.TRUE;
               viewModel.selectedLiveData.setValue(selectedFlag);
               return Unit.INSTANCE;
            }
            case 8: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 9: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 10: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 11: {
               Conversation conversation = (Conversation)arg;
               Intrinsics.checkNotNullParameter(conversation, "p0");
               ((Subject)this.receiver).onNext(conversation);
               return Unit.INSTANCE;
            }
            case 12: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 13: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getMessage(id);
            }
            case 14: {
               Message message = (Message)arg;
               Intrinsics.checkNotNullParameter(message, "p0");
               return ((ThemeSource)this.receiver).resolveTheme(message);
            }
            case 15: {
               long id = ((Number)arg).longValue();
               // The receiver must be the concrete compose activity, since the cast goes through
               // ComposeHost to reach its state and binding.
               ComposeActivitySeaSea activity = (ComposeActivitySeaSea)(ComposeHost)this.receiver;
               Pair messagesPair = activity.getState().messages;
               // Does nothing when no message list is loaded yet.
               if (messagesPair != null) {
                  RealmResults messages = (RealmResults)messagesPair.getSecond();
                  if (messages != null) {
                     int size = messages.size();
                     // The iterator starts at size, so previous() walks from the last element
                     // towards the first.
                     ListIterator iterator = messages.listIterator(size);
                     // Search backwards for the last message with the given id
                     int index;
                     while (true) {
                        if (!iterator.hasPrevious()) {
                           index = -1;
                           break;
                        }
                        if (((Message)iterator.previous()).realmGet$id() == id) {
                           // After previous() returns a match, nextIndex() is that match's index;
                           // with three messages and a match on the last, it is 2.
                           index = iterator.nextIndex();
                           break;
                        }
                     }
                     Number position = index;
                     // -1 is turned into null so that a missing id causes no scroll.
                     if (index == -1) {
                        position = null;
                     }
                     if (position != null) {
                        ChatSettingsBinding binding = activity.mBinding;
                        // Reaching this before the binding is set throws an uninitialized-property
                        // error instead of scrolling.
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                           throw null;
                        }
                        binding.reactionList.scrollToPosition(position.intValue());
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 16: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getMessage(id);
            }
            case 17: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getLastIncomingMessage(id);
            }
            case 18: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getLastIncomingMessage(id);
            }
            case 19: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getMessage(id);
            }
            case 20: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 21: {
               List list = (List)arg;
               Intrinsics.checkNotNullParameter(list, "p0");
               ((Subject)this.receiver).onNext(list);
               return Unit.INSTANCE;
            }
            case 22: {
               Uri uri = (Uri)arg;
               Intrinsics.checkNotNullParameter(uri, "p0");
               return ((ContentResolver)this.receiver).openInputStream(uri);
            }
            default: {
               Uri uri = (Uri)arg;
               Intrinsics.checkNotNullParameter(uri, "p0");
               return ((ContentResolver)this.receiver).openInputStream(uri);
            }
         }
      } catch (Throwable error) {
         // Checked exceptions such as FileNotFoundException from openInputStream leave unwrapped
         // even though invoke declares none.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
