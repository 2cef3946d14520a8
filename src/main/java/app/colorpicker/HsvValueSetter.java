package app.colorpicker;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.HsvViewSea;

import kc.q_2;

/**
 * Mode 0 expects an Integer and passes it to HsvViewSea.b. Other modes expect a Float and pass it
 * to HsvViewSea.a. The wrong boxed type throws ClassCastException.
 */
public final class HsvValueSetter implements xc.k_2 {
    public final int $modCount;
    public final HsvViewSea hsvView;

    public HsvValueSetter(HsvViewSea hsvViewSea, int i) {
        this.$modCount = i;
        this.hsvView = hsvViewSea;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.$modCount) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                HsvViewSea.b(this.hsvView, intValue);
                return q_2.a;
            default:
                float floatValue = ((Float) obj).floatValue();
                HsvViewSea.a(this.hsvView, floatValue);
                return q_2.a;
        }
    }
}
