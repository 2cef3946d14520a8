/*
 * Reacts to two streams on the theme detail activity and returns Unit as a Kotlin Function1. Kind
 * 0 turns a ConsentLoadState into the enabled state of the apply control. Any other kind recolours
 * the caption, the page indicator and the activity's theme colour from a ThemeCompose. Each access
 * re-reads mBinding and throws if it is still uninitialized, so these callbacks must only run
 * after the activity has set its binding.
 */
package torbezo;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import app.ui.binding.OnboardingBinding;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import consent.ConsentLoadState;

import app.theme.ThemeCompose;

public final class TorbeZoBinder implements Function1 {

    public final TorbeZoActivitySea activity;

    /**
     * Kind 0 handles a ConsentLoadState and any other value handles a ThemeCompose; the argument
     * passed to invoke must match that type or the cast fails.
     */
    public final int kind;

    public TorbeZoBinder(TorbeZoActivitySea torbeZoActivitySea, int i) {
        this.kind = i;
        this.activity = torbeZoActivitySea;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TorbeZoActivitySea torbeZoActivitySea = this.activity;
        switch (kind) {
            case 0:
                ConsentLoadState loadStatus = (ConsentLoadState) obj;
                int defaultIndex = TorbeZoActivitySea.DEFAULT_INDEX;
                // A null state is mapped to -1, so it falls into the same branch as ordinal 0 and
                // any ordinal above 2.
                int ordinal = loadStatus == null ? -1 : loadStatus.ordinal();
                // Ordinal 1 enables apply and ordinal 2 disables it through setApplyEnabled. Every
                // other value, for example 0 or null as -1, disables the right column, dims the
                // action text to half opacity, sets a resource string and hides the animation
                // view.
                if (ordinal == 1) {
                    torbeZoActivitySea.setApplyEnabled(true);
                } else if (ordinal != 2) {
                    OnboardingBinding onboardingBinding = torbeZoActivitySea.mBinding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The binding is read again before each view so that a missing binding fails
                    // at the first access, and no view is changed after that point.
                    onboardingBinding.rightColumn.setEnabled(false);
                    OnboardingBinding onboardingBinding2 = torbeZoActivitySea.mBinding;
                    if (onboardingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    onboardingBinding2.actionText.setAlpha(0.5f);
                    OnboardingBinding onboardingBinding3 = torbeZoActivitySea.mBinding;
                    if (onboardingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String string = torbeZoActivitySea.getString(2131952209);
                    onboardingBinding3.actionText.setText(string);
                    OnboardingBinding onboardingBinding4 = torbeZoActivitySea.mBinding;
                    if (onboardingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ViewExtensions.setVisible(onboardingBinding4.animationView, false);
                } else {
                    torbeZoActivitySea.setApplyEnabled(false);
                }
                return unit;
            default:
                ThemeCompose themeCompose = (ThemeCompose) obj;
                OnboardingBinding onboardingBinding5 = torbeZoActivitySea.mBinding;
                if (onboardingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The same highlight colour goes to the caption and to applyThemeColor, so the
                // title text and the activity accent stay matched.
                onboardingBinding5.captionText.setTextColor(themeCompose.getHighlightColor());
                torbeZoActivitySea.applyThemeColor(themeCompose.getHighlightColor());
                OnboardingBinding onboardingBinding6 = torbeZoActivitySea.mBinding;
                if (onboardingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The page indicator's outlined dots take the divider colour, while the filled dot
                // takes the primary colour.
                onboardingBinding6.pageIndicator.setStrokeDotsIndicatorColor(themeCompose.getDividerColor());
                OnboardingBinding onboardingBinding7 = torbeZoActivitySea.mBinding;
                if (onboardingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                onboardingBinding7.pageIndicator.setDotIndicatorColor(themeCompose.getPrimaryColor());
                return unit;
        }
    }
}
