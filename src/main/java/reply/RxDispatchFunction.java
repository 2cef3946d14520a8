/*
 * Wraps a Kotlin function object so RxJava can call it as a Predicate, Consumer, Function,
 * BiFunction or Function3. Each callback switches on the kind fixed at construction to pick the
 * cast for the wrapped function and for its result. The kind therefore has to match both the
 * wrapped function's real class and the RxJava operator it is passed to. Instances never change
 * after construction, and a mismatch shows up only as a ClassCastException on the first call. Null
 * checks run in the value-returning callbacks but not in accept.
 */
package reply;

import app.archived.ShareTargetFilter;
import app.ui.card.SwitchingLambda;
import app.conversation.DispatchFunction;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RxDispatchFunction implements Predicate, Consumer, Function3, BiFunction, Function {
    // Selects which wrapped lambda and which cast each callback uses.
    public final int kind;
    /**
     * Held as the general kotlin.Function type and narrowed per branch, most often to UiEvent for
     * the predicates.
     */
    public final kotlin.Function function;

    /**
     * Stores both values unchecked; the kind only matters once a callback runs.
     */
    public RxDispatchFunction(kotlin.Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Three-input combiner. Kind 3 runs a Kotlin Function3 for its effect and returns
     * Unit.INSTANCE. Kind 10 and every other kind return the SwitchingLambda's result as a Long.
     * All three inputs are null-checked in order before the call.
     */
    @Override
    public Object apply(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((kotlin.jvm.functions.Function3) this.function).invoke(p0, p1, p2);
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                return (Long) ((SwitchingLambda) this.function).invoke(p0, p1, p2);
            }
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                return (Long) ((SwitchingLambda) this.function).invoke(p0, p1, p2);
            }
        }
    }

    /**
     * Ignores kind: the function is always cast to UiEvent and its result to Integer. Among
     * UiEvent's branches, only the list-size branch (kind 10) yields an Integer. For example, a
     * UiEvent(10) given a three-item selection maps it to 3, while other UiEvent kinds fail the
     * cast.
     */
    @Override
    public Object apply(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) ((UiEvent) this.function).invoke(p0);
    }

    /**
     * Kind 20 forwards to a DispatchFunction, and kinds 2, 4 and 8 to a ReplyBindingConsumer.
     * Kinds 7, 14, 17, 19, 22, 23 and 25, and every unlisted kind, go to a
     * ConversationActionConsumer. The input is passed on unchecked, so null reaches the target.
     */
    @Override
    public void accept(Object p0) {
        switch (this.kind) {
            case 2: {
                ((ReplyBindingConsumer) this.function).invoke(p0);
                break;
            }
            case 4: {
                ((ReplyBindingConsumer) this.function).invoke(p0);
                break;
            }
            case 7: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 8: {
                ((ReplyBindingConsumer) this.function).invoke(p0);
                break;
            }
            case 14: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 17: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 19: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 20: {
                ((DispatchFunction) this.function).invoke(p0);
                break;
            }
            case 22: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 23: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            case 25: {
                ((ConversationActionConsumer) this.function).invoke(p0);
                break;
            }
            default: {
                ((ConversationActionConsumer) this.function).invoke(p0);
            }
        }
    }

    /**
     * Kinds 0 and 5 ask a ShareTargetFilter, kind 1 asks a ReplyPermissionAction, and every other
     * kind, listed or not, asks a UiEvent. For example, wrapping UiEvent(24) passes only archived
     * conversations. The Boolean result is unboxed, so a null or non-Boolean result throws.
     */
    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((ShareTargetFilter) this.function).invoke(p0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((ReplyPermissionAction) this.function).invoke(p0);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((ShareTargetFilter) this.function).invoke(p0);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((UiEvent) this.function).invoke(p0);
            }
        }
        // Same call as the listed UiEvent cases, reached for kinds such as 6 or 13.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) ((UiEvent) this.function).invoke(p0);
    }

    /**
     * Ignores kind; the function must be a MessageActionHandler that is also a Kotlin Function2,
     * or the cast throws. Returning Unit.INSTANCE gives RxJava a non-null value.
     */
    @Override
    public Object apply(Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((kotlin.jvm.functions.Function2) (MessageActionHandler) this.function).invoke(p0, p1);
        return Unit.INSTANCE;
    }
}
