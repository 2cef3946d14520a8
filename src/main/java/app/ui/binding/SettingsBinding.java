/*
 * Gathers the views of two different inflated layouts into one binding type whose fields are
 * declared with wide types such as View and ViewGroup. bindSettings and bindCardContent each
 * inflate their own layout and look up views one by one inside a labeled block. Each throws a
 * NullPointerException naming the first required id that is missing. Each factory calls its own
 * constructor, and the two constructors fill the same fields with different concrete view classes,
 * so what a field holds depends on which factory built the binding. Code that reads a field must
 * cast it to the class that factory stored, or use only methods of the declared type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.control.libads.ads.bannerAds.BannerAdsView;
import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;
import androidx.viewbinding.ViewBindings;


public final class SettingsBinding {
    /**
     * Both factories cast the inflated root to this type, so both layouts need a ConstraintLayout
     * at the top.
     */
    public final ConstraintLayout rootView;

    /**
     * Holds a PreferenceViewSea when built by bindSettings. When built by bindCardContent it holds
     * a FrameLayout, or null if that layout lacks the view, because that lookup is not checked.
     */
    public final ViewGroup preferenceAccount;

    /**
     * Holds a PreferenceViewSea from bindSettings and a constraint Group from bindCardContent.
     */
    public final View preferenceNotify;

    /**
     * Holds a plain View in both factories, though each factory finds it under a different id.
     */
    public final View dividerOne;

    /**
     * This field and the next two hold PreferenceViewSea instances from bindSettings.
     * bindCardContent puts a SquareImageViewSea here and ImageView instances in preferencePrivacy
     * and preferenceBackup.
     */
    public final View preferenceSound;

    public final View preferencePrivacy;

    public final View preferenceBackup;

    /**
     * Holds a PreferenceViewSea from bindSettings and a CardView from bindCardContent.
     */
    public final ViewGroup sectionLayout;

    /**
     * Both factories store a LinearLayout here, so no cast is needed to use it as one.
     */
    public final LinearLayout sectionContainer;

    /**
     * Holds a PreferenceViewSea from bindSettings and a LinearLayout from bindCardContent.
     */
    public final ViewGroup sectionFooter;

    /**
     * Holds a PreferenceViewSea from bindSettings and a NativeAdsView from bindCardContent.
     */
    public final ViewGroup sectionAds;

    /**
     * Holds a PreferenceViewSea from bindSettings and a LottieAnimationView from bindCardContent.
     */
    public final View dividerTwo;

    public final NestedScrollView scrollContent;

    public final LiteTextView titleText;

    /**
     * Holds a PreferenceViewSea from bindSettings and a ProgressBar from bindCardContent.
     */
    public final View dividerThree;

    /**
     * Both factories look this up under the same id, 2131362898.
     */
    public final Toolbar toolbar;

    public final LiteTextView summaryText;

    public final LiteTextView subtitleText;

    /**
     * Holds a plain View from bindSettings and a LiteTextView from bindCardContent.
     */
    public final View dividerFour;

    /**
     * Holds a BannerAdsView from bindSettings and a LiteTextView from bindCardContent.
     */
    public final View dividerFive;

    /**
     * This field and dividerSeven hold plain Views in both factories.
     */
    public final View dividerSix;

    public final View dividerSeven;

    /**
     * Used by bindSettings. Its parameters are narrower than the fields they fill and come in a
     * different order. Long runs of them share a type (preferenceNotify, preferenceSound and
     * preferencePrivacy are all PreferenceViewSea), so a swapped argument compiles and binds the
     * wrong view. No argument is checked for null.
     */
    public SettingsBinding(
        ConstraintLayout rootView,
        PreferenceViewSea preferenceAccount,
        View dividerOne,
        LiteTextView titleText,
        PreferenceViewSea preferenceNotify,
        PreferenceViewSea preferenceSound,
        PreferenceViewSea preferencePrivacy,
        View dividerSix,
        LiteTextView summaryText,
        BannerAdsView dividerFive,
        View dividerSeven,
        PreferenceViewSea preferenceBackup,
        PreferenceViewSea sectionLayout,
        LinearLayout sectionContainer,
        PreferenceViewSea sectionFooter,
        PreferenceViewSea sectionAds,
        NestedScrollView scrollContent,
        Toolbar toolbar,
        LiteTextView subtitleText,
        PreferenceViewSea dividerTwo,
        View dividerFour,
        PreferenceViewSea dividerThree
    ) {
        this.rootView = rootView;
        this.preferenceAccount = preferenceAccount;
        this.dividerOne = dividerOne;
        this.titleText = titleText;
        this.preferenceNotify = preferenceNotify;
        this.preferenceSound = preferenceSound;
        this.preferencePrivacy = preferencePrivacy;
        this.dividerSix = dividerSix;
        this.summaryText = summaryText;
        this.dividerFive = dividerFive;
        this.dividerSeven = dividerSeven;
        this.preferenceBackup = preferenceBackup;
        this.sectionLayout = sectionLayout;
        this.sectionContainer = sectionContainer;
        this.sectionFooter = sectionFooter;
        this.sectionAds = sectionAds;
        this.scrollContent = scrollContent;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.dividerTwo = dividerTwo;
        this.dividerFour = dividerFour;
        this.dividerThree = dividerThree;
    }

    /**
     * Used by bindCardContent. Both constructors take the same number of arguments, and Java picks
     * between them by the declared types of the arguments, so a null preferenceAccount held in a
     * FrameLayout variable still selects this one. Arguments are stored as given, null included.
     */
    public SettingsBinding(
        ConstraintLayout rootView,
        FrameLayout preferenceAccount,
        Group preferenceNotify,
        View dividerOne,
        SquareImageViewSea preferenceSound,
        ImageView preferencePrivacy,
        ImageView preferenceBackup,
        CardView sectionLayout,
        LinearLayout sectionContainer,
        LinearLayout sectionFooter,
        NativeAdsView sectionAds,
        LottieAnimationView dividerTwo,
        NestedScrollView scrollContent,
        LiteTextView titleText,
        ProgressBar dividerThree,
        Toolbar toolbar,
        LiteTextView summaryText,
        LiteTextView subtitleText,
        LiteTextView dividerFour,
        LiteTextView dividerFive,
        View dividerSix,
        View dividerSeven
    ) {
        this.rootView = rootView;
        this.preferenceAccount = preferenceAccount;
        this.preferenceNotify = preferenceNotify;
        this.dividerOne = dividerOne;
        this.preferenceSound = preferenceSound;
        this.preferencePrivacy = preferencePrivacy;
        this.preferenceBackup = preferenceBackup;
        this.sectionLayout = sectionLayout;
        this.sectionContainer = sectionContainer;
        this.sectionFooter = sectionFooter;
        this.sectionAds = sectionAds;
        this.dividerTwo = dividerTwo;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.dividerThree = dividerThree;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.subtitleText = subtitleText;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
    }

    /**
     * Inflates one layout and requires every view it looks up, so a binding returned from here has
     * no null field.
     */
    public static SettingsBinding bindSettings(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached from any view
        // hierarchy.
        View root = inflater.inflate(2131558677, null, false);

        // Records the lookup in progress so that the throw after the block can name it.
        int id;
        // Any break lands after this block at the throw; only getting through every check reaches
        // the return.
        missingId: {
            id = 2131361803;
            PreferenceViewSea preferenceAccount = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131361803);
            if (preferenceAccount == null) {
                break missingId;
            }

            id = 2131361804;
            View dividerOne = ViewBindings.findChildViewById(root, 2131361804);
            if (dividerOne == null) {
                break missingId;
            }

            id = 2131361805;
            LiteTextView titleText = (LiteTextView) ViewBindings.findChildViewById(root, 2131361805);
            if (titleText == null) {
                break missingId;
            }

            // For example, if the view at 2131361805 is found but this lookup at 2131361861
            // returns null, the break leaves id at 2131361861, and the message carries that id's
            // resource name.
            id = 2131361861;
            PreferenceViewSea preferenceNotify = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131361861);
            if (preferenceNotify == null) {
                break missingId;
            }

            id = 2131361862;
            PreferenceViewSea preferenceSound = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131361862);
            if (preferenceSound == null) {
                break missingId;
            }

            id = 2131361863;
            PreferenceViewSea preferencePrivacy = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131361863);
            if (preferencePrivacy == null) {
                break missingId;
            }

            id = 2131361885;
            View dividerSix = ViewBindings.findChildViewById(root, 2131361885);
            if (dividerSix == null) {
                break missingId;
            }

            id = 2131361886;
            LiteTextView summaryText = (LiteTextView) ViewBindings.findChildViewById(root, 2131361886);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131361960;
            // A view of the wrong class under this id fails the cast with a ClassCastException
            // rather than the missing-view exception.
            BannerAdsView dividerFive = (BannerAdsView) ViewBindings.findChildViewById(root, 2131361960);
            if (dividerFive == null) {
                break missingId;
            }

            id = 2131362349;
            View dividerSeven = ViewBindings.findChildViewById(root, 2131362349);
            if (dividerSeven == null) {
                break missingId;
            }

            id = 2131362552;
            PreferenceViewSea preferenceBackup = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131362552);
            if (preferenceBackup == null) {
                break missingId;
            }

            id = 2131362553;
            PreferenceViewSea sectionLayout = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131362553);
            if (sectionLayout == null) {
                break missingId;
            }

            id = 2131362588;
            LinearLayout sectionContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131362588);
            if (sectionContainer == null) {
                break missingId;
            }

            id = 2131362592;
            PreferenceViewSea sectionFooter = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131362592);
            if (sectionFooter == null) {
                break missingId;
            }

            id = 2131362654;
            PreferenceViewSea sectionAds = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131362654);
            if (sectionAds == null) {
                break missingId;
            }

            id = 2131362686;
            NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(root, 2131362686);
            if (scrollContent == null) {
                break missingId;
            }

            id = 2131362898;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131362898);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362901;
            LiteTextView subtitleText = (LiteTextView) ViewBindings.findChildViewById(root, 2131362901);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363008;
            PreferenceViewSea dividerTwo = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131363008);
            if (dividerTwo == null) {
                break missingId;
            }

            id = 2131363036;
            View dividerFour = ViewBindings.findChildViewById(root, 2131363036);
            if (dividerFour == null) {
                break missingId;
            }

            id = 2131363064;
            PreferenceViewSea dividerThree = (PreferenceViewSea) ViewBindings.findChildViewById(root, 2131363064);
            if (dividerThree == null) {
                break missingId;
            }

            // The arguments follow the first constructor's parameter order, not the field order,
            // and the root is cast only once every view is found.
            return new SettingsBinding((ConstraintLayout) root, preferenceAccount, dividerOne, titleText,
                    preferenceNotify, preferenceSound, preferencePrivacy, dividerSix, summaryText, dividerFive,
                    dividerSeven, preferenceBackup, sectionLayout, sectionContainer, sectionFooter, sectionAds,
                    scrollContent, toolbar, subtitleText, dividerTwo, dividerFour, dividerThree);
        }
        // getResourceName gives the package-qualified name of the failed id for the message.
        String missingIdName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Inflates a different layout and keeps its views in the same fields but with other classes;
     * preferenceAccount may be null here.
     */
    public static SettingsBinding bindCardContent(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558723, null, false);

        int id;
        missingId: {
            // The CardView here is required but not stored; setting id first makes its absence
            // name this id.
            id = 2131362006;
            if ((CardView) ViewBindings.findChildViewById(rootView, 2131362006) == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            FrameLayout preferenceAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362062);

            // The unchecked lookups before and after this one never set id, so they cannot appear
            // in the error message.
            id = 2131362261;
            Group preferenceNotify = (Group) ViewBindings.findChildViewById(rootView, 2131362261);
            if (preferenceNotify == null) {
                break missingId;
            }

            // Looked up but not kept by the binding
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362265);
            Guideline otherGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362267);

            id = 2131362349;
            View dividerOne = ViewBindings.findChildViewById(rootView, 2131362349);
            if (dividerOne == null) {
                break missingId;
            }

            id = 2131362350;
            SquareImageViewSea preferenceSound = (SquareImageViewSea) ViewBindings.findChildViewById(rootView, 2131362350);
            if (preferenceSound == null) {
                break missingId;
            }

            id = 2131362351;
            ImageView preferencePrivacy = (ImageView) ViewBindings.findChildViewById(rootView, 2131362351);
            if (preferencePrivacy == null) {
                break missingId;
            }

            id = 2131362354;
            ImageView preferenceBackup = (ImageView) ViewBindings.findChildViewById(rootView, 2131362354);
            if (preferenceBackup == null) {
                break missingId;
            }

            // This id and many later ones, for example 2131362604, 2131362898 and 2131363032, are
            // the same ids that OnboardingBinding.bindOnboarding requires.
            id = 2131362414;
            CardView sectionLayout = (CardView) ViewBindings.findChildViewById(rootView, 2131362414);
            if (sectionLayout == null) {
                break missingId;
            }

            id = 2131362424;
            LinearLayout sectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362424);
            if (sectionContainer == null) {
                break missingId;
            }

            id = 2131362429;
            LinearLayout sectionFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362429);
            if (sectionFooter == null) {
                break missingId;
            }

            id = 2131362528;
            NativeAdsView sectionAds = (NativeAdsView) ViewBindings.findChildViewById(rootView, 2131362528);
            if (sectionAds == null) {
                break missingId;
            }

            id = 2131362604;
            LottieAnimationView dividerTwo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362604);
            if (dividerTwo == null) {
                break missingId;
            }

            // Optional view, looked up but not kept by the binding
            NestedScrollView spareScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362684);

            // Of the two NestedScrollView lookups, only this one is required, and only this one is
            // stored, in scrollContent.
            id = 2131362685;
            NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362685);
            if (scrollContent == null) {
                break missingId;
            }

            id = 2131362816;
            LiteTextView titleText = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362816);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362817;
            ProgressBar dividerThree = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362817);
            if (dividerThree == null) {
                break missingId;
            }

            id = 2131362898;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131362898);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362901;
            LiteTextView summaryText = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362901);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131362946;
            LiteTextView subtitleText = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362946);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362965;
            LiteTextView dividerFour = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362965);
            if (dividerFour == null) {
                break missingId;
            }

            id = 2131362988;
            LiteTextView dividerFive = (LiteTextView) ViewBindings.findChildViewById(rootView, 2131362988);
            if (dividerFive == null) {
                break missingId;
            }

            id = 2131363026;
            View dividerSix = ViewBindings.findChildViewById(rootView, 2131363026);
            if (dividerSix == null) {
                break missingId;
            }

            id = 2131363032;
            View dividerSeven = ViewBindings.findChildViewById(rootView, 2131363032);
            if (dividerSeven == null) {
                break missingId;
            }

            // The argument order follows the second constructor, and the FrameLayout passed as
            // preferenceAccount may be null.
            return new SettingsBinding((ConstraintLayout) rootView, preferenceAccount, preferenceNotify, dividerOne,
                    preferenceSound, preferencePrivacy, preferenceBackup, sectionLayout, sectionContainer,
                    sectionFooter, sectionAds, dividerTwo, scrollContent, titleText, dividerThree, toolbar,
                    summaryText, subtitleText, dividerFour, dividerFive, dividerSix, dividerSeven);
        }
        // Reached only through a break, with id naming the failed lookup.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
