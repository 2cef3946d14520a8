package app.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.factory.LambdaDispatcher;

import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea.PaletteCellSea;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has two unrelated uses. Mode 0 shows palette colours (target is a LayoutInflater, palette an
 * ArrayList). Mode 1 shows string options (target is a String[], palette a float[], target2 the
 * player control view).
 * Mode 1 is ExoPlayer's settings adapter, which the minifier merged in: it was moved as it was to
 * PaletteAdapterMerged, out of the build.
 */
public final class PaletteAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final int $modCount;
    public final Object target;
    public final Object palette;
    public Object target2;
    /** Told the colour of the palette cell the user picked (mode 0; each cell is tagged with its colour). */
    public kotlin.jvm.functions.Function1<? super Integer, ?> onSelected;

    public PaletteAdapter(Context context) {
        super();
        this.$modCount = 0;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.target = from;
        ArrayList arrayList = PaletteViewSea.h1;
        // The colours are loaded from the array resource only while the static list
        // PaletteViewSea.h1 is empty. Every later adapter shares that list, whatever context it
        // gets.
        if (arrayList.isEmpty()) {
            int[] intArray = context.getResources().getIntArray(2130903075);
            for (int i : intArray) {
                PaletteViewSea.h1.add(Integer.valueOf(i));
            }
            arrayList = PaletteViewSea.h1;
        }
        this.palette = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.$modCount) {
            default:
            case 0:
                return ((ArrayList) this.palette).size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        switch (this.$modCount) {
            case 0:
                PaletteCellHolder paletteCellHolder = (PaletteCellHolder) holder;
                int intValue = ((Number) ((ArrayList) this.palette).get(i)).intValue();
                Integer valueOf = Integer.valueOf(intValue);
                PaletteCellSea paletteCellSea = paletteCellHolder.cell;
                paletteCellSea.setTag(valueOf);
                paletteCellSea.setColor(intValue);
                // Only a cell whose colour int is 0 (transparent) is shown as checked.
                paletteCellSea.setChecked(intValue == 0);
                return;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.$modCount) {
            default:
            case 0:
                Object obj = this.target;
                // Inflated without attaching, because the RecyclerView attaches the view itself.
                View inflate = ((LayoutInflater) obj).inflate(2131558627, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                PaletteCellHolder paletteCellHolder = new PaletteCellHolder(inflate);
                paletteCellHolder.listener = new LambdaDispatcher(this, 28);
                return paletteCellHolder;
        }
    }
}
