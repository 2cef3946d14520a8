/*
 * A RecyclerView adapter of string options: the item count is the length of the String[] in
 * target, and each row shows the option at its position. New rows are inflated with the player
 * control view's context. The only constructor sets the mode to 1, and every method has just a
 * default branch, so the mode never changes behaviour.
 */
package app.colorpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.p_2;

import ui.dots.DotClickListenerMerged;

/**
 * ExoPlayer's settings adapter (string options; target is a String[], palette a float[], target2
 * the player control view) that the minifier merged into PaletteAdapter as its mode 1; moved here
 * as it was. Out of the build.
 */
public final class PaletteAdapterMerged extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final int $modCount;
    public final Object target;
    public final Object palette;
    /**
     * Must be a StyledPlayerControlView, since onCreateViewHolder casts it to get a context for
     * inflating.
     */
    public Object target2;

    @Override
    public final int getItemCount() {
        switch (this.$modCount) {
            default:
                return ((String[]) this.target).length;
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        switch (this.$modCount) {
            default:
                p_2 optionHolder = (p_2) holder;
                String[] strArr = (String[]) this.target;
                // A position past the string array keeps its old text, but its selection is still
                // updated.
                if (i < strArr.length) {
                    optionHolder.u.setText(strArr[i]);
                }
                View view = optionHolder.v;
                View view2 = optionHolder.a;
                // Only position 0 is marked selected. The other rows hide the indicator with
                // INVISIBLE (4), so it still takes up its space.
                if (i == 0) {
                    view2.setSelected(true);
                    // 0 is View.VISIBLE, so the first row's indicator shows.
                    view.setVisibility(0);
                } else {
                    view2.setSelected(false);
                    view.setVisibility(4);
                }
                // A new listener is made on every bind so that it carries the current position.
                view2.setOnClickListener(new DotClickListenerMerged(i, 5, this));
                return;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.$modCount) {
            default:
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View inflate2 = LayoutInflater.from(((StyledPlayerControlView) this.target2).getContext()).inflate(2131558518, viewGroup, false);
                return new p_2(inflate2);
        }
    }

    /**
     * The arrays are stored as given, not copied, so later changes to them appear at the next
     * bind.
     */
    public PaletteAdapterMerged(StyledPlayerControlView styledPlayerControlView, String[] strArr, float[] fArr) {
        super();
        this.$modCount = 1;
        this.target2 = styledPlayerControlView;
        this.target = strArr;
        this.palette = fArr;
    }
}
