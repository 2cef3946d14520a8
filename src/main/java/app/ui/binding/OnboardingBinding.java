/*
 * Inflates one onboarding layout with no parent and gathers its views into final fields, so a
 * screen can reach every view of the layout through one object. bindOnboarding checks the views
 * one at a time inside a labeled block. Each required lookup first records its id, and the first
 * null result breaks out to code that throws a NullPointerException naming that id. Some lookups
 * are kept even when null, and some are checked only for presence and then dropped. Once the block
 * completes, the root is cast to ConstraintLayout and the stored views go to the constructor,
 * which assigns them without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreviewImageViewSea;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import androidx.viewbinding.ViewBindings;


public final class OnboardingBinding {
    /**
     * The inflated layout root. bindOnboarding casts it, so the layout's top element must be a
     * ConstraintLayout or binding ends in a ClassCastException.
     */
    public final ConstraintLayout rootView;

    /**
     * The only stored view that bindOnboarding does not require. It is looked up without a null
     * check, so this field is null when the layout has no view with that id.
     */
    public final FrameLayout contentFrame;

    public final Group headerGroup;

    public final Group footerGroup;

    public final PreviewImageViewSea imageOne;

    public final PreviewImageViewSea imageTwo;

    public final View overlayView;

    public final ImageView coverImage;

    public final CardView cardContainer;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    public final WormDotsIndicator pageIndicator;

    public final ViewPager pager;

    public final LottieAnimationView animationView;

    public final LiteTextView headlineText;

    public final LiteTextView captionText;

    public final LiteTextView bodyText;

    public final LiteTextView actionText;

    public final Toolbar toolbar;

    public final ProgressBar loadingBar;

    /**
     * These four plain View fields share one type and are the constructor's last four arguments in
     * this order, so swapping two of them still compiles.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    /**
     * The parameter order differs from the field declaration order: footerGroup comes after
     * rightColumn, and loadingBar comes before toolbar. Many neighbouring parameters share a type,
     * such as imageOne and imageTwo or leftColumn and rightColumn, so a misplaced argument
     * compiles and only shows up as views bound to the wrong fields. No argument is checked for
     * null.
     */
    public OnboardingBinding(
        ConstraintLayout rootView,
        FrameLayout contentFrame,
        Group headerGroup,
        PreviewImageViewSea imageOne,
        PreviewImageViewSea imageTwo,
        View overlayView,
        ImageView coverImage,
        CardView cardContainer,
        LinearLayout leftColumn,
        LinearLayout rightColumn,
        Group footerGroup,
        WormDotsIndicator pageIndicator,
        ViewPager pager,
        LottieAnimationView animationView,
        LiteTextView headlineText,
        ProgressBar loadingBar,
        Toolbar toolbar,
        LiteTextView captionText,
        LiteTextView bodyText,
        LiteTextView actionText,
        View dividerOne,
        View dividerTwo,
        View dividerThree,
        View dividerFour
    ) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerGroup = headerGroup;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.overlayView = overlayView;
        this.coverImage = coverImage;
        this.cardContainer = cardContainer;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.footerGroup = footerGroup;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.animationView = animationView;
        this.headlineText = headlineText;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * Returns a binding in which every field except contentFrame is non-null, or throws.
     */
    public static OnboardingBinding bindOnboarding(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the root detached from any
        // view hierarchy.
        View root = inflater.inflate(2131558736, null, false);

        // id is set only before required lookups. When the block is left early, it holds the id
        // whose lookup just failed, and optional lookups never appear in the error message.
        int id;
        // Optional views: may be absent in some layout variants
        LinearLayout spareLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362054);

        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131362057);
        // Each break skips the return and falls through to the throw below; running through every
        // check to the end of the block is the only way out without an exception.
        missingId: {
            // Each step sets id before its lookup. For example, if the group at 2131362261 is
            // found but the view at 2131362303 is not, the break leaves id at 2131362303 and the
            // exception names that resource.
            id = 2131362261;
            Group headerGroup = (Group) ViewBindings.findChildViewById(root, 2131362261);
            if (headerGroup == null) {
                break missingId;
            }

            id = 2131362303;
            PreviewImageViewSea imageOne = (PreviewImageViewSea) ViewBindings.findChildViewById(root, 2131362303);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131362304;
            PreviewImageViewSea imageTwo = (PreviewImageViewSea) ViewBindings.findChildViewById(root, 2131362304);
            if (imageTwo == null) {
                break missingId;
            }

            // This view and the next are required but not stored: a layout without them fails here
            // even though no field would hold them.
            id = 2131362310;
            ImageView spareImage = (ImageView) ViewBindings.findChildViewById(root, 2131362310);
            if (spareImage == null) {
                break missingId;
            }

            id = 2131362313;
            ImageView spareImage2 = (ImageView) ViewBindings.findChildViewById(root, 2131362313);
            if (spareImage2 == null) {
                break missingId;
            }

            id = 2131362349;
            View overlayView = ViewBindings.findChildViewById(root, 2131362349);
            if (overlayView == null) {
                break missingId;
            }

            id = 2131362354;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(root, 2131362354);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362414;
            CardView cardContainer = (CardView) ViewBindings.findChildViewById(root, 2131362414);
            if (cardContainer == null) {
                break missingId;
            }

            id = 2131362424;
            LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(root, 2131362424);
            if (leftColumn == null) {
                break missingId;
            }

            id = 2131362429;
            LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(root, 2131362429);
            if (rightColumn == null) {
                break missingId;
            }

            id = 2131362435;
            Group footerGroup = (Group) ViewBindings.findChildViewById(root, 2131362435);
            if (footerGroup == null) {
                break missingId;
            }

            id = 2131362565;
            WormDotsIndicator pageIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(root, 2131362565);
            if (pageIndicator == null) {
                break missingId;
            }

            id = 2131362566;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, 2131362566);
            if (pager == null) {
                break missingId;
            }

            // This view is required like the others but is not passed to the constructor; only
            // loadingBar below keeps a ProgressBar.
            id = 2131362598;
            ProgressBar spareProgress = (ProgressBar) ViewBindings.findChildViewById(root, 2131362598);
            if (spareProgress == null) {
                break missingId;
            }

            id = 2131362604;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362604);
            if (animationView == null) {
                break missingId;
            }

            id = 2131362816;
            LiteTextView headlineText = (LiteTextView) ViewBindings.findChildViewById(root, 2131362816);
            if (headlineText == null) {
                break missingId;
            }

            id = 2131362817;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362817);
            if (loadingBar == null) {
                break missingId;
            }

            id = 2131362898;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131362898);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362901;
            LiteTextView captionText = (LiteTextView) ViewBindings.findChildViewById(root, 2131362901);
            if (captionText == null) {
                break missingId;
            }

            id = 2131362965;
            LiteTextView bodyText = (LiteTextView) ViewBindings.findChildViewById(root, 2131362965);
            if (bodyText == null) {
                break missingId;
            }

            id = 2131362988;
            LiteTextView actionText = (LiteTextView) ViewBindings.findChildViewById(root, 2131362988);
            if (actionText == null) {
                break missingId;
            }

            id = 2131363032;
            View dividerOne = ViewBindings.findChildViewById(root, 2131363032);
            if (dividerOne == null) {
                break missingId;
            }

            id = 2131363037;
            View dividerTwo = ViewBindings.findChildViewById(root, 2131363037);
            if (dividerTwo == null) {
                break missingId;
            }

            id = 2131363041;
            View dividerThree = ViewBindings.findChildViewById(root, 2131363041);
            if (dividerThree == null) {
                break missingId;
            }

            id = 2131363061;
            View dividerFour = ViewBindings.findChildViewById(root, 2131363061);
            if (dividerFour == null) {
                break missingId;
            }

            // The cast happens only after every required view is found, so a root that is not a
            // ConstraintLayout surfaces as a ClassCastException rather than as the missing-view
            // exception.
            return new OnboardingBinding((ConstraintLayout) root, contentFrame, headerGroup, imageOne, imageTwo,
                    overlayView, coverImage, cardContainer, leftColumn, rightColumn, footerGroup, pageIndicator,
                    pager, animationView, headlineText, loadingBar, toolbar, captionText, bodyText, actionText,
                    dividerOne, dividerTwo, dividerThree, dividerFour);
        }
        // getResourceName turns the recorded id into its package-qualified name, so the message
        // names the missing view rather than a bare number.
        String missingIdName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
