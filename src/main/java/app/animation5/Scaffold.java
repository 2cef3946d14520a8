/*
 * Provides a set of composition locals to a content lambda. DrawScaffold takes a ListUpdate, a
 * style, a content colour and a text style, remembers a ColorHolder derived from the background
 * colour, and provides all of them plus a default shape before composing the content.
 * DrawScaffoldWithDefaults normally reads the colour and text values from the current locals and
 * the style from LocalScaffoldStyle, then calls DrawScaffold. Both register a restart lambda that
 * repeats the call with the original arguments.
 */
package app.animation5;

import app.flow.state.DrawScaffoldUpdate;
import app.flow.state.ProviderSpec;
import app.dordalio.ColorHolder;
import app.dordalio.ColorHolderLocal;

import composables.ComposableContent;
import composables.ComposableLambdas;
import graphics.ColorOps;
import registry.ProviderRegistry;
import androidx.compose.runtime.Composer;
import runtime.ComposerMarkers;
import runtime.ComposerUtils;
import runtime.DynamicProvider;
import androidx.compose.runtime.RecomposeScope;
import scaffold.ScaffoldDefaultsLambda;
import scaffold.ScaffoldLambda;
import values.ProvidedValue;

public abstract class Scaffold {

    /**
     * Built on DefaultProvider(0), whose invoke returns null.
     */
    public static final DynamicProvider LocalScaffoldStyle;

    public static final void DrawScaffold(
            ListUpdate backgroundColor, ScaffoldStyle style, ContentColor contentColor,
            TextStyleHolder textStyle, ComposableContent content, Composer composer, int changed) {

        composer.startRestartGroup(904511636);

        // Each parameter has a pair of dirty bits. When the caller already set a slot, its bits
        // are kept as given; otherwise the composer checks the value and adds the higher bit when
        // it changed and the lower bit when it did not. For example, a changed style adds 32 and
        // an unchanged one adds 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(backgroundColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {

            dirty |= composer.changed(style) ? 32 : 16;
        }

        if ((changed & 384) == 0) {

            dirty |= composer.changed(contentColor) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {

            dirty |= composer.changed(textStyle) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            // content is compared with changedInstance, so by identity and not by equals.
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            ShapeValue defaultShape = ShapeDefaults.defaultShape();
            long color = backgroundColor.background;
            // The ColorHolder is rebuilt only on the first pass or when the background colour
            // differs from the last pass. It pairs the colour with ColorOps.withAlpha(color,
            // 0.4F).
            boolean colorChanged = composer.changed(color);

            Object value = composer.rememberedValue();


            if (colorChanged || value == ComposerMarkers.EMPTY) {
                value = new ColorHolder(color, ColorOps.withAlpha(color, 0.4F));
                composer.updateRememberedValue(value);
            }

            // All six values become the current locals for content and everything it composes.
            ProvidedValue[] providedValues = new ProvidedValue[6];
            ColorHolder selectionColors = (ColorHolder) value;
            providedValues[0] = ListUpdateLocal.LOCAL.provides(backgroundColor);
            providedValues[1] = LocalScaffoldStyle.provides(style);
            providedValues[2] = androidx.compose.foundation.c_2.a.provides(defaultShape);
            providedValues[3] = ContentColorLocal.LOCAL.provides(contentColor);
            providedValues[4] = ColorHolderLocal.LOCAL.provides(selectionColors);
            providedValues[5] = TextStyleLocal.LOCAL.provides(textStyle);

            ComposerUtils.CompositionLocalProvider(
                    providedValues,
                    ComposableLambdas.composableLambda(-1750539308,
                            new ScaffoldLambda(7, textStyle, content), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();

        }
        // The update block keeps the caller's changed value and not dirty, so a replay redoes the
        // comparisons.
        RecomposeScope updateScope = composer.endRestartGroup();

        if (updateScope != null) {
            updateScope.updateBlock = new DrawScaffoldUpdate(backgroundColor, style,
                    contentColor,
                    textStyle, content, changed, 3);
        }
    }

    public static final void DrawScaffoldWithDefaults(ListUpdate listUpdate, ContentColor contentColor, TextStyleHolder textStyle, ComposableContent contentLambda, Composer composer, int changed) {

        composer.startRestartGroup(-449719819);

        int dirty = changed | 0x92;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();

            // When the caller marked defaults as applied and the composer still holds them, the
            // group is skipped and the passed arguments stay. Otherwise the three arguments are
            // replaced by the current values of their locals, whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                listUpdate = (ListUpdate) composer.consume(ListUpdateLocal.LOCAL);
                contentColor = (ContentColor) composer.consume(ContentColorLocal.LOCAL);

                textStyle = (TextStyleHolder) composer.consume(TextStyleLocal.LOCAL);
            }

            composer.endDefaults();
            ScaffoldStyle style = (ScaffoldStyle) composer.consume(LocalScaffoldStyle);
            // The value 24576 tells DrawScaffold that the content slot is already decided, so it
            // skips its changedInstance check for content and compares every other parameter
            // itself.
            DrawScaffold(listUpdate, style, contentColor, textStyle, contentLambda, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ScaffoldDefaultsLambda(listUpdate, contentColor, textStyle,
                    contentLambda, changed, 5);
        }
    }

    static {

        // Spec 29 is registered but not kept; LocalScaffoldStyle is built from a DefaultProvider
        // instead.
        ProviderSpec spec = new ProviderSpec(29);
        ProviderRegistry.registerProvider(spec);

        DefaultProvider defaultProvider = new DefaultProvider(0);
        LocalScaffoldStyle = new DynamicProvider(defaultProvider);
    }
}
