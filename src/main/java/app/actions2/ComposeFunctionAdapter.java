/*
 * Wraps one Kotlin function and exposes it as an RxJava Function, Consumer, Predicate or
 * BiFunction, with the integer kind choosing how the function is cast and what is returned. Every
 * branch casts the wrapped function, and usually its result, without checking, so the kind must
 * match both the wrapped class and the interface the instance is used through. Single-argument
 * Function and Predicate branches, and both BiFunction arguments, are null-checked before the
 * call; Consumer branches pass the value straight through.
 */
package app.actions2;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import app.factory.ActionFactory;
import app.saveable.ValueCombiner;
import app.state.CallbackFunction;
import app.ui.card.CardClickAction;
import R.ChipRowClickAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import model.Attachment;
import model.UriRequest;
import model.UriSource;

/**
 * Stateless apart from its two final fields, which are set once in the constructor.
 */
public final class ComposeFunctionAdapter implements BiFunction<Object, Object, Object>, Consumer<Object>, Function<Object, Object>, Predicate<Object> {
    /**
     * Selects one branch in each method; a kind that is meaningful for one interface falls to the
     * default branch of the others.
     */
    public final int kind;
    /**
     * Kept as the general kotlin.Function type and cast in each branch, so a mismatched kind only
     * fails when the instance is first used.
     */
    public final kotlin.Function function;

    public ComposeFunctionAdapter(kotlin.Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kinds 10, 11 and 14 expect the ComposeMapper to return a UriRequest, and kind 13 a
        // UriSource; any other result fails the cast.
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (UriRequest) ((ComposeMapper) this.function).invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (UriRequest) ((ComposeMapper) this.function).invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (UriSource) ((ComposeMapper) this.function).invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (UriRequest) ((ComposeMapper) this.function).invoke(obj);
            // Unlisted kinds expect a ComposeActions that returns a Attachment.Contact, which is kind 5
            // there. Any other kind fails the cast.
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Attachment.Contact) ((ComposeActions) this.function).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The Consumer discards whatever the wrapped function returns. Unlisted kinds, such as 0
        // or 6, call a CallbackFunction.
        switch (this.kind) {
            case 1:
                ((ComposeCallback) this.function).invoke(obj);
                break;
            case 2:
                ((ComposeCallback) this.function).invoke(obj);
                break;
            case 3:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 4:
                ((ComposeAttachAction) this.function).invoke(obj);
                break;
            case 5:
                ((EventDispatcher) this.function).invoke(obj);
                break;
            case 7:
                ((ComposeAttachAction) this.function).invoke(obj);
                break;
            case 8:
                ((EventDispatcher) this.function).invoke(obj);
                break;
            case 9:
                ((ActionFactory) this.function).invoke(obj);
                break;
            case 16:
                ((CallbackFunction) this.function).invoke(obj);
                break;
            case 17:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 19:
                ((CardClickAction) this.function).invoke(obj);
                break;
            case 20:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 21:
                ((EventDispatcher) this.function).invoke(obj);
                break;
            case 22:
                ((ComposeAttachAction) this.function).invoke(obj);
                break;
            case 26:
                ((CallbackFunction) this.function).invoke(obj);
                break;
            case 27:
                ((ComposeActions) this.function).invoke(obj);
                break;
            default:
                ((CallbackFunction) this.function).invoke(obj);
                break;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Kind 18 must wrap a ComposeActions of kind 3, the only branch there that returns a
        // Boolean, so this predicate passes only timestamps later than now.
        switch (this.kind) {
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeActions) this.function).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Kinds 0 and 6 run a two-argument action and report Unit; kinds 15 and 25 and every
        // unlisted kind return the ValueCombiner's List.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ComposeCombiner) this.function).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ChipRowClickAction) this.function).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (List) ((ValueCombiner) this.function).invoke(obj, obj2);
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (List) ((ValueCombiner) this.function).invoke(obj, obj2);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (List) ((ValueCombiner) this.function).invoke(obj, obj2);
        }
    }
}
