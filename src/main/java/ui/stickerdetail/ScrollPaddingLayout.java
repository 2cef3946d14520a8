/*
 * Layout callback that sets the bottom margin and padding of the sticker detail scroll content, so
 * that the content clears an optional bottom banner and the system insets. Spacing values are
 * converted to pixels through the captured density. The banner offset applies only when showBanner
 * is set and promoVisible currently holds true. Landscape splits the values between the binding's
 * scrollContent and a second view found by id under rootView, while portrait applies them to
 * scrollContent alone. Views are rewritten only when a value differs, which avoids needless layout
 * passes.
 */
package ui.stickerdetail;

import app.ui.binding.SettingsBinding;

import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalrifen.formessenger.messages.R;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.compose.Bridges;

public final class ScrollPaddingLayout implements Function1 {
    public final Density density;
    public final boolean showBanner;
    public final Configuration config;
    public final SettingsBinding binding;
    public final float spacing;
    public final State promoVisible;
    public final IntState bottomInsetState;
    public final IntState topInsetState;

    public ScrollPaddingLayout(Density densityScope, boolean z10, Configuration configuration, SettingsBinding settingsBinding, float f10, State composerStateHolder, IntState paddingValue, IntState paddingValue2) {
        this.density = densityScope;
        this.showBanner = z10;
        this.config = configuration;
        this.binding = settingsBinding;
        this.spacing = f10;
        this.promoVisible = composerStateHolder;
        this.bottomInsetState = paddingValue;
        this.topInsetState = paddingValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ConstraintLayout argument is only null-checked and is not used otherwise.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "<unused var>");
        float f10 = this.spacing;
        Density densityScope = this.density;
        // spacing, 8 and 16 go through Bridges.toPx with the captured density and are truncated to
        // int, so fractional pixels are dropped.
        int iY = (int) Bridges.toPx(densityScope, f10);
        int iY2 = (int) Bridges.toPx(densityScope, 8);
        int iY3 = (int) Bridges.toPx(densityScope, 16);
        boolean z10 = false;
        // promoVisible is read on every call, so each invocation uses its current value.
        if (this.showBanner && (Boolean) this.promoVisible.getValue()) {
            z10 = true;
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and every other orientation takes
        // the portrait branch.
        boolean z11 = this.config.orientation == 2;
        SettingsBinding settingsBinding = this.binding;
        NestedScrollView nestedScrollView = settingsBinding.scrollContent;
        IntState paddingValue = this.bottomInsetState;
        IntState paddingValue2 = this.topInsetState;
        if (z11) {
            // With the banner, the margin is bottom inset + spacing + the 8 gap and the bottom
            // padding is 0. Without it, the margin is 0 and the padding is spacing. Example: inset
            // 48, spacing 24 and gap 16 give margin 88 and padding 0.
            int iE = z10 ? paddingValue.getIntValue() + iY + iY2 : 0;
            int i11 = z10 ? 0 : iY;
            ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // In landscape the binding's scrollContent keeps margin 0, top padding equal to the
            // top inset, and bottom padding equal to spacing whatever the banner state. It is
            // rewritten only when one of those differs, because setLayoutParams and setPadding
            // each request a new layout.
            if (marginLayoutParams == null || marginLayoutParams.bottomMargin != 0 || nestedScrollView.getPaddingTop() != paddingValue2.getIntValue() || nestedScrollView.getPaddingBottom() != iY) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = 0;
                }
                nestedScrollView.setLayoutParams(marginLayoutParams);
                nestedScrollView.setPadding(0, paddingValue2.getIntValue(), 0, iY);
                // Turning clip-to-padding off lets content scroll through the padded area instead
                // of being cut off at its edge.
                nestedScrollView.setClipToPadding(false);
            }
            // This view, looked up by id under rootView, receives the banner-dependent margin and
            // padding computed above. A null lookup leaves it untouched.
            NestedScrollView nestedScrollView2 = settingsBinding.rootView.findViewById(R.id.scrollContent);
            if (nestedScrollView2 != null) {
                ViewGroup.LayoutParams layoutParams2 = nestedScrollView2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                if (marginLayoutParams2 == null || marginLayoutParams2.bottomMargin != iE || nestedScrollView2.getPaddingTop() != paddingValue2.getIntValue() || nestedScrollView2.getPaddingBottom() != i11) {
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.bottomMargin = iE;
                    }
                    nestedScrollView2.setLayoutParams(marginLayoutParams2);
                    nestedScrollView2.setPadding(0, paddingValue2.getIntValue(), 0, i11);
                    nestedScrollView2.setClipToPadding(false);
                }
            }
        } else {
            // Portrait uses the 16 gap instead of 8 and puts the banner values on scrollContent
            // itself. Example: inset 48, spacing 24 and gap 32 give margin 104. Non-margin params
            // count as margin 0 in the comparison.
            int iE2 = z10 ? paddingValue.getIntValue() + iY + iY3 : 0;
            int i12 = z10 ? 0 : iY;
            ViewGroup.LayoutParams layoutParams3 = nestedScrollView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
            if ((marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0) != iE2 || nestedScrollView.getPaddingTop() != paddingValue2.getIntValue() || nestedScrollView.getPaddingBottom() != i12) {
                if (marginLayoutParams3 != null) {
                    marginLayoutParams3.bottomMargin = iE2;
                }
                nestedScrollView.setLayoutParams(marginLayoutParams3);
                nestedScrollView.setPadding(0, paddingValue2.getIntValue(), 0, i12);
                nestedScrollView.setClipToPadding(false);
            }
        }
        return Unit.INSTANCE;
    }
}
