/*
 * Factory for the View that Compose hosts. It returns the binding's existing root instead of
 * inflating one from the given context. First it detaches the root from any old parent, hides the
 * binding's toolbar, and gives the recycler view a top padding that clears the status bar and the
 * top bar.
 */
package F;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.unit.Density;

import common.BackgroundBinding;
import kotlin.jvm.functions.Function1;

/**
 * Builds the hosted view of the emoji store screen: the binding's layout without its own toolbar
 * (the Compose top bar replaces it), with a list that scrolls under the bars.
 */
public final class m1_2 implements Function1<Context, View> {
    public final BackgroundBinding binding;
    public final Density density;
    /** The status bar's height in dp; the list starts below it and the 56dp top bar. */
    public final float topInset;
    public final int kind;

    public m1_2(BackgroundBinding binding, Density density, float topInset, int kind) {
        this.binding = binding;
        this.density = density;
        this.topInset = topInset;
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        View root = binding.getRoot();
        // A view can have only one parent, so without this removal, adding the root to a new host
        // would throw IllegalStateException.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        binding.toolbar.setVisibility(View.GONE);
        binding.recyclerView.setClipToPadding(false);
        // The cast truncates: with density 2.75 and topInset 24, the top padding is (int) (2.75 ×
        // 80) = 220 pixels.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), (int) (density.getDensity() * (topInset + 56)),
                binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());
        return root;
    }
}
