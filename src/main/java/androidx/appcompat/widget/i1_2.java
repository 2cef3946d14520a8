/*
 * Binds three different layouts into one holder with seven fields, finding each view by id and
 * failing at once when one is missing. The fields keep the same positions across layouts, but the
 * view that lands in the root slot z differs, so getRoot on the setup sheet returns its check box
 * rather than the sheet.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;

/**
 * One holder class for the views of three small layouts, which its callers read through the same
 * seven fields and cast to the view types they expect:
 * <ul>
 * <li>the language screen (layout fragment_language, built by LanguageStartFragment): z the root,
 * B the back button, C the language list, D the native ad, E the header text, F the save text,
 * A_3 the line shown with the ad;</li>
 * <li>the rating dialog (layout dialog_rating, {@link #d(View)}): z the root, A_3 the "later"
 * button, B the "ok" button, C the icon, D the rating bar, E the title, F the message;</li>
 * <li>the setup sheet of the main screen (layout main_setup_sheet, {@link #bindSetupSheet(View)}):
 * z the terms check box, A_3 the sheet, B the button, C the body text, D the privacy policy link,
 * E the terms link, F the title.</li>
 * </ul>
 */
public final class i1_2 {

    public final View z;

    public final View A_3;

    public final View B;

    public final View C;

    public final View D;

    public final View E;

    public final View F;

    /**
     * The arguments are the root and then the views in field order, with A_3 last.
     */
    public i1_2(View z, View B, View C, View D, View E, View F, View A_3) {
        this.z = z;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.A_3 = A_3;
    }

    @NonNull
    public View getRoot() {
        // Returns z, which is the layout's root only for the language screen and the rating
        // dialog.
        return z;
    }

    /**
     * Binds the rating dialog (layout dialog_rating) whose root is rootView.
     */
    @NonNull
    public static i1_2 d(@NonNull View rootView) {
        // The positions follow the constructor: rateOk fills B, and rateLater, passed last, fills
        // A_3.
        return new i1_2(rootView, find(rootView, R.id.rateOk), find(rootView, R.id.rateIcon), find(rootView, R.id.rateBar),
                find(rootView, R.id.rateTitle), find(rootView, R.id.rateMessage), find(rootView, R.id.rateLater));
    }

    /**
     * Binds the setup sheet of the main screen (layout main_setup_sheet), inflated from its stub;
     * rootView is the inflated sheet.
     */
    @NonNull
    public static i1_2 bindSetupSheet(@NonNull View rootView) {
        return new i1_2(find(rootView, R.id.setupAgree), find(rootView, R.id.setupButton), find(rootView, R.id.setupBody),
                find(rootView, R.id.setupPolicy), find(rootView, R.id.setupTerms), find(rootView, R.id.setupTitle), rootView);
    }

    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        // A missing id throws at bind time with the resource's name, instead of leaving a null
        // field.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
