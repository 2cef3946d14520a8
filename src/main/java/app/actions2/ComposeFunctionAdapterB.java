/*
 * Applies the same kind-indexed adapter pattern with its own numbering: one wrapped
 * kotlin.Function is cast per kind and exposed as an RxJava Consumer, Function, Predicate or
 * BiFunction. Function branches return a String, Long or ObservableSource from a ComposeMapper, or
 * Unit after a ComposeActions call. Predicates unwrap a Boolean, and two-argument branches return
 * Unit, a List, a RealmResults or a Conversation. Every Function, Predicate and BiFunction branch
 * null-checks its inputs before the wrapped code runs, while Consumer branches do not.
 */
package app.actions2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmResults;

import java.util.List;

import app.compose.ActionLambda;
import app.saveable.ValueCombiner;
import app.state.CallbackFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import model.Conversation;

/**
 * Kind numbers here are independent of those in ComposeFunctionAdapter and
 * ComposeFunctionAdapterC; the same number selects a different function type in each.
 */
public final class ComposeFunctionAdapterB implements Consumer<Object>, Function<Object, Object>, Predicate<Object>, BiFunction<Object, Object, Object> {
    public final int kind;
    public final kotlin.Function function;

    public ComposeFunctionAdapterB(kotlin.Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kinds 1 and 10 and the default branch expect a String from the mapper, kind 18 a Long,
        // and kind 20 an ObservableSource; any other result fails the cast.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ComposeMapper) this.function).invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((ComposeActions) this.function).invoke(obj);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ComposeMapper) this.function).invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Long) ((ComposeMapper) this.function).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObservableSource) ((ComposeMapper) this.function).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ComposeMapper) this.function).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The Consumer ignores the wrapped result. Unlisted kinds call ComposeActions, whose own
        // kind then decides what argument type is allowed.
        switch (this.kind) {
            case 0:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 2:
                ((ComposeCallback) this.function).invoke(obj);
                break;
            case 3:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 4:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 5:
                ((ComposeStateBinder) this.function).invoke(obj);
                break;
            case 6:
                ((ComposeStateBinder) this.function).invoke(obj);
                break;
            case 7:
                ((ComposeStateBinder) this.function).invoke(obj);
                break;
            case 9:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 11:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 12:
                ((EventDispatcher) this.function).invoke(obj);
                break;
            case 17:
                ((ComposeAttachAction) this.function).invoke(obj);
                break;
            case 25:
                ((CallbackFunction) this.function).invoke(obj);
                break;
            default:
                ((ComposeActions) this.function).invoke(obj);
                break;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Kind 16 expects a ComposeAttachAction and kind 27 a ComposeCallback that returns a
        // Boolean; unlisted kinds also use a ComposeCallback.
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeAttachAction) this.function).invoke(obj)).booleanValue();
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeCallback) this.function).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeCallback) this.function).invoke(obj)).booleanValue();
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ActionLambda) this.function).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // The first argument is cast to List before the call, so a non-list value fails
                // before the combiner runs.
                return (List) ((ValueCombiner) this.function).invoke((List) obj, obj2);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // The combiner's result must be a RealmResults, or this cast throws.
                return (RealmResults) ((ComposeCombiner) this.function).invoke(obj, obj2);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // Every unlisted kind must get a Conversation back from the ValueCombiner.
                return (Conversation) ((ValueCombiner) this.function).invoke(obj, obj2);
        }
    }
}
