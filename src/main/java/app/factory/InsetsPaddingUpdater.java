/*
 * Keeps a shared top-padding state in step with a measured height. Each call reads the height from
 * the packed size it is given and stores offset plus that height, which PaddingApplier then reads
 * as the contacts list's top padding.
 */
package app.factory;

import androidx.compose.runtime.MutableIntState;

import app.compose.Bridges;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class InsetsPaddingUpdater implements Function1 {

    public final int kind;
    public final int offset;
    public final MutableIntState topInset;

    public InsetsPaddingUpdater(int offset, MutableIntState topInset, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.topInset = topInset;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
            case 1:
            default: {
                // The lower 32 bits of the packed size hold the height.
                int height = Bridges.intSizeHeight(arg);
                // A zero height leaves the state as it is. With offset 12 and height 50 the target
                // is 62, and it is written only when the state differs.
                if (height > 0) {
                    int target = offset + height;
                    MutableIntState paddingValue = topInset;
                    if (!(paddingValue.getValue() == target)) {
                        paddingValue.setValue(target);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
