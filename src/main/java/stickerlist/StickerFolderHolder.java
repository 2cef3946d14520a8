/*
 * The holder owns one mutable file list: bind refills it, and the inner grid adapter reads it
 * directly, so each bind redraws the grid from the new list. Taps on cells go out through the
 * PublishSubject passed in by the caller. Each carries a ComposeAttachmentEvent built from the
 * file's path. The holder's layout must contain the ids pageText and pageGrid.
 */
package stickerlist;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stickers.ComposeAttachmentEvent;

/**
 * One page of the sticker pager (layout multi_type_item): the page's stickers, given as one text
 * with the paths of their files one a line, in a grid; a tap on a sticker sends it (its pack
 * folder, file name and path, a ComposeAttachmentEvent) to the adapter's clicks. The page's text
 * view shows while the page has no sticker.
 */
public final class StickerFolderHolder extends BaseViewHolder {
    /** Stickers in a row of the grid. */
    public static final int COLUMNS = 4;

    /** The views of the page: its text view. */
    public static final class Binding {
        public final SeaTextView textView;

        public Binding(SeaTextView textView) {
            this.textView = textView;
        }
    }

    public final Binding binding;
    /** The grid of the page's stickers. */
    public final RecyclerView grid;
    private final PublishSubject clicks;
    /**
     * Shared with Cells, and only bind changes it.
     */
    private final List<File> files = new ArrayList<>();

    public StickerFolderHolder(View view, PublishSubject clicks) {
        super(view);
        this.binding = new Binding((SeaTextView) view.findViewById(R.id.pageText));
        this.clicks = clicks;
        this.grid = view.findViewById(R.id.pageGrid);
        // The grid is set up once per holder, so rebinding to another page reuses the same layout
        // manager and adapter.
        grid.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
        grid.setAdapter(new Cells());
    }

    /** Shows the stickers whose file paths text holds, one a line; null or blank shows none. */
    public void bind(String text) {
        // Clearing first means a holder reused for another page never keeps the stickers of the
        // page before.
        files.clear();
        if (text != null) {
            // Lines are trimmed and blank lines skipped, e.g. "a.png\n\n b.png " gives the files
            // a.png and b.png.
            for (String path : text.split("\n")) {
                if (!path.trim().isEmpty()) {
                    files.add(new File(path.trim()));
                }
            }
        }
        binding.textView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // Redraws every cell, because the whole list was replaced.
        grid.getAdapter().notifyDataSetChanged();
    }

    /** The sticker of a file of a pack ("sticker_messenger/FOLDER/data/NAME"). */
    static ComposeAttachmentEvent sticker(File file) {
        // The folder is the file's grandparent, e.g. sticker_messenger/cats/data/1.png gives
        // folder cats and name 1.png; a path with no grandparent gives an empty folder name.
        File folder = file.getParentFile() != null ? file.getParentFile().getParentFile() : null;
        return new ComposeAttachmentEvent(folder != null ? folder.getName() : "", file.getName(), file.getAbsolutePath());
    }

    /** The cells of the grid: one sticker each. */
    private final class Cells extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            // Cells are 80 dp tall (160 px at density 2.0) and as wide as their grid column.
            int size = Math.round(80 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView cell = (ImageView) holder.itemView;
            File file = files.get(position);
            // The file is decoded in full on every bind; when it cannot be decoded, decodeFile
            // returns null and the cell shows no image.
            cell.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            // Each bind replaces the listener, so a recycled cell sends the sticker it now shows.
            cell.setOnClickListener(v -> clicks.onNext(sticker(file)));
        }
    }
}
