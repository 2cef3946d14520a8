/*
 * Returns its argument unchanged, so the offset always equals the full height. index is stored but
 * invoke never reads it.
 */
package picker;

import kotlin.jvm.functions.Function1;

/**
 * Vertical slide offset of InfoDialog's card (app.ui.card.DialogsKt), index 2: the card enters from
 * and leaves to its full height below its place.
 */
public final class PickerLambda implements Function1<Integer, Integer> {
    public final int index;

    public PickerLambda(int index) {
        this.index = index;
    }

    @Override
    public Integer invoke(Integer fullHeight) {
        return fullHeight;
    }
}
