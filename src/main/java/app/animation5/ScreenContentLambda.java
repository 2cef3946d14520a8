/*
 * Restart block shared by two composables and chosen by variant: 0 replays
 * ScreenComposables.showScreen, and any other value replays the static call d on j_2. The six
 * Object fields carry that call's arguments in order and are cast to the types the chosen target
 * needs. A variant must therefore be paired with values of matching types, or invoke throws
 * ClassCastException.
 */
package app.animation5;

import app.coroutines2.ComposeParams;
import app.theme.ThemeColors;
import app.ui.binding.MyThemeBinding;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import drawing.Brush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import layout.Density;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ScreenContentLambda implements Function2 {

    public final int variant;

    /**
     * Variant 0 stores the ComposeParams modifier here; the other variant stores the
     * MyThemeBinding.
     */
    public final Object owner;

    public final Object callback;

    public final Object uiState;

    /**
     * In variant 0 this holds a Density, and in the other variant a ThemeEntity.
     */
    public final Object alignment;

    /**
     * Both trailing and headerBrush are Brush in variant 0; in the other variant they are a
     * Function1 and a Function0.
     */
    public final Object trailing;

    public final Object headerBrush;

    /**
     * Combined with 1 and passed through ComposerUtils.updateChangedBits before each replay, in
     * both variants.
     */
    public final int changedBits;

    public ScreenContentLambda(Object owner, Object callback, Object uiState, Object alignment,
                               Object trailing, Object headerBrush, int changedBits, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
        this.uiState = uiState;
        this.alignment = alignment;
        this.trailing = trailing;
        this.headerBrush = headerBrush;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int flags = this.changedBits;
                int changed = ComposerUtils.updateChangedBits(flags | 1);

                ScreenComposables.showScreen((ComposeParams) this.owner, (ComposeContent) this.callback,
                        (UiState) this.uiState, (Density) this.alignment,
                        (Brush) trailing, (Brush) headerBrush, composer, changed);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                int flags = this.changedBits;
                int changed = ComposerUtils.updateChangedBits(flags | 1);

                com.google.android.gms.internal.measurement.j_2.d((MyThemeBinding) this.owner,
                        (Function0) this.callback, (ThemeColors) this.uiState, (ThemeEntity) this.alignment,
                        (Function1) trailing, (Function0) headerBrush, composer, changed);

                return Unit.INSTANCE;
            }
        }
    }
}
