/*
 * Shares one two-argument callback between two jobs, chosen by the constructor used. Kind 0 draws
 * selection controls for a c0.d0, using the composer taken from the first argument. Kind 1 passes
 * the list from the second argument, together with the flag, to the activity's updateChips.
 */
package R;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import java.util.List;

// One class for two callbacks; kind selects the behaviour.
public final class ChipRowClickAction implements xc.n_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The third argument is ignored; this constructor always sets kind 0.
     */
    public ChipRowClickAction(c0.d0 selectionManager, boolean flag, int unused) {
        kind = 0;
        target = selectionManager;
        this.flag = flag;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    j0.r_2 composer = (j0.r_2) o;
                    int updatedChanged = j0.b.z(1);
                    TextFieldComposables.selectionControls((c0.d0) target, this.flag, composer, updatedChanged);
                    return kc.q_2.a;
                }
            default:
                {
                    List chips = (List) o1;
                    ((ComposeActivitySeaSea) target).updateChips(chips, this.flag);
                    return kc.q_2.a;
                }
        }
    }

    public ChipRowClickAction(ComposeActivitySeaSea activity, boolean flag) {
        kind = 1;
        target = activity;
        this.flag = flag;
    }
}
