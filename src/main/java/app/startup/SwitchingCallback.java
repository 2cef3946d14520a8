/*
 * Adapts one target object to several RxJava functional interfaces, choosing the call by the
 * integer type given at construction. The one-argument apply, accept and the two-argument apply
 * each switch on their own subset of codes and use a default for codes they do not list, while
 * test ignores the type. Each branch casts the target to the type it expects, so a type paired
 * with the wrong kind of target fails with ClassCastException on first use. The presenter uses
 * types 18 and 19 as Consumers for its two billing streams.
 */
package app.startup;

import app.compose.ActionLambda;

import blocking.BlockingCallback;

import callbacks.ResultFunction;

import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;

import kotlin.Unit;

import events.UpdateEvent;

import app.ui.tasks.ComposeContent;

import app.flow.state.DispatchFunction;
import app.actions2.MappingFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import listeners.ValueCallback;

import lists.ListUpdate;

import ops.PairFunction;

import records.Record;

import results.ActionResult;

import screens.ActivityLambda;

import settings.SettingsLambda;

import stickers.StickerStateCallback;

import swipe.SwipeLambda;
import swipe.SwipeSettingsLambda;
import swipe.SwipeSide;

import themes.ThemeLambda;

public final class SwitchingCallback implements Function, Consumer, BiFunction, PairFunction, Predicate, ValueCallback {
    /**
     * Selects the branch in every method except test, and the same code means something different
     * in each method.
     */
    public final int type;
    public final Object target;

    public SwitchingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Cases 0, 8 and 9 discard the target's result and return their own value, while the
        // default returns whatever the ResultFunction returns.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    ((ComposeContent) target).invoke(obj);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    ((ResultFunction) target).invoke(obj);
                    // The target runs only for its effect. The result is always SwipeSide.RIGHT
                    // here, and LEFT for type 9.
                    return SwipeSide.RIGHT;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    ((ResultFunction) target).invoke(obj);
                    return SwipeSide.LEFT;
                }
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The cast to Integer throws if the SwipeLambda returns any other type.
                return (Integer) ((SwipeLambda) target).invoke(obj);
            case 17:
                {
                    // Type 17 never touches the target and passes the input through as a Record.
                    // It has no null check, so null comes back as null, and any other class
                    // throws.
                    Record record = (Record) obj;
                    return record;
                }
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ActionResult) ((MappingFunction) target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((ResultFunction) target).invoke(obj);
        }
    }

    @Override
    public void accept(Object value) {
        // Unlike the apply methods, accept passes the value on without a null check.
        Object target = this.target;
        switch (type) {
            // Several pairs, such as 1 and 2, 3 and 4, or 18 and 19, call the same target method
            // here, so within accept those codes differ only in the target they were built with.
            case 1:
                {
                    ((StringEmitter) target).invoke(value);
                    return;
                }
            case 2:
                {
                    ((StringEmitter) target).invoke(value);
                    return;
                }
            case 3:
                {
                    ((ThemeLambda) target).invoke(value);
                    return;
                }
            case 4:
                {
                    ((ThemeLambda) target).invoke(value);
                    return;
                }
            case 5:
                {
                    int stable = SwipeActionActivitySea.STABLE;
                    ((ActivityLambda) target).invoke(value);
                    return;
                }
            case 6:
                {
                    int stable = SwipeActionActivitySea.STABLE;
                    ((ResultFunction) target).invoke(value);
                    return;
                }
            case 7:
                {
                    int stable = SwipeActionActivitySea.STABLE;
                    ((ResultFunction) target).invoke(value);
                    return;
                }
            case 10:
                {
                    ((SettingsLambda) target).invoke(value);
                    return;
                }
            case 12:
                {
                    ((SwipeSettingsLambda) target).invoke(value);
                    return;
                }
            case 13:
                {
                    ((SwipeSettingsLambda) target).invoke(value);
                    return;
                }
            case 14:
                {
                    ((SwipeLambda) target).invoke(value);
                    return;
                }
            case 15:
                {
                    ((SwipeLambda) target).invoke(value);
                    return;
                }
            case 18:
                {
                    ((StickerStateCallback) target).invoke(value);
                    return;
                }
            case 19:
                {
                    ((StickerStateCallback) target).invoke(value);
                    return;
                }
            case 23:
                {
                    int stable = BlockingActivitySea.STABLE;
                    ((ActivityLambda) target).invoke(value);
                    return;
                }
            case 24:
                {
                    int stable = BlockingActivitySea.STABLE;
                    ((ResultFunction) target).invoke(value);
                    return;
                }
            case 25:
                {
                    int stable = BlockingActivitySea.STABLE;
                    ((ResultFunction) target).invoke(value);
                    return;
                }
            case 26:
                {
                    // The only accept branch that casts the value itself, so a value that is not
                    // an UpdateEvent throws here.
                    UpdateEvent event = (UpdateEvent) value;
                    ((ListUpdate) target).handle(event);
                    return;
                }
            case 27:
                {
                    ((BlockingCallback) target).invoke(value);
                    return;
                }
            // Codes not listed above, such as 0 or 28, also reach BlockingCallback.
            default:
                {
                    ((BlockingCallback) target).invoke(value);
                    return;
                }
        }
    }

    @Override
    public boolean test(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Unboxes the ResultFunction's result. A null result throws NullPointerException, and a
        // non-Boolean result throws ClassCastException.
        return (Boolean) ((ResultFunction) target).invoke(p0);
    }

    @Override
    public Object apply(Object x2, Object y) {
        // Only type 11 goes to a DispatchFunction; every other type is treated as an ActionLambda.
        // The result is always Unit.
        switch (type) {
            case 11:
                {
                    Intrinsics.checkNotNullParameter(x2, "p0");
                    Intrinsics.checkNotNullParameter(y, "p1");
                    ((DispatchFunction) target).invoke(x2, y);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(x2, "p0");
                    Intrinsics.checkNotNullParameter(y, "p1");
                    ((ActionLambda) target).invoke(x2, y);
                    return Unit.INSTANCE;
                }
        }
    }
}
