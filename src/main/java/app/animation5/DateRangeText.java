/*
 * Composes date label text: ShowDateRangeLabel formats one nullable timestamp in the device locale
 * and draws it with a remembered description, and ShowHeaderText draws a fixed header for variants
 * 0 and 1. Both follow the restart-group pattern: compute dirty bits, run or skip the body, then
 * register a lambda that repeats the call with the same arguments on recomposition. Formatting
 * goes through a DateFormatCache, and all text is drawn by TextComposables.drawText. The variant
 * chooses which string resources are read, and any value other than 0 or 1 falls back to empty
 * text.
 */
package app.animation5;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.billing.StateReducer;
import app.coroutines2.ComposeParams;
import app.work.HeaderTextLambda;
import app.work.Strings;

import kotlin.jvm.functions.Function1;
import ranges.YearRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerMarkers;
import androidx.compose.runtime.RecomposeScope;
import semantics.AnnotatedStrings;
import tokens.SpacingTokens;

import java.util.Arrays;
import java.util.Locale;

public final class DateRangeText {

    /**
     * Shared receiver; the replay lambdas pass this instance back into its methods.
     */
    public static final DateRangeText INSTANCE = new DateRangeText();


    public static final YearRange YEAR_RANGE = new YearRange(1900, 2100, 1);

    public static final PlaceholderHolder PLACEHOLDER;

    static {
        float spacing = SpacingTokens.SPACING;
        float repeatedSpacing = SpacingTokens.SPACING;
        PLACEHOLDER = new PlaceholderHolder();
    }

    /**
     * Only timestamp, variant, formatCache and textColor are compared with composer.changed. Each
     * adds 4, 32, 256 or 16384 to dirty when it changed, and half that when it did not.
     */
    public final void ShowDateRangeLabel(Long timestamp,
                                         int variant, DateFormatCache formatCache, ComposeParams modifier, long textColor, Composer composer
            , int changed) {

        composer.startRestartGroup(1913724796);
        int dirty = changed | (composer.changed(timestamp) ? 4 : 2) | (composer.changed(variant) ? 32 : 16)
                | (composer.changed(formatCache) ? 256 : 128) | (composer.changed(textColor) ? 16384 : 8192);

        // When shouldExecute returns false, the body is skipped with skipToGroupEnd and the output
        // of the last pass stays in place.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            composer.startReplaceGroup(2088426481);
            // The locale is the first entry of the current Configuration's locale list, so the
            // date format follows the user's top locale preference.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            Locale locale = configuration.getLocales().get(0);
            composer.endGroup(false);
            // Both strings come from the same timestamp: the short form is the drawn text and the
            // long form feeds the description. A null timestamp makes both null.
            String shortDateText = formatCache.formatDate(timestamp, locale, false);
            String longDateText = formatCache.formatDate(timestamp, locale, true);
            String startText;
            // Fallback when formatting gave null: variants 0 and 1 each read their own string
            // resource, and any other variant gets an empty string. Each branch opens its own
            // replace group, even the empty one, so the composer can tell the branches apart when
            // the variant changes between passes.
            if (longDateText == null) {
                composer.startReplaceGroup(380185931);
                if (variant == 0) {
                    composer.startReplaceGroup(843549871);
                    longDateText = Strings.stringResource(2131952027, composer);
                    composer.endGroup(false);
                } else if (variant == 1) {
                    composer.startReplaceGroup(843552842);
                    longDateText = Strings.stringResource(2131952022, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(380407362);
                    composer.endGroup(false);
                    longDateText = "";
                }

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(843542258);
                composer.endGroup(false);
            }

            // Same fallback for the drawn short text, using a separate pair of resources.
            if (shortDateText == null) {
                composer.startReplaceGroup(380507587);
                if (variant == 0) {
                    composer.startReplaceGroup(843560257);
                    shortDateText = Strings.stringResource(2131952024, composer);
                    composer.endGroup(false);
                } else if (variant == 1) {
                    composer.startReplaceGroup(843562784);
                    shortDateText = Strings.stringResource(2131952016, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(380705954);
                    composer.endGroup(false);
                    shortDateText = "";
                }

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(843557408);
                composer.endGroup(false);
            }

            // startText is a format pattern into which the long date, or its fallback, is
            // substituted.
            if (variant == 0) {
                composer.startReplaceGroup(843570444);
                startText = Strings.stringResource(2131952025, composer);
                composer.endGroup(false);
            } else if (variant == 1) {
                composer.startReplaceGroup(843573323);
                startText = Strings.stringResource(2131952017, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(381043234);
                composer.endGroup(false);
                startText = "";
            }

            String descriptionFormat = startText;
            // String.format ignores extra arguments, so a pattern with no placeholder, such as the
            // empty string used for other variants, comes back unchanged.
            String description = String.format(descriptionFormat, Arrays.copyOf(new Object[]{longDateText}, 1));

            // The description setter is remembered until the description text changes
            boolean descriptionChanged = composer.changed(description);
            // EMPTY marks a slot with nothing stored yet, as on the first composition; otherwise
            // the StateReducer from the last pass is reused.
            Object reducer = composer.rememberedValue();
            if (descriptionChanged || reducer == ComposerMarkers.EMPTY) {
                reducer = new StateReducer(description, 6);
                composer.updateRememberedValue(reducer);
            }

            // The reducer is attached to the modifier through AnnotatedStrings.annotate. The
            // expression dirty >> 6 & 0x380 shifts textColor's 8192 or 16384 down to 128 or 256,
            // so drawText receives those bits inside the 0x380 range.
            TextComposables.drawText(shortDateText,
                    AnnotatedStrings.annotate(modifier, false, (Function1) reducer), textColor,
                    0L, null, 0L, null, 0L, 0, false,
                    1, 0, null, composer, dirty >> 6 & 0x380, 24576, 245752);

        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the stored DateRangeLambda repeats this call with the caller's
        // original changed value and not with dirty.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DateRangeLambda(this, timestamp, variant, formatCache, modifier, textColor, changed);
        }
    }

    /**
     * Only variant and textColor are compared with composer.changed, adding 4 or 2 and 256 or 128
     * to dirty.
     */
    public final void ShowHeaderText(int variant, ComposeParams modifier, long textColor, Composer composer, int changed) {

        composer.startRestartGroup(-390880814);
        int dirty = changed | (composer.changed(variant) ? 4 : 2) | (composer.changed(textColor) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            String headerText;
            // Variants 0 and 1 each draw one resource string. Any other variant draws nothing but
            // still opens an empty replace group, so each branch keeps its own key.
            if (variant == 0) {
                composer.startReplaceGroup(-1974299164);
                headerText = Strings.stringResource(2131952036, composer);

                // The mask dirty & 1008 keeps the bits from 16 up to 512, which include
                // textColor's 128 or 256.
                TextComposables.drawText(headerText, modifier, textColor,
                        0L, null,
                        0L, null,
                        0L, 0, false, 0,
                        0, null, composer, dirty & 1008, 0, 262136);


                composer.endGroup(false);
            } else if (variant == 1) {
                composer.startReplaceGroup(-1974291869);
                headerText = Strings.stringResource(2131952023, composer);

                TextComposables.drawText(headerText, modifier, textColor,
                        0L, null,
                        0L, null,
                        0L, 0, false, 0,
                        0, null, composer, dirty & 1008, 0, 262136);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1073325776);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderTextLambda(this, variant, modifier, textColor, changed);
        }
    }
}
