/*
 * Turns a callback argument into an int and writes it into a MutableIntState. invoke passes the
 * argument through PackedSize.of, branches on the variant fixed at construction, and sets target
 * from the value it extracts. Variant 19 reads an Integer and writes it unconditionally. Every
 * other variant, including values that land in default, reads the low 32 bits of a PackedSize and
 * writes them only when positive. Several instances may hold the same target, so the last accepted
 * write wins.
 */
package app.conversation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

import app.compose.PackedSize;

public final class IntCallbackFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Only 19 behaves differently, and any value outside 0 to 23
     * takes the default branch, which follows the same low-32-bit rule.
     */
    public final int variant;
    /**
     * The state written when a value is accepted; it is left untouched when a value is rejected.
     */
    public final MutableIntState target;

    /**
     * Stores both arguments unchecked, so a null target fails only when a branch reaches setValue.
     */
    public IntCallbackFunction(MutableIntState target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // A boxed IntSize (as onSizeChanged passes it) is read through its packed value.
        obj = PackedSize.of(obj);
        // Most variants take the low 32 bits of a packed size and apply it only when positive.
        switch (this.variant) {
            // Example: packedValue 0x0000019000000258 masks to 0x258, which is 600, so target
            // becomes 600; the upper 32 bits, 0x190 here, are ignored.
            case 0:
                // The cast throws ClassCastException when PackedSize.of returns anything other
                // than a PackedSize.
                long packedValue = ((PackedSize) obj).packedValue;
                // The (int) cast keeps the low word as a signed int, so a low word of 0x80000000
                // or above turns negative and is rejected below; for example, 0xFFFFFFFF becomes
                // -1.
                int item = (int) (packedValue & 0xffffffffL);
                // Zero and negative results are dropped rather than stored, so target keeps its
                // previous value and a zero-sized report never resets it.
                if (item > 0) {
                    target.setValue(item);
                }
                // Every branch returns Unit whether or not target changed, so callers cannot tell
                // whether the value was accepted.
                return Unit.INSTANCE;
            // Cases 1 to 18 and 20 to 23 repeat case 0 step for step. A change to the rule has to
            // be made in each of them, and in default, to keep them in step.
            case 1:
                long packedValue4 = ((PackedSize) obj).packedValue;
                int item4 = (int) (packedValue4 & 0xffffffffL);
                if (item4 > 0) {
                    target.setValue(item4);
                }
                return Unit.INSTANCE;
            case 2:
                long packedValue7 = ((PackedSize) obj).packedValue;
                int item7 = (int) (packedValue7 & 0xffffffffL);
                if (item7 > 0) {
                    target.setValue(item7);
                }
                return Unit.INSTANCE;
            case 3:
                long packedValue9 = ((PackedSize) obj).packedValue;
                int item9 = (int) (packedValue9 & 0xffffffffL);
                if (item9 > 0) {
                    target.setValue(item9);
                }
                return Unit.INSTANCE;
            case 4:
                long packedValue10 = ((PackedSize) obj).packedValue;
                int item10 = (int) (packedValue10 & 0xffffffffL);
                if (item10 > 0) {
                    target.setValue(item10);
                }
                return Unit.INSTANCE;
            case 5:
                long packedValue11 = ((PackedSize) obj).packedValue;
                int item11 = (int) (packedValue11 & 0xffffffffL);
                if (item11 > 0) {
                    target.setValue(item11);
                }
                return Unit.INSTANCE;
            case 6:
                long packedValue12 = ((PackedSize) obj).packedValue;
                int item12 = (int) (packedValue12 & 0xffffffffL);
                if (item12 > 0) {
                    target.setValue(item12);
                }
                return Unit.INSTANCE;
            case 7:
                long packedValue13 = ((PackedSize) obj).packedValue;
                int item13 = (int) (packedValue13 & 0xffffffffL);
                if (item13 > 0) {
                    target.setValue(item13);
                }
                return Unit.INSTANCE;
            case 8:
                long packedValue14 = ((PackedSize) obj).packedValue;
                int item14 = (int) (packedValue14 & 0xffffffffL);
                if (item14 > 0) {
                    target.setValue(item14);
                }
                return Unit.INSTANCE;
            case 9:
                long packedValue15 = ((PackedSize) obj).packedValue;
                int item15 = (int) (packedValue15 & 0xffffffffL);
                if (item15 > 0) {
                    target.setValue(item15);
                }
                return Unit.INSTANCE;
            case 10:
                long packedValue16 = ((PackedSize) obj).packedValue;
                int item16 = (int) (packedValue16 & 0xffffffffL);
                if (item16 > 0) {
                    target.setValue(item16);
                }
                return Unit.INSTANCE;
            case 11:
                long packedValue17 = ((PackedSize) obj).packedValue;
                int item17 = (int) (packedValue17 & 0xffffffffL);
                if (item17 > 0) {
                    target.setValue(item17);
                }
                return Unit.INSTANCE;
            case 12:
                long packedValue18 = ((PackedSize) obj).packedValue;
                int item18 = (int) (packedValue18 & 0xffffffffL);
                if (item18 > 0) {
                    target.setValue(item18);
                }
                return Unit.INSTANCE;
            case 13:
                long packedValue19 = ((PackedSize) obj).packedValue;
                int item19 = (int) (packedValue19 & 0xffffffffL);
                if (item19 > 0) {
                    target.setValue(item19);
                }
                return Unit.INSTANCE;
            case 14:
                long packedValue20 = ((PackedSize) obj).packedValue;
                int item20 = (int) (packedValue20 & 0xffffffffL);
                if (item20 > 0) {
                    target.setValue(item20);
                }
                return Unit.INSTANCE;
            case 15:
                long packedValue21 = ((PackedSize) obj).packedValue;
                int item21 = (int) (packedValue21 & 0xffffffffL);
                if (item21 > 0) {
                    target.setValue(item21);
                }
                return Unit.INSTANCE;
            case 16:
                long packedValue22 = ((PackedSize) obj).packedValue;
                int item22 = (int) (packedValue22 & 0xffffffffL);
                if (item22 > 0) {
                    target.setValue(item22);
                }
                return Unit.INSTANCE;
            case 17:
                long packedValue23 = ((PackedSize) obj).packedValue;
                int item23 = (int) (packedValue23 & 0xffffffffL);
                if (item23 > 0) {
                    target.setValue(item23);
                }
                return Unit.INSTANCE;
            case 18:
                long packedValue24 = ((PackedSize) obj).packedValue;
                int item24 = (int) (packedValue24 & 0xffffffffL);
                if (item24 > 0) {
                    target.setValue(item24);
                }
                return Unit.INSTANCE;
            // Variant 19 expects the value returned by PackedSize.of to be an Integer and stores
            // it with no positivity check, so zero and negative numbers are written too; any other
            // type makes the cast throw ClassCastException.
            case 19:
                int item25 = ((Integer) obj).intValue();
                target.setValue(item25);
                return Unit.INSTANCE;
            case 20:
                long packedValue25 = ((PackedSize) obj).packedValue;
                int item26 = (int) (packedValue25 & 0xffffffffL);
                if (item26 > 0) {
                    target.setValue(item26);
                }
                return Unit.INSTANCE;
            case 21:
                long packedValue26 = ((PackedSize) obj).packedValue;
                int item27 = (int) (packedValue26 & 0xffffffffL);
                if (item27 > 0) {
                    target.setValue(item27);
                }
                return Unit.INSTANCE;
            case 22:
                long packedValue27 = ((PackedSize) obj).packedValue;
                int item28 = (int) (packedValue27 & 0xffffffffL);
                if (item28 > 0) {
                    target.setValue(item28);
                }
                return Unit.INSTANCE;
            case 23:
                long packedValue28 = ((PackedSize) obj).packedValue;
                int item29 = (int) (packedValue28 & 0xffffffffL);
                if (item29 > 0) {
                    target.setValue(item29);
                }
                return Unit.INSTANCE;
            // Reached for variant values other than 0 to 23, such as negatives or 24, and applies
            // the same positive low-word rule as case 0.
            default:
                long packedValue29 = ((PackedSize) obj).packedValue;
                int item30 = (int) (packedValue29 & 0xffffffffL);
                if (item30 > 0) {
                    target.setValue(item30);
                }
                return Unit.INSTANCE;
        }
    }
}
