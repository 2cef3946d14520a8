/*
 * Bridges a palette to an Rx stream: the inner Adapter builds the PaletteAdapter and points its
 * onSelected at selectColor, which pushes the colour on colorSelected.
 */
package dialogs;

import android.content.Context;

import app.colorpicker.PaletteAdapter;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;

/**
 * The text colour chooser of the bubble settings screen: a palette of colours; the colour picked
 * (in the palette or handed to adapter.selectColor) goes out on colorSelected.
 */
public final class ColorChooseTextDialog {

    public final int kind;
    /**
     * A PublishSubject keeps no value, so a subscriber sees only colours picked after it
     * subscribes.
     */
    public final Subject<Integer> colorSelected = PublishSubject.create();
    public final Adapter adapter;

    public ColorChooseTextDialog(Context context, int kind) {
        this.kind = kind;
        this.adapter = new Adapter(context);
    }

    /** The palette's adapter, with the colour choice sent to colorSelected. */
    public final class Adapter {
        public final PaletteAdapter palette;

        Adapter(Context context) {
            palette = new PaletteAdapter(context);
            palette.onSelected = color -> {
                selectColor(color);
                // onSelected is a Kotlin function type, so the lambda must return Unit.INSTANCE.
                return Unit.INSTANCE;
            };
        }

        public void selectColor(Integer color) {
            colorSelected.onNext(color);
        }
    }
}
