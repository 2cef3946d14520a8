/*
 * Shows phone numbers in a two-line list. onCreateViewHolder inflates a text-pair row and colors
 * both lines from the stored theme colors. onBindViewHolder writes the number's address and type
 * into that row, and the two comparison methods match numbers by type and address. Colors are set
 * once per created holder, so rebinding a recycled row changes only its text.
 */
package recipients;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import base.BaseAdapter;
import app.viewhost.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import model.PhoneNumber;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorAdapter extends BaseAdapter {
    /**
     * Theme colors that set the text color of every row this adapter creates.
     */
    public final ThemeColors colors;

    public ThemeColorAdapter(ThemeColors themeColors) {
        Intrinsics.checkNotNullParameter(themeColors, "colors");
        this.colors = themeColors;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // items comes from BaseAdapter; the position must lie within it and the element there must
        // be a PhoneNumber, or this throws.
        PhoneNumber item = (PhoneNumber) items.get(i);
        // The cast holds because onCreateViewHolder only ever builds TextPairViewHolder instances.
        TextPairBinding binding = ((TextPairViewHolder) holder).binding;
        ((SeaTextView) binding.text1).setText(item.getAddress());
        String type = item.getType();
        ((SeaTextView) binding.text2).setText(type);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_pair_item_sea, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        // Construction throws NullPointerException if the inflated layout lacks text1 or text2.
        TextPairViewHolder textPairViewHolder = new TextPairViewHolder(inflate);
        ((SeaTextView) textPairViewHolder.binding.text2).setTextColor(ThemeColors.createThemeCompose(this.colors).getDividerColor());
        ((SeaTextView) textPairViewHolder.binding.text1).setTextColor(new ThemeCompose(this.colors, null).getDividerColor());
        return textPairViewHolder;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PhoneNumber old = (PhoneNumber) obj;
        PhoneNumber phoneNumber = (PhoneNumber) obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(phoneNumber, "new");
        // Both fields are compared with the null-safe Intrinsics.areEqual, so two numbers whose
        // types are both null still match when their addresses match.
        return Intrinsics.areEqual(old.getType(), phoneNumber.getType()) && Intrinsics.areEqual(old.getAddress(), phoneNumber.getAddress());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PhoneNumber old = (PhoneNumber) obj;
        PhoneNumber phoneNumber = (PhoneNumber) obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(phoneNumber, "new");
        // Uses the same type-and-address test as areContentsTheSame, so two numbers count as the
        // same item only when both fields match.
        return Intrinsics.areEqual(old.getType(), phoneNumber.getType()) && Intrinsics.areEqual(old.getAddress(), phoneNumber.getAddress());
    }
}
