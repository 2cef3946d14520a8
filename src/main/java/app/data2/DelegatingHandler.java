/*
 * Adapts one delegate object to several RxJava and Realm callback interfaces, with an integer kind
 * choosing how the delegate is cast and invoked. The caller pairs a kind with the matching
 * delegate. Each interface method switches on kind, and a kind that a method has no case for falls
 * to that method's default branch. In this document the contact stream uses kinds 0 and 1 as
 * filters and kinds 2 and 3 as mappers.
 */
package app.data2;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmObject;

import java.util.List;

import app.melrodex.BubbleActionHandler;
import app.melrodex.BubbleStyleLambda;
import app.melrodex.BubbleSubjectEmitter;
import app.melrodex.ChatTextTarget;
import model.Conversation;
import model.ScheduledMessage;
import app.entity.StickerEntity;
import reply.ErrorConsumerWrapper;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingHandler implements Predicate, Function, io.realm.Realm.Transaction, Consumer, BiFunction {
    /**
     * Must agree with the delegate's type for whichever interface method the handler is used
     * through; otherwise the cast inside that method throws ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    /**
     * The delegate comes first and the kind second, the reverse of the field order.
     */
    public DelegatingHandler(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Function.apply first rejects a null input, then casts the delegate by kind. Kinds 2 and 6
     * both copy Realm results and kind 3 trims contact numbers. Kind 25, and any kind without a
     * case, calls a BubbleActionHandler and returns Unit.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((RealmCopyFunction) this.delegate).invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((ContactFilter) this.delegate).invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((RealmCopyFunction) this.delegate).invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObservableSource) ((Function1) this.delegate).invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StickerEntity) ((Function1) this.delegate).invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ThemeEntity) ((Function1) this.delegate).invoke(obj);
            // Kinds 19, 21, 22 and 23 run the delegate for its effect and drop its result,
            // returning instead the fixed ChatTextTarget constant tied to that kind.
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((Function1) this.delegate).invoke(obj);
                return ChatTextTarget.TEXT_SENT_COLOR;
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((Function1) this.delegate).invoke(obj);
                return ChatTextTarget.BUBBLE_RECEIVED_COLOR;
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((Function1) this.delegate).invoke(obj);
                return ChatTextTarget.BUBBLE_SENT_COLOR;
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((Function1) this.delegate).invoke(obj);
                return ChatTextTarget.TEXT_RECEIVED_COLOR;
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((BubbleActionHandler) this.delegate).invoke(obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((BubbleActionHandler) this.delegate).invoke(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Consumer.accept has no null check, unlike apply and test, so a null input reaches the
     * delegate.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 14:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 15:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 17:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 18:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 20:
                ((BubbleActionHandler) this.delegate).invoke(obj);
                return;
            case 26:
                ((BubbleSubjectEmitter) this.delegate).invoke(obj);
                return;
            default:
                ((BubbleSubjectEmitter) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Predicate.test behaves alike for every kind, casting the delegate to ErrorConsumerWrapper.
     * The returned Boolean is unboxed, so a null result throws NullPointerException.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ErrorConsumerWrapper) this.delegate).invoke(obj);
        }
    }

    /**
     * Realm.Transaction.execute runs inside a transaction the caller opens. Kind 7 upserts the
     * Conversation delegate, and every other kind deletes the ScheduledMessage delegate.
     */
    @Override
    public void execute(io.realm.Realm realm) {
        switch (this.kind) {
            case 7:
                realm.insertOrUpdate((Conversation) this.delegate);
                return;
            default:
                RealmObject message = (ScheduledMessage) this.delegate;
                // A null message leaves the transaction with nothing to do.
                if (message != null) {
                    message.deleteFromRealm();
                }
                return;
        }
    }

    /**
     * BiFunction.apply needs both inputs to be non-null; every kind passes them to a
     * BubbleStyleLambda and returns Unit.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((BubbleStyleLambda) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((BubbleStyleLambda) this.delegate).invoke(obj, obj2);
                return Unit.INSTANCE;
        }
    }
}
