/*
 * Provides a third kind-indexed adapter that casts one wrapped kotlin.Function and exposes it as
 * an RxJava BiFunction, Predicate, Function or Consumer. Its numbering is independent of the other
 * adapters, so an instance must be built with the kind that matches both the wrapped class and the
 * interface it is subscribed through. Predicates here can also wrap an ActionRequest, whose invoke
 * must return a Boolean for kinds 18, 21, 22, 25 and 27. ComposeActions, by contrast, pushes
 * ActionRequest objects into the state reducer. Two-argument branches yield values such as
 * Boolean, CharSequence, Conversation, Map or List, or Unit after a side-effect call.
 */
package app.actions2;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;

import app.actions.ActionHandler;
import app.saveable.ValueCombiner;
import app.state.CallbackFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import model.Conversation;

/**
 * Both fields are final and set once in the constructor; all behaviour comes from the switch on
 * kind in each method.
 */
public final class ComposeFunctionAdapterC implements BiFunction<Object, Object, Object>, Predicate<Object>, Function<Object, Object>, Consumer<Object> {
    public final int kind;
    public final kotlin.Function function;

    public ComposeFunctionAdapterC(kotlin.Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kinds 3 and 8 map to a String through ComposeMapper, and kind 6 runs the mapper only for
        // its effect and yields Unit. Unlisted kinds use a CallbackFunction that must return a
        // String.
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ComposeMapper) this.function).invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((ComposeMapper) this.function).invoke(obj);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ComposeMapper) this.function).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((CallbackFunction) this.function).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 9, 14 and 17 feed ComposeActions, kinds 20 and 26 go to ComposeStateBinder, and
        // every other kind goes to CallbackFunction; return values are dropped.
        switch (this.kind) {
            case 9:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 14:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 17:
                ((ComposeActions) this.function).invoke(obj);
                break;
            case 20:
                ((ComposeStateBinder) this.function).invoke(obj);
                break;
            case 26:
                ((ComposeStateBinder) this.function).invoke(obj);
                break;
            default:
                ((CallbackFunction) this.function).invoke(obj);
                break;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // A null input throws before any predicate runs. Kind 1 and unlisted kinds use
        // ComposeCallback; kinds 5, 10, 11 and 15 use ComposeMapper.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeCallback) this.function).invoke(obj)).booleanValue();
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeMapper) this.function).invoke(obj)).booleanValue();
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // In this branch the ActionRequest is called as a one-argument function, and its
                // result must be a Boolean or the cast throws.
                return ((Boolean) ((ActionRequest) this.function).invoke(obj)).booleanValue();
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ActionRequest) this.function).invoke(obj)).booleanValue();
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ActionRequest) this.function).invoke(obj)).booleanValue();
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ActionRequest) this.function).invoke(obj)).booleanValue();
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ActionRequest) this.function).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ComposeCallback) this.function).invoke(obj)).booleanValue();
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Kind 0 yields a Boolean, 2 a CharSequence, 12 and 16 a Conversation, 13 a Map, and
        // unlisted kinds a List; kinds 7 and 19 return Unit after the call.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Boolean) ((ValueCombiner) this.function).invoke(obj, obj2);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (CharSequence) ((ValueCombiner) this.function).invoke(obj, obj2);
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ActionHandler) this.function).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Conversation) ((ValueCombiner) this.function).invoke(obj, obj2);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // The ComposeCombiner must return a Map in this branch, whereas kind 19 ignores
                // the combiner's result entirely.
                return (Map) ((ComposeCombiner) this.function).invoke(obj, obj2);
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (Conversation) ((ValueCombiner) this.function).invoke(obj, obj2);
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ComposeCombiner) this.function).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                return (List) ((ValueCombiner) this.function).invoke(obj, obj2);
        }
    }
}
