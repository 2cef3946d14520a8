/*
 * Function1 whose invoke ignores its argument and pulls one view out of its current parent, chosen
 * by kind: the binding's adContainer for kind 0, or its fontValue text view for any other kind.
 * The caller gets back a view with no parent that it can add to another container, since Android's
 * addView rejects a child that still has a parent.
 */
package app.fontsettings;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import databinding.FontSettingsBinding;

import kotlin.jvm.functions.Function1;

// Detaches a view of the binding from its parent and returns it
public final class DetachViewAction implements Function1 {
  public final int kind;
  public final FontSettingsBinding binding;

  public DetachViewAction(FontSettingsBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object context) {
    switch (kind) {
      case 0: // ad container
        View adContainer = (View) binding.adContainer;
        ViewParent parent = adContainer.getParent();
        // If the parent is null or is not a ViewGroup, the view stays where it is but is still
        // returned.
        ViewGroup vg = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (vg != null) vg.removeView(adContainer);

        return adContainer;

      default: // font value
        LiteTextView fontValueView = (LiteTextView) binding.fontValue;
        ViewParent p2 = fontValueView.getParent();
        ViewGroup vg2 = (p2 instanceof ViewGroup) ? (ViewGroup) p2 : null;
        if (vg2 != null) vg2.removeView(fontValueView);

        return fontValueView;
    }
  }
}
