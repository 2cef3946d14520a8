/*
 * Carries the selection dialog's arguments into the content block of its animated visibility. On
 * each invocation it draws DialogCards.SelectionCard with the title and description ids, both
 * paddings, the showContent state, and the colours converted by CardColors.of.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card of SelectionDialog (DialogsKt), drawn inside its AnimatedVisibility: the title and the
 * description (string resource ids), with OK to hide the card.
 */
public final class SelectionDialogContent implements Function3<Object, Object, Object, Object> {
    public final ThemeColors colors;
    public final int title;
    public final int description;
    public final boolean isMultiSelect;
    public final boolean expanded;
    public final boolean brandConfirmation;
    public final float verticalPadding;
    /**
     * The MutableState itself is passed on, not its value, so the card sees later changes without
     * this object being rebuilt.
     */
    public final MutableState showContent;
    public final float padding;
    public final HazeState bannerConfig;

    public SelectionDialogContent(ThemeColors colors, int title, int description, boolean isMultiSelect, boolean expanded, boolean brandConfirmation, float verticalPadding, MutableState showContent, float padding, HazeState bannerConfig) {
        this.colors = colors;
        this.title = title;
        this.description = description;
        this.isMultiSelect = isMultiSelect;
        this.expanded = expanded;
        this.brandConfirmation = brandConfirmation;
        this.verticalPadding = verticalPadding;
        this.showContent = showContent;
        this.padding = padding;
        this.bannerConfig = bannerConfig;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer arrives as the second Object and is cast back. The card's change flags are
        // always 0, whatever changed holds.
        DialogCards.SelectionCard(this.title, this.description, this.padding, this.verticalPadding, this.showContent, CardColors.of(this.colors), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
