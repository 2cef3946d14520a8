package callbacks;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.compose.Bridges;
import app.settings.LayoutChangeListener;
import app.store.ScreenLayout;
import app.ui.binding.ChatScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update step of the store screen's hosted view (its root ConstraintLayout): fits the grid's
 * span count and the pager's ratio to the configuration, and pads the list below the toolbar and
 * above the bottom views, now and again whenever one of those views is laid out. The same steps
 * as the tablet path of app.flow.state.LayoutAdjuster.
 */
public final class ListPaddingUpdater implements Function1 {
    public final Configuration configuration;
    public final ChatScreenBinding binding;
    public final Density density;
    /** The bottom inset, in dp. */
    public final float bottomPadding;
    /** The toolbar's height in pixels, which the list's top padding follows. */
    public final MutableIntState toolbarHeight;

    public ListPaddingUpdater(Configuration configuration, ChatScreenBinding binding, Density density, float bottomPadding, MutableIntState toolbarHeight) {
        this.configuration = configuration;
        this.binding = binding;
        this.density = density;
        this.bottomPadding = bottomPadding;
        this.toolbarHeight = toolbarHeight;
    }

    @Override
    public final Object invoke(Object viewArg) {
        ConstraintLayout view = (ConstraintLayout) viewArg;
        boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        RecyclerView.LayoutManager layoutManager = binding.quickReplyList.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(view.getResources().getInteger(2131427408));
        }
        RecyclerView.Adapter adapter = binding.messageList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ViewPager pager = (ViewPager) binding.pager;
        if (pager.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pager.getLayoutParams();
            String ratio = view.getResources().getString(2131952366);
            // The pager is refreshed only when the ratio really changes with the orientation.
            if (!ratio.equals(layoutParams.dimensionRatio)) {
                layoutParams.dimensionRatio = ratio;
                pager.setLayoutParams(layoutParams);
                PagerAdapter pagerAdapter = pager.getAdapter();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
        int basePadding = (int) Bridges.toPx(density, bottomPadding);
        View rootView = view.getRootView();
        View bottomInputHolder = rootView != null ? rootView.findViewById(2131362529) : null;
        View bannerAds = rootView != null ? rootView.findViewById(2131361960) : null;
        ScreenLayout.applyBottomPadding(density, bottomInputHolder, bannerAds, basePadding, binding, landscape, toolbarHeight);
        // The listener of a previous pass is taken off before the new one goes on.
        Object previous = view.getTag(2131362686);
        if (previous instanceof View.OnLayoutChangeListener) {
            View.OnLayoutChangeListener old = (View.OnLayoutChangeListener) previous;
            if (rootView != null) {
                rootView.removeOnLayoutChangeListener(old);
            }
            if (bottomInputHolder != null) {
                bottomInputHolder.removeOnLayoutChangeListener(old);
            }
            if (bannerAds != null) {
                bannerAds.removeOnLayoutChangeListener(old);
            }
        }
        LayoutChangeListener listener = new LayoutChangeListener(density, bottomInputHolder, bannerAds, basePadding, binding, landscape, toolbarHeight, 1);
        view.setTag(2131362686, listener);
        if (rootView != null) {
            rootView.addOnLayoutChangeListener(listener);
        }
        if (bottomInputHolder != null) {
            bottomInputHolder.addOnLayoutChangeListener(listener);
        }
        if (bannerAds != null) {
            bannerAds.addOnLayoutChangeListener(listener);
        }
        return Unit.INSTANCE;
    }
}
