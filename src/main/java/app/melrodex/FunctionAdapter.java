/*
 * A single adapter class that exposes RxJava's Function, Consumer, BiFunction and Predicate over a
 * wrapped Kotlin lambda or handler. In each method, kind picks the type that target is cast to. A
 * kind not listed in a method's switch falls to that method's default branch: EventHandler in
 * apply and accept, Function1 in test. The two-argument apply ignores kind and always treats
 * target as a Function2.
 */
package app.melrodex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;


import events.EventHandler;


import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.net.HttpURLConnection;

import kotlin.Unit;


import receivers.ValueReceiver;

import results.MappedResult;

import settings.SettingsConsumer;
import settings.SettingsUpdater;

/**
 * target is cast again on every call, so a kind that does not match target's real type fails with
 * ClassCastException only when the method runs, not at construction.
 */
public final class FunctionAdapter implements Function, Consumer, BiFunction, Predicate {

    public final int kind;
    public final Object target;

    public FunctionAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0, 5 and 6 wrap side-effect handlers. The handler's result is discarded and
            // the mapped value is always Unit.
            case 0:
                {
                    // A null item fails here, before it reaches target.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                    ((BubbleActionHandler) this.target).invoke(obj);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                    ((SettingsUpdater) this.target).invoke(obj);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                    ((SettingsUpdater) this.target).invoke(obj);
                    return Unit.INSTANCE;
                }
            // Kinds 13, 14, 16 and 17 pass the lambda's result through as the mapped value. Kinds
            // 14 and 17 cast it to MappedResult first, which throws if the lambda returns another
            // type.
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Function1) this.target).invoke(obj);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return (MappedResult) ((Function1) this.target).invoke(obj);
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Function1) this.target).invoke(obj);
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return (MappedResult) ((Function1) this.target).invoke(obj);
            // Any kind not listed above, including kinds meant for accept, treats target as an
            // EventHandler and maps the item to Unit.
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                    ((EventHandler) this.target).invoke(obj);
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kinds 2, 3 and 26 call a plain Function1, kinds 4 and 8 to 12 call a
            // SettingsConsumer, kind 27 calls a ValueReceiver, and the rest call an EventHandler.
            // Every result is discarded, and unlike apply and test there is no null check first.
            case 2:
                {
                    ((Function1) this.target).invoke(obj);
                    return;
                }
            case 3:
                {
                    ((Function1) this.target).invoke(obj);
                    return;
                }
            case 4:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 8:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 9:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 10:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 11:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 12:
                {
                    ((SettingsConsumer) this.target).invoke(obj);
                    return;
                }
            case 19:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 20:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 21:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 22:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 23:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 25:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            case 26:
                {
                    ((Function1) this.target).invoke(obj);
                    return;
                }
            case 27:
                {
                    ((ValueReceiver) this.target).invoke(obj);
                    return;
                }
            case 28:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
            default:
                {
                    ((EventHandler) this.target).invoke(obj);
                    return;
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            // Both branches cast the Function1's result to Boolean and unbox it, so the lambda
            // must return a non-null Boolean.
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((Function1) this.target).invoke(obj);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((Function1) this.target).invoke(obj);
        }
    }


    @Override
    public Object apply(Object p0, Object p1) {
        // kind is not consulted here. Any instance used as a BiFunction must wrap a Function2, and
        // the combined value is always Unit.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((Function2) this.target).invoke(p0, p1);
        return Unit.INSTANCE;
    }
}
