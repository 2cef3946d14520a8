/*
 * A RecyclerView adapter whose items are pages, each page holding its own inner grid list.
 * setItems replaces the page list wholesale and notifies both the adapter and an optional
 * listener. onCreateViewHolder gives every page a fresh MultiTypeAdapter that shares this
 * adapter's clicks subject and colors, so a tap on any page reaches one stream. onBindViewHolder
 * hands the page its group; a reused page keeps its inner adapter and only has that adapter's
 * items swapped.
 */
package kaomoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recent.EmojiGroup;
import app.theme.ThemeColors;
import app.ui.list.MultiTypeAdapter;
import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.R;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import listeners.ItemListener;

/**
 * The kaomoji pages of the emoji panel (the compose and reply screens): one page per group
 * (EmojiGroup, the recent kaomojis first), named by the group on its tab. A page lists the group's
 * kaomojis in the plain text list (MultiTypeAdapter), whose taps send the kaomoji to clicks.
 */
public final class KaomojiPagerAdapter extends RecyclerView.Adapter<KaomojiPagerAdapter.Page> {
    /** Kaomojis in a row of a page. */
    public static final int COLUMNS = 3;

    public final ThemeColors colors;
    /** The tapped kaomojis. */
    public final PublishSubject clicks = PublishSubject.create();
    /** The pages: EmojiGroup each. */
    public final ArrayList items = new ArrayList<>();
    /** Told when the pages are replaced (the panel's ItemListener), or null. */
    public Object extra;

    public KaomojiPagerAdapter(ThemeColors colors) {
        this.colors = colors;
    }

    /** Shows the given pages in place of the ones shown; null shows none. */
    public void setItems(List pages) {
        items.clear();
        if (pages != null) {
            items.addAll((Collection) pages);
        }
        // A full refresh: every visible page is rebound, with no per-item change animation.
        notifyDataSetChanged();
        // Cast only when set; a non-null extra that is not an ItemListener throws here.
        if (extra != null) {
            ((ItemListener) extra).onChanged();
        }
    }

    /** The same as setItems, under the name the reply screen uses. */
    public void setPageItems(List pages) {
        setItems(pages);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Page onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_type_item, parent, false);
        // Each created page gets its own inner list, built with this adapter's clicks and colors;
        // recycled pages keep theirs.
        return new Page(view, new MultiTypeAdapter(parent.getContext(), clicks, colors));
    }

    @Override
    public void onBindViewHolder(Page page, int position) {
        page.bind((EmojiGroup) items.get(position));
    }

    /** One page: the group's kaomojis; its text view shows while the group has none. */
    public static final class Page extends BaseViewHolder {
        public final RecyclerView grid;
        public final View emptyText;
        public final MultiTypeAdapter list;

        public Page(View view, MultiTypeAdapter list) {
            super(view);
            this.list = list;
            this.emptyText = view.findViewById(R.id.pageText);
            this.grid = view.findViewById(R.id.pageGrid);
            // With COLUMNS at 3, e.g. seven kaomojis fill three rows of 3, 3 and 1.
            grid.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
            grid.setAdapter(list);
        }

        /**
         * Shows the group's kaomojis. The list's items are swapped in here: the plain text list
         * keeps its inflater where setItems looks for its change listener.
         */
        public void bind(EmojiGroup group) {
            // The inner list's items are cleared and refilled in place, so the grid keeps the same
            // adapter across rebinds.
            list.items.clear();
            list.items.addAll(group.items);
            list.notifyDataSetChanged();
            // The empty text shows only for a group with no kaomojis; the grid's visibility is
            // never changed.
            emptyText.setVisibility(group.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
