/*
 * A RecyclerView holder for one emoji page that owns an inner grid adapter reading the holder's
 * emoji list. bind refills that list and tells the grid to redraw, and a tap on a cell pushes its
 * emoji into the PublishSubject it shares with the outer adapter. The page's text view serves both
 * as the empty-page label and as the source of the cells' text colour; cells read that colour when
 * they bind, so a change of colour reaches the grid only when the cells are bound again.
 */
package groups;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One page of the emoji pager (layout multi_type_item): the page's emojis, given as one text with
 * the emojis parted by spaces, in a grid; a tap on an emoji sends its text to the adapter's clicks.
 * The page's text view (its colour set by the adapter) shows while the page has no emoji, and
 * lends its colour to the emojis.
 */
public final class GroupHolder extends BaseViewHolder {
    /** Emojis in a row of the grid. */
    public static final int COLUMNS = 8;

    /** The views of the page: its text view. */
    public static final class Binding {
        public final SeaTextView textView;

        public Binding(SeaTextView textView) {
            this.textView = textView;
        }
    }

    public final Binding binding;
    /** The grid of the page's emojis. */
    public final RecyclerView grid;
    private final PublishSubject clicks;
    /**
     * Only bind changes this list, and the grid adapter reads it directly, so every change to it
     * must be followed by a notify.
     */
    private final List<String> emojis = new ArrayList<>();

    public GroupHolder(View view, PublishSubject clicks) {
        super(view);
        this.binding = new Binding((SeaTextView) view.findViewById(R.id.pageText));
        this.clicks = clicks;
        this.grid = view.findViewById(R.id.pageGrid);
        // COLUMNS cells per row; for example, 20 emojis fill 3 rows of 8, 8 and 4.
        grid.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
        grid.setAdapter(new Cells());
    }

    /** Shows the emojis of text (parted by spaces); null or blank shows none. */
    public void bind(String text) {
        emojis.clear();
        if (text != null && !text.trim().isEmpty()) {
            // Trimming first and then splitting on runs of spaces keeps out empty entries: " a  b
            // " gives [a, b]. Only spaces separate emojis, so tabs or newlines stay inside an
            // entry.
            emojis.addAll(Arrays.asList(text.trim().split(" +")));
        }
        binding.textView.setVisibility(emojis.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh, because the whole list is replaced on every bind.
        grid.getAdapter().notifyDataSetChanged();
    }

    /** The cells of the grid: one emoji each. */
    private final class Cells extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return emojis.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SeaTextView cell = new SeaTextView(parent.getContext());
            // Cells are 44dp tall; at a density of 2.0 that is 88 px.
            int size = Math.round(44 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SeaTextView cell = (SeaTextView) holder.itemView;
            String emoji = emojis.get(position);
            cell.setText(emoji);
            cell.setTextColor(binding.textView.getCurrentTextColor());
            // The lambda captures this cell's emoji and the listener is replaced on every rebind,
            // so a recycled cell always sends the emoji it now shows.
            cell.setOnClickListener(v -> clicks.onNext(emoji));
        }
    }
}
