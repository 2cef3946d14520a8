/*
 * Adapts a DefaultSmsReducers function into a Comparator, so the order between two objects comes
 * from whatever that function returns for the pair.
 */
package app.sms;

import app.defaultsms.ui.DefaultSmsReducers;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final DefaultSmsReducers comparator;

    public FunctionComparator(DefaultSmsReducers comparefunc) {
        super();
        this.comparator = comparefunc;
    }

    @Override
    public final int compare(Object bytesIn, Object bytesIn1) {
        // The function's result must be a Number, or the cast throws ClassCastException.
        Number t = (Number) this.comparator.invoke(bytesIn,
                bytesIn1);
        return t.intValue();
    }
}
