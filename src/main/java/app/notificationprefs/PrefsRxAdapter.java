/*
 * Lets Kotlin function objects from the settings screen be handed to RxJava as a Consumer,
 * Function, BiFunction or Predicate. The adapter's kind only chooses which concrete class the
 * delegate is cast to before it is invoked. What the call does is decided by the delegate,
 * including that delegate's own kind. A kind that does not match the delegate's class fails with
 * ClassCastException at call time, not at construction.
 */
package app.notificationprefs;

import app.archived.ShareTargetFilter;
import app.dispatch2.ViewActionHandler;
import app.factory.ActionFactory;
import app.flow.state.DispatchFunction;
import app.results.ActionRef;
import app.results.LazyInit;
import app.ui.tasks.MultiStepContinuation;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

/**
 * Exposes a Kotlin function object through the RxJava functional interfaces;
 * {@code kind} selects which delegate type is invoked.
 */
public final class PrefsRxAdapter implements Consumer, Function, BiFunction, Predicate {
    public final int kind;
    /**
     * Held as the kotlin.Function supertype; it is invoked only after the cast that kind selects.
     */
    public final kotlin.Function delegate;

    public PrefsRxAdapter(kotlin.Function delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean test(Object p0) {
        return (Boolean) ((ShareTargetFilter) delegate).invoke(p0);
    }

    @Override
    public void accept(Object value) {
        // Kinds not listed, such as 5, 8, 14, 24 and 25, reach the ActionFactory default, so they
        // need an ActionFactory delegate when used as a Consumer.
        switch (kind) {
            case 0: {
                ((ShareTargetFilter) delegate).invoke(value);
                break;
            }
            case 1: {
                ((ShareTargetFilter) delegate).invoke(value);
                break;
            }
            case 2: {
                ((PrefsOptionHandler) delegate).invoke(value);
                break;
            }
            case 3: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 4: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 6: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 7: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 9: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 10: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 11: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 12: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 13: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 15: {
                ((MultiStepContinuation) delegate).invoke(value);
                break;
            }
            case 16: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 17: {
                ((PrefsActionHandler) delegate).invoke(value);
                break;
            }
            case 18: {
                ((PrefsOptionHandler) delegate).invoke(value);
                break;
            }
            case 19: {
                ((PrefsOptionHandler) delegate).invoke(value);
                break;
            }
            case 20: {
                ((PrefsOptionHandler) delegate).invoke(value);
                break;
            }
            case 21: {
                ((ShareTargetFilter) delegate).invoke(value);
                break;
            }
            case 22: {
                ((ViewActionHandler) delegate).invoke(value);
                break;
            }
            case 23: {
                ((ShareTargetFilter) delegate).invoke(value);
                break;
            }
            case 26: {
                ((MultiStepContinuation) delegate).invoke(value);
                break;
            }
            case 27: {
                ((ActionRef) delegate).invoke(value);
                break;
            }
            case 28: {
                ((ActionRef) delegate).invoke(value);
                break;
            }
            default: {
                ((ActionFactory) delegate).invoke(value);
                break;
            }
        }
    }

    @Override
    public Object apply(Object p0) {
        switch (kind) {
            case 5: {
                // Pairs with a value-returning PrefsActionHandler such as its ringtone-title kind;
                // a result that is not a String, including Unit from a setter kind, throws
                // ClassCastException.
                return (String) ((PrefsActionHandler) delegate).invoke(p0);
            }
            default: {
                return (String) ((ShareTargetFilter) delegate).invoke(p0);
            }
        }
    }

    @Override
    public Object apply(Object p0, Object p1) {
        switch (kind) {
            default: {
                return (String) ((LazyInit) delegate).invoke(p0, p1);
            }
            // Kind 14 runs the DispatchFunction only for its effect and returns Unit.INSTANCE,
            // while every other kind casts the LazyInit result to String.
            case 14: {
                ((DispatchFunction) delegate).invoke(p0, p1);
                return Unit.INSTANCE;
            }
        }
    }
}
