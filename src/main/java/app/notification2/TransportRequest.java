/*
 * Binds inflated Android layouts by finding each required child view and keeping them in three
 * untyped slots (primary, secondary, tertiary). Every static factory checks its children in a
 * fixed order and returns a new holder only when all are present; otherwise it throws a
 * NullPointerException naming the resource of the first missing id. Callers must know which
 * factory built an instance to cast the slots correctly, and the getters only cast or return those
 * slots. bind also fills the named root, content and label fields.
 */
package app.notification2;










import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;








import androidx.viewbinding.ViewBindings;

public final class TransportRequest {
    /**
     * Holds the layout root for every factory, typed as whatever that factory cast the view to.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Needs four children to be present, but keeps only the root, the image and the last text view
     * found; the animation view and the first text view are checked but not stored.
     */
    public static TransportRequest bindLottieLayout(View view) {
        // i always holds the id being looked up, so the exception at the end names the first
        // missing child rather than the last id tried.
        int i = 2131362291;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362291);
        if (lottieAnimationView != null) {
            i = 2131362319;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362319);
            if (imageView != null) {
                // The cast throws ClassCastException if the passed root is not a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                i = 2131362940;
                LiteTextView liteTextView = (LiteTextView) ViewBindings.findChildViewById(view, 2131362940);
                if (liteTextView != null) {
                    i = 2131362950;
                    LiteTextView liteTextView2 = (LiteTextView) ViewBindings.findChildViewById(view, 2131362950);
                    if (liteTextView2 != null) {
                        return new TransportRequest(linearLayout, imageView, liteTextView2, false);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and it
        // throws if no resource has that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Stores the root cast to ConstraintLayout, the list as secondary and the text view as
     * tertiary.
     */
    public static TransportRequest bindRecyclerLayout(View view) {
        int i = 2131362430;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362430);
        if (recyclerView != null) {
            i = 2131362883;
            LiteTextView liteTextView = (LiteTextView) ViewBindings.findChildViewById(view, 2131362883);
            if (liteTextView != null) {
                return new TransportRequest((ConstraintLayout) view, recyclerView, liteTextView, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Here the text view is secondary and the list is tertiary, the reverse of the order in
     * bindRecyclerLayout.
     */
    public static TransportRequest bindSeaLayout(View view) {
        int i = 2131362146;
        SeaTextView seaTextView = (SeaTextView) ViewBindings.findChildViewById(view, 2131362146);
        if (seaTextView != null) {
            i = 2131362662;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362662);
            if (recyclerView != null) {
                return new TransportRequest((FrameLayout) view, seaTextView, recyclerView, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TransportRequest inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent supplies only layout params and the caller must add
        // the returned root to a hierarchy itself.
        View inflate = layoutInflater.inflate(2131558583, viewGroup, false);
        int i = 2131362528;
        NativeAdsView nativeAdsView = (NativeAdsView) ViewBindings.findChildViewById(inflate, 2131362528);
        if (nativeAdsView != null) {
            i = 2131363022;
            // This child is kept as a plain View with no cast, so it may be of any view type.
            View childView = ViewBindings.findChildViewById(inflate, 2131363022);
            if (childView != null) {
                return new TransportRequest((FrameLayout) inflate, nativeAdsView, childView, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Works only for holders whose root is a FrameLayout, as built by bindSeaLayout and
     * inflateLayout; for other roots the cast throws ClassCastException.
     */
    public final FrameLayout getFrameLayout() {
        return (FrameLayout) this.primary;
    }

    /**
     * Only the three views are stored; the named fields stay null unless bind sets them.
     */
    public TransportRequest(Object obj, Object obj2, Object obj3, boolean flag) {
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    // The bubble dialog's row (layout dialog_bubble, the view that the dialog's
    // AndroidView builds), as app.factory.ViewStyler binds it to tint its action label.

    /** The row's root (bind). */
    public View root;

    /** The row's close icon (bind). */
    public View content;

    /** The row's action label (bind). */
    public View label;

    /**
     * Binds the bubble dialog's row: its close icon and its action label are required; the first
     * one missing stops with an exception that names its id.
     */
    public static TransportRequest bind(View view) {
        int i = com.jalrifen.formessenger.messages.R.id.closeIcon;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (closeIcon != null) {
            i = com.jalrifen.formessenger.messages.R.id.actionText;
            LiteTextView actionText = (LiteTextView) ViewBindings.findChildViewById(view, i);
            if (actionText != null) {
                // The same three views go into both the slots and the named fields, so readers of
                // either kind see the same objects.
                TransportRequest binding = new TransportRequest(view, closeIcon, actionText, false);
                binding.root = view;
                binding.content = closeIcon;
                binding.label = actionText;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // The theme store's binding (root, tab layout, pager) under the names it reads.

    /** The tab layout of the theme store binding (the second view). */
    public final Object getTabLayout() {
        // Returns the slot untyped, so the caller must cast it.
        return this.secondary;
    }

    /** The pager of the theme store binding (the third view). */
    public final Object getViewPager() {
        return this.tertiary;
    }
}
