/*
 * Turns a view callback into a colour callback: invoke takes the clicked View, reads the dialog's
 * current colour and passes that Integer to callback, then returns Unit. Both modes behave the
 * same.
 */
package app.colorpicker;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ColorSelectListener implements Function1 {

    public final int mode;
    public final Function1 callback;
    public final DialogViewSea dialogView;

    public ColorSelectListener(Function1 callback, DialogViewSea dialogViewSea, int i) {
        this.mode = i;
        this.callback = callback;
        this.dialogView = dialogViewSea;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        DialogViewSea dialogViewSea = this.dialogView;
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws with the name "it" if the argument is null, and any
                // argument that is not a View fails the cast.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Integer color = dialogViewSea.getColor();
                function1.invoke(color);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Integer num = dialogViewSea.getColor();
                function1.invoke(num);
                return unit;
        }
    }
}
