/*
 * Adapts one target object to whichever RxJava callback a stream needs: the class serves as
 * Consumer, Function, BiFunction and Predicate, and the kind given at construction picks which
 * cast of the target each callback invokes. A kind must be used with the interface whose switch
 * lists it, or falls to that method's default branch, and the target must have the type that
 * branch casts to, or the call fails with ClassCastException. SettingsViewModel, for one,
 * subscribes to the language preference with kind 0, so accept hands each value to a
 * FunctionWrapper.
 */
package app.settings;

import app.factory.ActionFactory;

import app.factory.SelectorFunction;

import app.dispatch2.ViewActionHandler;








import app.data2.RealmCopyFunction;

import app.ui.compose.BackgroundSaveAction;

import app.ui.compose.BackgroundSelectAction;

import app.ui.compose.BooleanPublishAction;

import model.GradientModel;

import reply.ErrorConsumerWrapper;





import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;








import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class DispatchAdapter implements Consumer, BiFunction, Function, Predicate {

    /**
     * Held as Object and cast on every call, so its real type must match the case its kind
     * selects.
     */
    public final Object target;
    /**
     * Chooses the branch in every callback; a value not named in a method's switch takes that
     * method's default.
     */
    public final int kind;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Kinds 20 and 21 run the target only for its effect and return Unit.INSTANCE, so the
        // stream still gets a non-null item; the other kinds pass the target's result through.
        // checkNotNullParameter throws NullPointerException on a null item before the target is
        // touched.
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ActionFactory) this.target).invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (GradientModel) ((ErrorConsumerWrapper) this.target).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((BackgroundSaveAction) this.target).invoke(obj);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((BackgroundSaveAction) this.target).invoke(obj);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((RealmCopyFunction) this.target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((ErrorConsumerWrapper) this.target).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Unlike the other callbacks, accept does no null check on the item and discards whatever
        // invoke returns.
        switch (this.kind) {
            case 0:
                ((FunctionWrapper) this.target).invoke(obj);
                return;
            case 1:
                ((FunctionWrapper) this.target).invoke(obj);
                return;
            case 4:
                ((FunctionWrapper) this.target).invoke(obj);
                return;
            case 6:
                ((FunctionWrapper) this.target).invoke(obj);
                return;
            case 8:
                ((ViewActionHandler) this.target).invoke(obj);
                return;
            case 14:
                int receiverMarker = BlockThreadReceiverSea.initMarker;
                ((ActionFactory) this.target).invoke(obj);
                return;
            case 15:
                ((BooleanPublishAction) this.target).invoke(obj);
                return;
            case 16:
                ((BooleanPublishAction) this.target).invoke(obj);
                return;
            case 18:
                ((BackgroundSelectAction) this.target).invoke(obj);
                return;
            default:
                ((BackgroundSelectAction) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Kind 2 returns Unit.INSTANCE after the call; every other kind returns the target's
        // result cast to Boolean.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((SettingsComposable) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Boolean) ((SelectorFunction) this.target).invoke(obj, obj2);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.kind) {
            case 26:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Both branches unbox the target's result, so a null result throws
                // NullPointerException here.
                return ((Boolean) ((ErrorConsumerWrapper) this.target).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ErrorConsumerWrapper) this.target).invoke(obj)).booleanValue();
        }
    }
}
