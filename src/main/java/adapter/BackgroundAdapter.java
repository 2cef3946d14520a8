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
 * The gradients of the chat background screen, one swatch each. A tapped swatch's gradient goes to
 * itemsState; selectedState tells that the user asked to pick an image instead. itemsUnlocked is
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView swatch = new ImageView(parent.getContext());
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int margin = size / 8;
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientModel gradient = getItem(position);
        ImageView swatch = (ImageView) holder.itemView;
        swatch.setBackground(ThemeColors.gradientPaint(swatch, gradient.colors));
        swatch.setOnClickListener(view -> itemsState.onNext(gradient));
    }
}
