/*
 * Lists the chat background choices as square image views: one for each gradient held by
 * BaseAdapter, then one gallery tile at the end. Taps go out on two PublishSubjects, so only
 * subscribers that are already listening when the tap happens receive it. getItemViewType splits
 * positions by comparing them with the gradient count, and onBindViewHolder uses that split to
 * draw either kind into the same plain view.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeColors;

import base.BaseAdapter;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import model.GradientModel;

/**
 * The gradients of the chat background screen, one swatch each, and after them one tile for an
 * image from the gallery. A tapped swatch's gradient goes to itemsState; the image tile tells
 * selectedState that the user asked to pick an image instead. itemsUnlocked is
 * set once the user has bought the app (every gradient may then be used).
 */
public final class BackgroundAdapter extends BaseAdapter<GradientModel, RecyclerView.ViewHolder> {
    public final ThemeColors colors;
    public final Context context;
    public final PublishSubject<GradientModel> itemsState = PublishSubject.create();
    public final PublishSubject<Unit> selectedState = PublishSubject.create();
    public boolean itemsUnlocked;

    public BackgroundAdapter(ThemeColors colors, Context context) {
        this.colors = colors;
        this.context = context;
    }

    /** Redraws every swatch (after itemsUnlocked changed). */
    public final void d() {
        notifyDataSetChanged();
    }

    /** The gradients and the image tile after them. */
    @Override
    public int getItemCount() {
        // This is one more than the number of gradients: with five gradients the count is six, and
        // position 5 is the image tile.
        return super.getItemCount() + 1;
    }

    /** 0 a gradient swatch, 1 the image tile. */
    @Override
    public int getItemViewType(int position) {
        return position < super.getItemCount() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView swatch = new ImageView(parent.getContext());
        // The view is 64 dp square, converted to pixels; at density 2.0 that is 128 px, with a
        // margin of 16 px on each side.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int margin = size / 8;
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        // Both kinds use this same plain view, so only binding decides how it looks.
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView swatch = (ImageView) holder.itemView;
        if (getItemViewType(position) == 1) {
            // Each kind clears what the other kind draws, so a reused view never shows a gradient
            // and the gallery icon together.
            swatch.setBackground(null);
            swatch.setImageResource(android.R.drawable.ic_menu_gallery);
            swatch.setOnClickListener(view -> selectedState.onNext(Unit.INSTANCE));
            return;
        }
        GradientModel gradient = getItem(position);
        swatch.setImageDrawable(null);
        swatch.setBackground(ThemeColors.gradientPaint(swatch, gradient.colors));
        // The listener is replaced on every bind, so a reused view sends the gradient of its
        // current position.
        swatch.setOnClickListener(view -> itemsState.onNext(gradient));
    }
}
