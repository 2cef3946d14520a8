/*
 * Adapts repository, subject, preference and content-resolver methods to one single-argument
 * Kotlin function. The bound target is stored as the FunctionReference receiver, and an int
 * selector chooses which call to make. invoke casts the argument to what the selected branch
 * needs, forwards it, and returns either the call's result or Unit. Checked exceptions from any
 * branch are rethrown as themselves, not wrapped.
 */
package app.state;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import app.data2.MessageRepository;
import app.data2.MessageTransaction;
import app.threads.ConversationBinder;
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


import model.Message;
import model.Conversation;
import model.ScheduledMessage;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContentValuesKt;

public final class CallbackFunction extends FunctionReference implements Function1 {
   /**
    * Chooses the branch in invoke and must agree with the receiver's type, because each branch
    * casts receiver and argument unchecked; a mismatch fails with ClassCastException.
    */
   public final int selector;

   public CallbackFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
      super(arity, receiver, owner, name, signature, flags);
      this.selector = selector;
   }

   /**
    * Binds a one-argument reference to the subject's onNext; the casts in invoke hold only for
    * selectors whose branch treats the receiver as a Subject (8 to 12, 20, 21).
    */
   public CallbackFunction(BehaviorSubject subject, int selector) {
      super(1, subject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.selector) {
            // Stores the integer in the preference receiver; a null argument fails the null check
            // before set is reached.
            case 0: {
               Integer value = (Integer)arg;
               Intrinsics.checkNotNullParameter(value, "p0");
               ((com.f2prateek.rx.preferences2.Preference)this.receiver).set(value);
               return Unit.INSTANCE;
            }
            // Looks up the message with this id in a default Realm, applies MessageTransaction
            // mode 1 to it inside a transaction, then writes the value 4 to the provider row at
            // the message's URI. An unknown id does nothing beyond closing the instance.
            case 3: {
               long id = ((Number)arg).longValue();
               MessageRepository dao = (MessageRepository)this.receiver;
               Realm realm = Realm.getDefaultInstance();
               try {
                  // refresh moves this instance to the latest committed data, so a row written
                  // elsewhere can be found.
                  realm.refresh();
                  RealmQuery query = realm.where(Message.class);
                  query.equalTo("id", id);
                  Message message = (Message)query.findFirst();
                  if (message != null) {
                     realm.executeTransaction(new MessageTransaction(message, 1));
                     boolean isSms = message.isSms();
                     ContentValues values;
                     // SMS and MMS rows keep this value in different columns, 'type' and
                     // 'msg_box', so the ContentValues are built for each kind.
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
                  // On failure closeFinally closes the Realm, adding any close error to the
                  // original as suppressed, and the original propagates; the success path closes
                  // it after the try.
                  try {
                     throw error;
                  } finally {
                     CloseableKt.closeFinally(realm, error);
                  }
               }
               realm.close();
               return Unit.INSTANCE;
            }
            // Selectors 4, 13, 16 and 19 all return getMessage for the id; 17 and 18 return
            // getLastIncomingMessage.
            case 4: {
               long id = ((Number)arg).longValue();
               return ((MessageRepository)this.receiver).getMessage(id);
            }
            // Returns the first ScheduledMessage with this id from a refreshed default Realm, or
            // null when none matches.
            case 5: {
               long id = ((Number)arg).longValue();
               Realm realm = Realm.getDefaultInstance();
               realm.refresh();
               RealmQuery query = realm.where(ScheduledMessage.class);
               query.equalTo("id", id);
               return (ScheduledMessage)query.findFirst();
            }
            // Selectors 8, 9, 10, 12, 20 and 21 push the list to the Subject receiver and 11
            // pushes a Conversation; each rejects null before onNext.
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
            // Opens a stream on the URI through the ContentResolver receiver, and the caller owns
            // the stream and closes it. Any selector without its own case, such as 1, 2, 6, 7, 14
            // or 15, lands in the default, which does the same.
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
         // openInputStream declares FileNotFoundException, which invoke cannot declare, so every
         // caught throwable leaves through sneakyThrow as itself rather than wrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so nothing is tested at run time and the original
      // object is thrown; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
