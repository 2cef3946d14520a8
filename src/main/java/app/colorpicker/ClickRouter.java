/*
 * Forwards a click to a Function1, with $modCount choosing what the function receives. Modes 0 and
 * 1 check that the clicked view is not null and pass it on. Modes 2 to 6 ignore the view and pass
 * a fixed view id boxed as an Integer. Any other value passes the view without the check.
 */
package app.colorpicker;

import android.view.View;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea;
import com.jalrifen.formessenger.messages.featuresea.composea.editingsea.DetailedChipViewSea;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the branch in onClick; any value outside 0 to 6 falls to the default, which passes the
     * view.
     */
    public final int $modCount;
    public final Function1 target;

    public ClickRouter(Function1 function1, int i) {
        this.$modCount = i;
        this.target = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.target;
        switch (this.$modCount) {
            case 0:
                int i = DialogViewSea.z;
                // Intrinsics.checkNotNull throws on a null view before the callback can run.
                Intrinsics.checkNotNull(view);
                function1.invoke(view);
                return;
            case 1:
                int i2 = DialogViewSea.z;
                Intrinsics.checkNotNull(view);
                function1.invoke(view);
                return;
            case 2:
                function1.invoke(Integer.valueOf(R.id.tv_stars));
                return;
            case 3:
                function1.invoke(Integer.valueOf(R.id.rl_ver));
                return;
            case 4:
                function1.invoke(Integer.valueOf(R.id.ll_search0));
                return;
            case 5:
                function1.invoke(Integer.valueOf(R.id.rl_not_ver));
                return;
            case 6:
                function1.invoke(Integer.valueOf(R.id.detailed_chip_remove));
                return;
            default:
                int i3 = DetailedChipViewSea.S;
                function1.invoke(view);
                return;
        }
    }
}
