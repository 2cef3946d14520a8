/*
 * Builds the rating dialog view for a given Context. invoke inflates the layout and binds it
 * through i1_2.d. It clears the root background and sets a fixed image. When settings is present
 * it applies its colors. It then wires the OK button, the later button and the rating bar.
 * onConfirm and onDismiss go to both button listeners, while the rating bar listener only relabels
 * the OK button. The single constructor sets variant to 0, and the switch has only a default
 * branch, so every call takes the same path.
 */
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

public final class RatingDialogFactory implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final app.theme.ThemeColors settings;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            default:
                {
                    Context context = (Context) o;
                    // A null context throws here, before any inflation.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // Inflate with the app theme unless the context already carries one
                    View view = LayoutInflater.from(!(context instanceof androidx.appcompat.view.ContextThemeWrapper)
                            && !(context instanceof ContextThemeWrapper) ? new androidx.appcompat.view.ContextThemeWrapper(context, 2132017165)
                            : (ContextWrapper) context).inflate(2131558500, null);
                    // The binding's fields are used to reach the root, image, rating bar, both
                    // buttons and both text views.
                    i1_2 binding = i1_2.d(view);
                    ((LinearLayout) binding.z).setBackground(null);
                    ((AppCompatImageView) binding.C).setImageResource(2131755011);
                    RatingBar ratingBar = (RatingBar) binding.D;
                    LiteTextView okButton = (LiteTextView) binding.B;
                    LiteTextView laterButton = (LiteTextView) binding.A_3;
                    app.theme.ThemeColors settings = this.settings;
                    // Without settings, the layout's own colors stay. With settings, the title
                    // takes g, the second text and the later button take h, and the OK button
                    // background and the rating bar progress are tinted with r.
                    if (settings != null) {
                        int titleColor = settings.g(null);
                        ((LiteTextView) binding.E).setTextColor(titleColor);
                        ((LiteTextView) binding.F).setTextColor(settings.h(null));
                        laterButton.setTextColor(settings.h(null));
                        okButton.setBackgroundTintList(ColorStateList.valueOf(settings.r(null)));
                        ratingBar.setProgressTintList(ColorStateList.valueOf(settings.r(null)));
                    }
                    // The OK listener also gets the binding and the context. The later button gets
                    // only the two callbacks.
                    okButton.setOnClickListener(new Da.e_2(binding, context, this.onConfirm, this.onDismiss, 1));
                    laterButton.setOnClickListener(new Ba.b(8, this.onConfirm, this.onDismiss));
                    // The rating listener shares this binding, so it relabels this same OK button.
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(binding, context));
                    // inflate was called with a null root, so the returned view is not attached to
                    // any parent.
                    return view;
                }
        }
    }

    public RatingDialogFactory(app.theme.ThemeColors settings, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss) {
        variant = 0;
        this.settings = settings;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
