package app.colorpicker;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea;

import kc.q_2;

/**
 * Forwards the dialog's current colour to the callback when a view is clicked. Both modes do the
 * same thing. The argument must be a View, and the result is always the unit value.
 */
public final class ColorSelectListener implements xc.k_2 {

    public final int mode;
    public final xc.k_2 callback;
    public final DialogViewSea dialogView;

    public ColorSelectListener(xc.k_2 callback, DialogViewSea dialogViewSea, int i) {
        this.mode = i;
        this.callback = callback;
        this.dialogView = dialogViewSea;
    }

    @Override
    public final Object b(Object obj) {
        q_2 unit = q_2.a;
        xc.k_2 function1 = this.callback;
        DialogViewSea dialogViewSea = this.dialogView;
        switch (this.mode) {
            case 0:
                yc.k_2.o((View) obj, "it");
                Integer color = dialogViewSea.getColor();
                function1.b(color);
                return unit;
            default:
                yc.k_2.o((View) obj, "it");
                Integer num = dialogViewSea.getColor();
                function1.b(num);
                return unit;
        }
    }
}
