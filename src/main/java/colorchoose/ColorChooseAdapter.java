/*
 * Shows the gradients as tappable swatches. setData swaps in the list and redraws every row. Each
 * bind paints the swatch through ThemeColors.ovalPaint from colors and the gradient's own colors,
 * and each tap emits that gradient on colorClicks. isEnabled is read only during binding, so
 * flipping it shows only once rows are rebound, for example by a later setData.
 */
package colorchoose;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melrodex.GradientBubble;
import app.theme.ThemeColors;

import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The bubble settings screen's gradient picker: one round swatch per gradient. A tap sends the
 * gradient to colorClicks. isEnabled is set once premium is bought (swatches are dimmed before).
 */
public final class ColorChooseAdapter extends RecyclerView.Adapter<ColorChooseAdapter.Holder> {

    public final ThemeColors colors;
    /** The gradients picked by a tap. */
    public final Subject<GradientBubble> colorClicks = PublishSubject.create();
    public boolean isEnabled;
    private List<GradientBubble> data = new ArrayList<>();

    public ColorChooseAdapter(ThemeColors colors) {
        this.colors = colors;
    }

    public List<GradientBubble> getData() {
        return data;
    }

    /**
     * The list is kept by reference, so edits made to it afterwards show only after another notify
     * call.
     */
    public void setData(List<GradientBubble> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareImageViewSea view = new SquareImageViewSea(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GradientBubble bubble = data.get(position);
        holder.itemView.setBackground(ThemeColors.ovalPaint(colors, bubble.colors));
        // Disabled swatches still emit taps; only their alpha differs, 0.5 instead of 1.
        holder.itemView.setAlpha(isEnabled ? 1f : 0.5f);
        // The listener captures the bound gradient rather than the position, so a tap emits what
        // the row shows.
        holder.itemView.setOnClickListener(v -> colorClicks.onNext(bubble));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
