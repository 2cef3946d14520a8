/*
 * Adapts a kotlin.Function target to the RxJava Function, Consumer, Predicate and BiFunction
 * interfaces in one class. The kind chosen at construction decides how each interface method casts
 * the target and wraps its result. All four methods switch on the same kind value, but only the
 * method RxJava actually calls for a given operator takes effect. A kind not named in a method
 * falls to that method's default branch, which casts the target to a fixed type and throws
 * ClassCastException if the target is of another type. The target is stored once and never
 * replaced.
 */
package app.dispatch2;

import app.factory.SelectorFunction;
import app.mapping.ResultMapper;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDispatcher implements BiFunction, Consumer, Predicate, Function {
    public final int kind;
    /**
     * Held as the plain kotlin.Function supertype; each branch casts it to the concrete callable
     * that branch expects.
     */
    public final kotlin.Function target;

    public FunctionDispatcher(kotlin.Function functionReference, int i) {
        this.kind = i;
        this.target = functionReference;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                // Runs the handler and discards its result, so this mapping yields true for any
                // non-null input.
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((ConditionHandler) this.target).invoke(obj);
                return Boolean.TRUE;
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Passes the handler's result through with a cast; a ConditionHandler of kind 4,
                // for example, returns such a Pair.
                return (Pair) ((ConditionHandler) this.target).invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (HashMap) ((ResultMapper) this.target).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Triple) ((ActionCallback) this.target).invoke(obj);
            default:
                // The default expects the target's result to be a CharSequence, as with
                // ConditionHandler kind 9, which trims the query.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (CharSequence) ((ConditionHandler) this.target).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Unlike the other three methods, the Consumer branches skip the null check. Every branch
        // just invokes the target; they differ only in the type the target is cast to.
        switch (this.kind) {
            case 1:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 4:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 5:
                ((ActionRef) this.target).invoke(obj);
                return;
            case 7:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 8:
                ((TaskCallback) this.target).invoke(obj);
                return;
            case 9:
                ((TaskCallback) this.target).invoke(obj);
                return;
            case 11:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 16:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 17:
                ((ActionRef) this.target).invoke(obj);
                return;
            case 21:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 23:
                ((ActionRef) this.target).invoke(obj);
                return;
            case 24:
                ((ActionCallback) this.target).invoke(obj);
                return;
            case 25:
                ((ActionCallback) this.target).invoke(obj);
                return;
            default:
                ((ActionCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Every branch does the same work: null check, invoke, unbox. A non-Boolean result throws
        // ClassCastException, and a null result throws NullPointerException on unboxing. For
        // example, with a ConditionHandler of kind 8 behind it, this predicate rejects "a" and
        // passes "ab".
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((ConditionHandler) this.target).invoke(obj)).booleanValue();
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The reducer's result is dropped and Unit.INSTANCE is returned instead, which
                // gives RxJava the non-null value it requires from a BiFunction.
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((StateReducer) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // Returns the selector's result as a Long; both arguments must be non-null.
                return (Long) ((SelectorFunction) this.target).invoke(obj, obj2);
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ConsumerAction) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ConsumerAction) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                // The default expects the reducer to return a CharSequence, unlike case 0, which
                // discards whatever the same target type returns.
                return (CharSequence) ((StateReducer) this.target).invoke(obj, obj2);
        }
    }
}
