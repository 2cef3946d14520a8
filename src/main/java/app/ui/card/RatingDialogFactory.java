package app.ui.card;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.i1_2;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea;

/**
 * Builds and wires the rating dialog view: variant 0 inflates the full layout from a Context, and
 * any other variant restyles a given DialogViewSea.
 */
public final class RatingDialogFactory implements xc.k_2 {
    public final int variant;
    public final K9.i_2 settings;
    public final xc.a_2 onDismiss;
    public final xc.k_2 onConfirm;

    public RatingDialogFactory(K9.i_2 settings, xc.a_2 onDismiss, xc.k_2 onConfirm) {
        // This constructor selects the DialogViewSea variant; the other one sets variant 0.
        variant = 1;
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object b(Object o) {
        // The argument type depends on variant: a Context for 0, a DialogViewSea otherwise, so a
        // mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    Context context = (Context) o;
                    yc.k_2.o(context, "context");
                    // Inflate with the app theme unless the context already carries one
                    View view = LayoutInflater.from(!(context instanceof p.d_2)
                            && !(context instanceof ContextThemeWrapper) ? new p.d_2(context, 2132017165)
                            : (ContextWrapper) context).inflate(2131558500, null);
                    i1_2 binding = i1_2.d(view);
                    ((LinearLayout) binding.z).setBackground(null);
                    ((AppCompatImageView) binding.C).setImageResource(2131755011);
                    RatingBar ratingBar = (RatingBar) binding.D;
                    LiteTextView okButton = (LiteTextView) binding.B;
                    LiteTextView laterButton = (LiteTextView) binding.A_3;
                    K9.i_2 settings = this.settings;
                    // With null settings the layout keeps its default colors; only the listeners
                    // are attached.
                    if (settings != null) {
                        int titleColor = settings.g(null);
                        ((LiteTextView) binding.E).setTextColor(titleColor);
                        ((LiteTextView) binding.F).setTextColor(settings.h(null));
                        laterButton.setTextColor(settings.h(null));
                        okButton.setBackgroundTintList(ColorStateList.valueOf(settings.r(null)));
                        ratingBar.setProgressTintList(ColorStateList.valueOf(settings.r(null)));
                    }
                    // Ok and later buttons each get both callbacks; the rating listener only
                    // changes the ok label.
                    okButton.setOnClickListener(new Da.e_2(binding, context, this.onConfirm, this.onDismiss, 1));
                    laterButton.setOnClickListener(new Ba.b(8, this.onConfirm, this.onDismiss));
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(binding, context));
                    return view;
                }
            default:
                {
                    DialogViewSea dialogView = (DialogViewSea) o;
                    yc.k_2.o(dialogView, "dialogViewSea");
                    // Backgrounds are cleared at every level so the hosting card's background
                    // shows through.
                    dialogView.setBackground(null);
                    dialogView.getBinding().a.setBackground(null);
                    // Guards getChildAt(0) against an empty view.
                    if (dialogView.getChildCount() > 0) {
                        dialogView.getChildAt(0).setBackground(null);
                    }
                    K9.i_2 settings = this.settings;
                    if (settings != null) {
                        dialogView.getBinding().f.setTextColor(settings.g(null));
                        dialogView.getBinding().c.setBackgroundTintList(ColorStateList.valueOf(settings.r(null)));
                        dialogView.getBinding().b.setTextColor(settings.h(null));
                    }
                    dialogView.setOnClickCancel(new F.x_2(onDismiss, 4));
                    dialogView.setOnClickOk(new P9.b(onConfirm, dialogView, 1));
                    // Returns the unit value because this variant only mutates the given view.
                    return kc.q_2.a;
                }
        }
    }

    public RatingDialogFactory(K9.i_2 settings, xc.k_2 onConfirm, xc.a_2 onDismiss) {
        variant = 0;
        this.settings = settings;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
