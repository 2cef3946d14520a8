/*
 * Renders each compose item as a TextView built in code, showing the names of its recipients
 * joined by commas. The text is tinted with the primary colour when colours are set. setItems
 * copies the caller's elements into the adapter's own list and rebinds every row.
 */
package app.ui.recycler;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.Contact;
import recipients.ComposeItem;

/**
 * The header of the conversation list: one row per compose item of the main screen's state (a
 * contact, a group or a recent conversation one can write to), showing the names of its
 * recipients in the screen's colours.
 */
public final class ComposeItemHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ComposeItem> items = new ArrayList<>();
    /** The colours of the rows; null until the screen sets them. */
    public app.theme.ThemeCompose themeColors;

    /** Shows the given compose items in place of the previous ones. */
    public final void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringBuilder names = new StringBuilder();
        for (Contact contact : items.get(position).toRecipients()) {
            // The separator goes before every name but the first, so names A, B and C give "A, B,
            // C". An item with no recipients shows empty text.
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(contact.getName());
        }
        TextView view = (TextView) holder.itemView;
        view.setText(names);
        // With no colours set, the colour is left untouched, so a recycled view keeps whatever
        // colour it last received.
        if (themeColors != null) {
            view.setTextColor(themeColors.getPrimaryColor());
        }
    }
}
