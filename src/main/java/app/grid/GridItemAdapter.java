package app.grid;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type of the grid dialog's list (ViewActionHandler's default kind sets it on the
 * dialog's RecyclerView); the grids that fill it extend it.
 */
public abstract class GridItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
