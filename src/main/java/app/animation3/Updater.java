/*
 * Function1 that subtracts each Float it receives from a shared FloatRef and passes the new
 * remainder to a ComposeItemAdapterFunction callback, returning Unit. Every kind value takes the
 * same steps.
 */
package app.animation3;

import app.conversation.ComposeItemAdapterFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;

public final class Updater implements Function1 {

    public final int kind;
    public final FloatRef remaining;
    public final ComposeItemAdapterFunction callback;

    public Updater(FloatRef floatRef, ComposeItemAdapterFunction composeItemAdapterFunction, int i) {
        this.kind = i;
        this.remaining = floatRef;
        this.callback = composeItemAdapterFunction;
    }

    @Override
    public final Object invoke(Object opaque) {
        // Example: remaining 100 and an input of 30 leave remaining at 70, and the callback
        // receives 70. A non-Float input throws ClassCastException.
        switch (kind) {
            case 0: {
                float floatValue = ((Float) opaque).floatValue();
                FloatRef ref = this.remaining;
                // The FloatRef is shared, so the decrement is visible to every other holder of it.
                float f = ref.element - floatValue;
                ref.element = f;
                this.callback.invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            }
            default: {
                float floatValue2 = ((Float) opaque).floatValue();
                FloatRef ref2 = this.remaining;
                float f2 = ref2.element - floatValue2;
                ref2.element = f2;
                this.callback.invoke(Float.valueOf(f2));
                return Unit.INSTANCE;
            }
        }
    }
}
