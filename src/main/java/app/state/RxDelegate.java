/*
 * Wraps one Kotlin function object so it can be passed to RxJava as a Consumer, Predicate,
 * Function or Action. The constructor stores the target and an integer kind. accept and apply
 * switch on that kind to pick the class the target is cast to, then call its invoke with the item;
 * test and run ignore the kind. A caller must pair each kind with the interface the instance is
 * handed to, because a kind that accept or apply does not list falls into its default branch and
 * casts the target to another class.
 */
package app.state;

import callbacks.ResultCallback;
import app.conversation.DispatchFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import handlers.EventHandler;
import io.reactivex.ObservableSource;
import app.ui.tasks.MultiStepContinuation;
import threads.ConversationSaver;
import threads.MessageLoader;
import threads.MessageSender;
import app.threads.NotificationTask;
import app.threads.ThreadDeleter;
import threads.ThreadLoader;
import threads.ThreadSaver;
import threads.ThreadUpdater;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RxDelegate implements Consumer, Predicate, Function, Action {
    /**
     * Chooses the cast in accept and apply, and the same value can mean different target classes
     * in the two methods: 6 is a MessageSender in apply but would reach ThreadDeleter in accept.
     */
    public final int kind;
    /**
     * Must be an instance of the class the kind selects, or the cast in the called method throws
     * ClassCastException.
     */
    public final kotlin.Function target;

    public RxDelegate(kotlin.Function target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object p02) {
        // Kinds 7, 13, 17 and 21 return the target's result as an ObservableSource, the shape
        // flatMap-style operators need. Every other kind except 6 is treated as a MessageLoader.
        switch (this.kind) {
            case 6:
                // Every branch rejects a null item before the target runs. Kind 6 calls the
                // MessageSender only for its effect and breaks to return Unit.INSTANCE.
                Intrinsics.checkNotNullParameter(p02, "p0");
                ((MessageSender) this.target).invoke(p02);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(p02, "p0");
                return (ObservableSource) ((MessageSender) this.target).invoke(p02);
            case 13:
                Intrinsics.checkNotNullParameter(p02, "p0");
                return (ObservableSource) ((ThreadLoader) this.target).invoke(p02);
            case 17:
                Intrinsics.checkNotNullParameter(p02, "p0");
                return (ObservableSource) ((ConversationSaver) this.target).invoke(p02);
            case 21:
                Intrinsics.checkNotNullParameter(p02, "p0");
                return (ObservableSource) ((MultiStepContinuation) this.target).invoke(p02);
            default:
                Intrinsics.checkNotNullParameter(p02, "p0");
                return (ObservableSource) ((MessageLoader) this.target).invoke(p02);
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores kind and calls the target with no arguments, so the target must be a Function0.
     */
    @Override
    public final void run() {
        ((Function0) this.target).invoke();
    }

    @Override
    public final void accept(Object p02) {
        // Unlike apply and test, no branch here checks the item for null. Kinds with no case, such
        // as 2 or anything above 28, land in default and cast the target to ThreadDeleter.
        switch (this.kind) {
            case 0:
                ((DispatchFunction) this.target).invoke(p02);
                break;
            case 1:
                ((SettingsActionHandler) this.target).invoke(p02);
                break;
            case 3:
                ((SettingsActionHandler) this.target).invoke(p02);
                break;
            case 4:
                ((DispatchFunction) this.target).invoke(p02);
                break;
            case 5:
                ((CallbackFunction) this.target).invoke(p02);
                break;
            case 8:
                ((ThreadSaver) this.target).invoke(p02);
                break;
            case 9:
                ((ThreadSaver) this.target).invoke(p02);
                break;
            case 10:
                ((ThreadSaver) this.target).invoke(p02);
                break;
            case 11:
                ((ThreadLoader) this.target).invoke(p02);
                break;
            case 12:
                ((ThreadLoader) this.target).invoke(p02);
                break;
            case 14:
                ((ConversationSaver) this.target).invoke(p02);
                break;
            case 15:
                ((ThreadUpdater) this.target).invoke(p02);
                break;
            case 16:
                ((ThreadUpdater) this.target).invoke(p02);
                break;
            case 19:
                ((EventHandler) this.target).invoke(p02);
                break;
            case 20:
                ((EventHandler) this.target).invoke(p02);
                break;
            case 22:
                ((MessageLoader) this.target).invoke(p02);
                break;
            case 24:
                ((ResultCallback) this.target).invoke(p02);
                break;
            case 25:
                ((MultiStepContinuation) this.target).invoke(p02);
                break;
            case 26:
                ((NotificationTask) this.target).invoke(p02);
                break;
            case 27:
                ((NotificationTask) this.target).invoke(p02);
                break;
            case 28:
                ((ThreadDeleter) this.target).invoke(p02);
                break;
            default:
                ((ThreadDeleter) this.target).invoke(p02);
                break;
        }
    }

    @Override
    public final boolean test(Object p02) {
        // Ignores kind: the target is always cast to MultiStepContinuation and its Boolean result
        // is unboxed, so a null result throws NullPointerException.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (Boolean) ((MultiStepContinuation) this.target).invoke(p02);
    }
}
