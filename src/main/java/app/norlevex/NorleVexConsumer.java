/*
 * Applies values pushed to the emoji screen activity, with the constructor id choosing the
 * behaviour. Id 0 takes a ThemeCompose and applies its highlight color to the title text and to
 * the rest of the activity. Any other id takes an item position and asks the emoji adapter to
 * refresh that row.
 */
package app.norlevex;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;

import common.BackgroundBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeCompose;

public final class NorleVexConsumer implements Function1 {
    public final int id;
    public final NorleVexActivitySea activity;

    public NorleVexConsumer(NorleVexActivitySea norleVexActivitySea, int i10) {
        this.id = i10;
        this.activity = norleVexActivitySea;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ThemeCompose themeCompose = (ThemeCompose) obj;
                NorleVexActivitySea norleVexActivitySea = this.activity;
                BackgroundBinding backgroundBinding = norleVexActivitySea.mBinding;
                // The binding must be assigned before a theme value arrives; otherwise this throws
                // rather than dropping the color.
                if (backgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int highlightColor = themeCompose.getHighlightColor();
                final LiteTextView liteTextView = (LiteTextView) backgroundBinding.titleView;
                liteTextView.setTextColor(highlightColor);
                norleVexActivitySea.applyThemeColor(themeCompose.getHighlightColor());
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // A null position fails here with a clear check instead of failing later while
                // unboxing.
                Intrinsics.checkNotNull(num);
                this.activity.getEmojiAdapter().refreshItem(num.intValue());
                return Unit.INSTANCE;
        }
    }
}
