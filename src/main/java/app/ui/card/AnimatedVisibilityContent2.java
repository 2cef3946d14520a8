/*
 * Renders the body of an AnimatedVisibility block as a rounded, clickable card. Its text, accent,
 * subtitle and background colours come from the ThemeColors when one is given, and otherwise from
 * the Material colour scheme; each colour is passed through AnimationHelpers.animateColor. The
 * card modifier is built with the same width and padding either way. It is then finished by a haze
 * effect when a HazeState is present, or by a plain background otherwise. A Surface draws the
 * card, and RatingPromptContent fills it with the label, the colours and onClick.
 */
package app.ui.card;

import actions.ClickActions;
import animation.AnimationHelpers;
import app.compose.Bridges;
import app.util.GeometryUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.selection.ContentLambda;
import dev.chrisbanes.haze.HazeState;
import app.theme.ThemeColors;
import util.ComposerUtils;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import app.compose.ShapeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class AnimatedVisibilityContent2 implements Function3 {
    // 0: card whose content gets two callbacks, 1: card showing a text label
    public final int variant;
    public final boolean animated;
    public final ThemeColors scope;
    public final HazeState content;
    public final Object label;
    public final Function0 onClick;

    /**
     * The only constructor sets variant to 1 and keeps label as an Object, which invoke casts back
     * to String before handing it to RatingPromptContent.
     */
    public AnimatedVisibilityContent2(ThemeColors themeColors, HazeState taskInfo, boolean animated, String label, Function0 onClick) {
        this.variant = 1;
        this.label = label;
        this.onClick = onClick;
        this.scope = themeColors;
        this.content = taskInfo;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object labelValue = this.label;
        Shape defaultShape = RectangleShapeKt.getRectangleShape();
        boolean animated = this.animated;
        Modifier companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        ThemeColors themeColors = this.scope;
        // The switch has only a default branch, so every variant value runs the same card code.
        switch (this.variant) {
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // This is the bottom padding of the navigation-bar insets; it is used only when
                // animated is false, to lift the card above the bar.
                float bottomInset = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                long schemeColor = Bridges.getSurface((ColorScheme) composer.consume(colorSchemeLocal));
                long schemeTextColor = Bridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal));
                long schemeAccentColor = Bridges.getPrimary((ColorScheme) composer.consume(colorSchemeLocal));
                // Each colour below is recomputed when the theme object or its scheme fallback
                // changes, or when the composer slot is still empty; otherwise the remembered
                // value is read. The background is the theme card colour, or the scheme surface,
                // at 0.4 alpha.
                boolean colorChanged = composer.changed(themeColors) | composer.changed(schemeColor);
                Object rememberedColor = composer.rememberedValue();
                long backgroundColor = Bridges.colorValue(colorChanged || rememberedColor == empty
                        ? AnimationHelpers.animateColor(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.getCardColor(null)) : schemeColor, 0.4F), composer)
                        : rememberedColor);
                boolean textChanged = composer.changed(themeColors) | composer.changed(schemeTextColor);
                Object rememberedText = composer.rememberedValue();
                if (textChanged || rememberedText == empty) {
                    long text;
                    if (themeColors != null) {
                        text = ColorKt.Color(themeColors.getTextColor(null));
                    } else {
                        text = schemeTextColor;
                    }
                    rememberedText = AnimationHelpers.animateColor(text, composer);
                }
                long textColor = Bridges.colorValue(rememberedText);
                boolean accentChanged = composer.changed(themeColors) | composer.changed(schemeAccentColor);
                Object rememberedAccent = composer.rememberedValue();
                long accentColor = Bridges.colorValue(accentChanged || rememberedAccent == empty
                        ? AnimationHelpers.animateColor(themeColors != null ? ColorKt.Color(themeColors.getAccentColor(null)) : schemeAccentColor, composer)
                        : rememberedAccent);
                boolean themeChanged = composer.changed(themeColors);
                Object rememberedSubtitle = composer.rememberedValue();
                // The subtitle depends only on the theme; with no theme it becomes
                // ColorUnspecified, which the next line turns into the scheme text colour at 0.7
                // alpha.
                long themeSubtitleColor = Bridges.colorValue(themeChanged || rememberedSubtitle == empty
                        ? AnimationHelpers.animateColor(themeColors != null ? ColorKt.Color(themeColors.getSubtitleColor(null)) : Bridges.ColorUnspecified, composer)
                        : rememberedSubtitle);
                // Without a themed subtitle colour, fall back to a faded text colour
                long subtitleColor = themeSubtitleColor == Bridges.ColorUnspecified ? Bridges.copy(schemeTextColor, 0.7F) : themeSubtitleColor;
                RoundedCornerShape roundedCornerShape = ShapeBridges.roundedCornerShape(22);
                // This float is the upper bound of widthIn in both branches below; the lower bound
                // is NaN.
                float spacing = android.support.v4.media.session.g_2.I(composer);
                HazeState taskInfo = this.content;
                Modifier cardModifier;
                // Both branches give the same width and padding. With a HazeState, backgroundColor
                // goes to applyDialogHazeEffect; without one, it is painted as a background. The
                // replace groups use different keys so the two branches keep separate slot
                // structures in the composer.
                if (taskInfo != null) {
                    composer.startReplaceGroup(29556000);
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, spacing), 1.0F);
                    float edgePadding = 16;
                    // Padding is 16 on each side. When animated, it is 12 on top and 12 on the
                    // bottom. Otherwise it is 0 on top and bottomInset + 16 on the bottom; for
                    // example, an inset of 24 gives 40. The clip to the rounded shape comes after
                    // the padding, so the rounded corners sit inside the padded area.
                    cardModifier = GeometryUtils.applyDialogHazeEffect(ClipKt.clip(Bridges.padding(Bridges.padding(sized,
                            edgePadding, 0.0F), 0.0F, animated ? (float) 12 : 0, 0.0F, animated ? 12 : bottomInset + edgePadding), roundedCornerShape), taskInfo, backgroundColor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(30128880);
                    composer.endReplaceGroup();
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, spacing), 1.0F);
                    float edgePadding = 16;
                    cardModifier = Bridges.background(ClipKt.clip(Bridges.padding(Bridges.padding(sized,
                            edgePadding, 0.0F), 0.0F, animated ? (float) 12 : 0, 0.0F, animated ? 12 : bottomInset + edgePadding), roundedCornerShape), backgroundColor, defaultShape);
                }
                // The Surface is transparent, so the visible fill comes only from the modifier's
                // background or haze effect.
                long containerColor = Bridges.ColorTransparent;
                Object rememberedSource = composer.rememberedValue();
                // The interaction source is created once and then reused from the slot on later
                // recompositions.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposerUtils.rememberInteractionSource(composer) : rememberedSource);
                Object rememberedClick = composer.rememberedValue();
                // The card's own click handler, ClickActions(7), is created only on first
                // composition and stored. The caller's onClick is not wired to the card; it goes
                // into the content lambda.
                if (rememberedClick == empty) {
                    rememberedClick = new ClickActions(7);
                    composer.updateRememberedValue(rememberedClick);
                }
                // The content is wrapped by rememberComposableLambda under a fixed key, so the
                // same lambda instance is kept across recompositions while its captured values are
                // updated.
                Bridges.Surface(Bridges.clickable(cardModifier, interactionSource, null, true, null, (Function0) rememberedClick), roundedCornerShape, containerColor, 0L,
                        0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1972663330, true, new RatingPromptContent(textColor, (String) labelValue, subtitleColor, accentColor, this.onClick), composer, 54), composer, 12583296,
                        120);
                return unit;
            }
        }
    }
}
