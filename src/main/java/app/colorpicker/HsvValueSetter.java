/*
 * Lets an HsvViewSea be updated through a Function1: $modCount 0 unboxes an Integer and hands it
 * to HsvViewSea.b, and any other value unboxes a Float for HsvViewSea.a.
 */
package app.colorpicker;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.HsvViewSea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HsvValueSetter implements Function1 {
    public final int $modCount;
    public final HsvViewSea hsvView;

    public HsvValueSetter(HsvViewSea hsvViewSea, int i) {
        this.$modCount = i;
        this.hsvView = hsvViewSea;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$modCount) {
            case 0:
                // A null or non-Integer argument throws while it is unboxed, before the view is
                // touched.
                int intValue = ((Integer) obj).intValue();
                HsvViewSea.b(this.hsvView, intValue);
                return Unit.INSTANCE;
            default:
                float floatValue = ((Float) obj).floatValue();
                HsvViewSea.a(this.hsvView, floatValue);
                return Unit.INSTANCE;
        }
    }
}
