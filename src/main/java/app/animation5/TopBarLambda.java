/*
 * Restart block for three ScreenComposables functions that share the parameters (ComposeContent,
 * UiState, Composer, int), chosen by variant.
 */
package app.animation5;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class TopBarLambda implements Function2 {

    /**
     * 0 picks showTopBar, 1 picks firstLast, and any other value picks secondFirstLast.
     */
    public final int variant;

    public final ComposeContent scope;

    public final UiState uiState;

    /**
     * The caller's changed bits. Each branch passes flags | 1 through
     * ComposerUtils.updateChangedBits, so the low bit is always set in that input.
     */
    public final int flags;

    public TopBarLambda(ComposeContent scope, UiState uiState, int flags, int variant) {
        super();
        this.variant = variant;

        this.scope = scope;
        this.uiState = uiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;

        int changed;

        switch (variant) {

            case 0:
                changed = ComposerUtils.updateChangedBits(flags | 1);
                ScreenComposables.showTopBar(scope, uiState, composer, changed);
                return unit;
            case 1:
                changed = ComposerUtils.updateChangedBits(flags | 1);

                ScreenComposables.firstLast(scope, uiState, composer, changed);
                return unit;

            default:
                changed = ComposerUtils.updateChangedBits(flags | 1);

                ScreenComposables.secondFirstLast(scope, uiState, composer, changed);
                return unit;
        }
    }
}
