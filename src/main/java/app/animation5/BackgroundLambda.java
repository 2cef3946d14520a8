/*
 * Restart block that re-runs ScreenComposables.showBackground with the modifier, elevation and
 * content captured at construction, passing in the Composer it is given.
 */
package app.animation5;

import app.coroutines2.ComposeParams;

import composables.ComposableContent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class BackgroundLambda implements Function2 {

    public final ComposeParams modifier;

    public final float elevation;

    public final ComposableContent content;

    public BackgroundLambda(
            ComposeParams modifier,
            float elevation,
            ComposableContent content,
            int changed
    ) {
        super();

        this.modifier = modifier;
        this.elevation = elevation;
        this.content = content;
    }

    /**
     * The bits handed to showBackground come from ComposerUtils.updateChangedBits(433); the 432 |
     * 1 expression always sets the low bit, whatever flags the caller passes.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        int changed = ComposerUtils.updateChangedBits(432 | 1);
        ScreenComposables.showBackground(
                this.modifier,
                this.elevation,
                this.content,
                composer, changed
        );
        return Unit.INSTANCE;
    }


}
