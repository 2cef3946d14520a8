/*
 * Observers that push state from the sticker detail activity's streams into its views, chosen by
 * the constructor's int. Id 0 looks up a ConsentLoadState in AdLoadStateMapping and either calls
 * updateDownloadButton or puts the footer into a disabled pre-downloading look. Any other id
 * applies the colors of an emitted ThemeCompose to the summary, the subtitle, a divider background
 * and the activity.
 */
package ui.stickerdetail;

import android.view.View;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import android.support.v4.media.session.g_2;

import app.theme.ThemeCompose;
import app.ui.binding.SettingsBinding;

import consent.ConsentLoadState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDetailRenderer implements Function1 {
    public final int $r8$classId;
    public final DetailStickerActivitySea activity;

    public StickerDetailRenderer(DetailStickerActivitySea detailStickerActivitySea, int i10) {
        this.$r8$classId = i10;
        this.activity = detailStickerActivitySea;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.$r8$classId;
        DetailStickerActivitySea detailStickerActivitySea = this.activity;
        switch (i10) {
            case 0:
                ConsentLoadState consentLoadState = (ConsentLoadState) obj;
                int i11 = DetailStickerActivitySea.DEFAULT_INDEX;
                // A null state gives -1, and like any unmapped ordinal (0) it falls to the last
                // branch. Example: ordinal 1 gives 1 and calls updateDownloadButton(true); ordinal
                // 2 gives 2 and calls it with false; ordinal 0 gives 0 and shows the
                // pre-downloading state.
                int mappedState = consentLoadState == null ? -1 : AdLoadStateMapping.$SwitchMap$consent$ConsentLoadState[consentLoadState.ordinal()];
                if (mappedState == 1) {
                    detailStickerActivitySea.updateDownloadButton(true);
                } else if (mappedState == 2) {
                    detailStickerActivitySea.updateDownloadButton(false);
                } else {
                    // Fallback state: the footer is disabled, dividerFive is set to half alpha and
                    // shows the pre-downloading text, and false is passed to g_2.X for dividerTwo.
                    // mBinding is checked again before each view access.
                    DetailStickerBinding settingsBinding = detailStickerActivitySea.mBinding;
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding.sectionFooter.setEnabled(false);
                    DetailStickerBinding settingsBinding2 = detailStickerActivitySea.mBinding;
                    if (settingsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding2.dividerFive.setAlpha(0.5f);
                    DetailStickerBinding settingsBinding3 = detailStickerActivitySea.mBinding;
                    if (settingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    settingsBinding3.dividerFive.setText(detailStickerActivitySea.getString(R.string.pre_downloading));
                    DetailStickerBinding settingsBinding4 = detailStickerActivitySea.mBinding;
                    if (settingsBinding4 != null) {
                        g_2.X(settingsBinding4.dividerTwo, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                ThemeCompose themeCompose = (ThemeCompose) obj;
                DetailStickerBinding settingsBinding5 = detailStickerActivitySea.mBinding;
                if (settingsBinding5 != null) {
                    View view = settingsBinding5.dividerSix;
                    // The dividerSix background comes from a ThemeCompose built from the
                    // activity's own theme colors, not from the emitted one. The text colors below
                    // do use the emitted theme.
                    g_2.P(new ThemeCompose(detailStickerActivitySea.getThemeColors(), null).getBackgroundColor(), view);
                    DetailStickerBinding settingsBinding6 = detailStickerActivitySea.mBinding;
                    if (settingsBinding6 != null) {
                        settingsBinding6.summaryText.setTextColor(themeCompose.getHighlightColor());
                        DetailStickerBinding settingsBinding7 = detailStickerActivitySea.mBinding;
                        if (settingsBinding7 != null) {
                            settingsBinding7.subtitleText.setTextColor(themeCompose.getShadowColor());
                            // applyThemeColor receives the same highlight color that summaryText
                            // uses.
                            detailStickerActivitySea.applyThemeColor(themeCompose.getHighlightColor());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
