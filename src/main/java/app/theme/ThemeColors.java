/*
 * Reads theme colors, strings and drawables from the preference accessors on AnalyticsTracker, per
 * recipient with a fallback to an app-wide key. Most getters share one shape: try the preference
 * keyed by the recipient's id (0 for a null recipient), read key 0 on any exception, reject a null
 * value and cast the result. The many one-line methods are aliases that forward to those getters,
 * so several names return the same preference. The constructor loads palette colors from
 * resources, which getColorHolder uses when random colors are on, and takes copies of the night
 * flag and avatar name.
 */
package app.theme;

import app.inject.AppComponent;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.widget.ImageView;

import app.phone.NinePatchCache;
import app.phone.PhoneNumberChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.Recipient;

import util.ThemeResolver;

import pa.AnalyticsTracker;

public final class ThemeColors
{
    public final Context context;
    public final AnalyticsTracker preferences;
    /**
     * Palette color ints, read once in the constructor from one of two array resources chosen by
     * the night preference; getColorHolder indexes it in random-color mode.
     */
    public final ArrayList palettes;
    /**
     * Night preference for key 0 at construction time; nothing in this class updates it
     * afterwards.
     */
    public boolean isDark;
    /**
     * Avatar preference for key 0, read once in the constructor.
     */
    public String backgroundName;

    public ThemeColors(final Context context, final PhoneNumberChecker phoneNumberUtils, final AnalyticsTracker prefs) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)phoneNumberUtils, "phoneNumberUtils");
        Intrinsics.checkNotNullParameter((Object)prefs, "prefs");
        this.context = context;
        this.preferences = prefs;
        // Expands an array resource into a list of resource ids; each id becomes a TypedArray
        // below.
        final Iterable iterable = (Iterable)AppComponent.resolveResourceIds(2130903077);
        final ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Number number : (Iterable<Number>)iterable) {
            final int resId = number.intValue();
            collection.add(this.context.getResources().obtainTypedArray(resId));
        }
        // color lists of every typed array; built but not kept
        final ArrayList collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (final TypedArray typedArray : (ArrayList<TypedArray>)collection) {
            final IntRange indices = RangesKt.until(0, typedArray.length());
            final ArrayList collection3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            final Iterator iterator3 = indices.iterator();
            while (((IntProgressionIterator)iterator3).hasNext()) {
                final int index = ((IntProgressionIterator)iterator3).nextInt();
                // Every entry must hold a value: one undefined slot throws
                // IllegalArgumentException and aborts construction of the whole object.
                if (!typedArray.hasValue(index)) {
                    throw new IllegalArgumentException("Attribute not defined in set.");
                }
                collection3.add(Integer.valueOf(typedArray.getColor(index, 0)));
            }
            collection2.add(collection3);
        }
        TypedArray typedArray;
        // isEnabled reads this.preferences, which is why preferences is assigned before this
        // point; the night flag selects between two color array resources.
        if (this.isEnabled((Recipient)null)) {
            typedArray = this.context.getResources().obtainTypedArray(2130903095);
        }
        else {
            typedArray = this.context.getResources().obtainTypedArray(2130903094);
        }
        final IntRange indices2 = RangesKt.until(0, typedArray.length());
        final ArrayList collection4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices2, 10));
        final Iterator iterator4 = indices2.iterator();
        while (((IntProgressionIterator)iterator4).hasNext()) {
            final int index2 = ((IntProgressionIterator)iterator4).nextInt();
            if (!typedArray.hasValue(index2)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            collection4.add(Integer.valueOf(typedArray.getColor(index2, 0)));
        }
        // palettes keeps the chosen array's colors in index order.
        this.palettes = collection4;
        ThemeResolver.resolveAttr(this.context, android.R.attr.windowBackground);
        // isDark and backgroundName are copies taken now, while the getters below read the
        // preferences afresh on every call.
        this.isDark = readDarkFlag(this);
        this.backgroundName = this.getBackgroundName((Recipient)null);
        computeLuminance(ThemeResolver.resolveColor(this.context, 2131100369));
        computeLuminance(ThemeResolver.resolveColor(this.context, 2131100373));
        computeLuminance(ThemeResolver.resolveColor(this.context, 2131100377));
    }

    /**
     * Returns getDefaultColor(null), the backgroundBottomColor preference under key 0.
     */
    public static final int access$getDefaultFlag(final ThemeColors themeColors) {
        return themeColors.getDefaultColor((Recipient)null);
    }

    /**
     * Decimal text is taken as a raw ARGB int first, so "-1" yields -1. Otherwise a '#' is added
     * when missing and Color.parseColor is tried, so "FF0000" becomes "#FF0000" and then -65536.
     * Text that neither parser accepts yields 0.
     */
    public static final int access$parseColorValue(final ThemeColors themeColors, final String s) {
        themeColors.getClass();
        Intrinsics.checkNotNullParameter((Object)s, "color");
        int parseColor = 0;
        try {
            return Integer.parseInt(s);
        }
        catch (Exception ex) {
            // not a number: read it as a color string, with or without '#'
            try {
                parseColor = Color.parseColor(s.charAt(0) != '#' ? "#".concat(s) : s);
            }
            catch (Exception ex2) {
            }
            return parseColor;
        }
    }

    /**
     * This overload takes a View and gives a rectangle filled by a LinearViewShader over the
     * colors; the overload taking ThemeColors further down gives an oval instead.
     */
    public static final PaintDrawable gradientPaint(final View view, final int[] array) {
        Intrinsics.checkNotNullParameter((Object)array, "colors");
        final LinearViewShader mShaderFactory = new LinearViewShader(view, array);
        final PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(mShaderFactory);
        return paintDrawable;
    }

    /**
     * Reads the night preference under key 0, ignoring any recipient, and unboxes it; a null value
     * throws NullPointerException from checkNotNull.
     */
    public static final boolean readDarkFlag(final ThemeColors themeColors) {
        themeColors.getClass();
        final AnalyticsTracker preferences = themeColors.preferences;
        try {
            final Object value = AnalyticsTracker.night(preferences, 0L).get();
            Intrinsics.checkNotNull(value);
            return (Boolean)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.night(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return (Boolean)value2;
        }
    }

    public static final void computeLuminance(final int n) {
        final int[] channels = { Color.red(n), Color.green(n), Color.blue(n) };
        final ArrayList list = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            final double channel = channels[i];
            list.add(Double.valueOf(channel < 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4)));
        }
        ((Number)list.get(0)).doubleValue();
        ((Number)list.get(1)).doubleValue();
        ((Number)list.get(2)).doubleValue();
    }

    /**
     * Like gradientPaint(View, int[]), but with an oval shape and a RadialBubbleShader, so no view
     * is needed.
     */
    public static final PaintDrawable ovalPaint(final ThemeColors themeColors, final int[] array) {
        themeColors.getClass();
        Intrinsics.checkNotNullParameter((Object)array, "colors");
        final PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new OvalShape());
        paintDrawable.setShaderFactory(new RadialBubbleShader(array));
        return paintDrawable;
    }

    /**
     * Builds a ThemeCompose with a null recipient, the app-wide theme.
     */
    public static final ThemeCompose withAccent(ThemeColors themeColors) {
        themeColors.getClass();
        return new ThemeCompose(themeColors, null);
    }

    /**
     * Returns the avatar preference as a String. The key is the recipient's id, or 0 for null. If
     * reading that key throws, key 0 is read instead, and a null result there throws
     * NullPointerException.
     */
    public final String getBackgroundName(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.avatar(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return (String)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.avatar(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return (String)value2;
        }
    }

    /**
     * Returns the backgroundValue preference as a String, with the same recipient-then-key-0
     * fallback as getBackgroundName; ImageViewStyler splits it into gradient colors.
     */
    public final String getBackgroundStyle(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.backgroundValue(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            return (String)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.backgroundValue(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            return (String)value2;
        }
    }

    /**
     * Reads the bubbleSentThumbNine name, falling back to key 0 on an exception, then loads the
     * drawable for it through NinePatchCache with this context's resources. The null check covers
     * whichever read succeeded.
     */
    public final NinePatchDrawable getNinePatch(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        String s;
        try {
            s = (String)AnalyticsTracker.bubbleSentThumbNine(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
        }
        catch (Exception ex) {
            s = (String)AnalyticsTracker.bubbleSentThumbNine(preferences, 0L).get();
        }
        Intrinsics.checkNotNull(s);
        final HashMap cache = NinePatchCache.cache;
        return NinePatchCache.load(s, this.context.getResources());
    }

    /**
     * Mirror of getNinePatch for the bubbleReceivedThumbNine preference.
     */
    public final NinePatchDrawable getNinePatchAlt(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        String s;
        try {
            s = (String)AnalyticsTracker.bubbleReceivedThumbNine(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
        }
        catch (Exception ex) {
            s = (String)AnalyticsTracker.bubbleReceivedThumbNine(preferences, 0L).get();
        }
        Intrinsics.checkNotNull(s);
        final HashMap cache = NinePatchCache.cache;
        return NinePatchCache.load(s, this.context.getResources());
    }

    /**
     * Returns the backgroundTopColor preference as an int, with the key-0 fallback used
     * throughout.
     */
    public final int getAlpha(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.backgroundTopColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.backgroundTopColor(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Returns the composePrimaryColor preference as an int; the first-text-color aliases below
     * resolve here.
     */
    public final int getCornerRadius(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.composePrimaryColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.composePrimaryColor(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Returns the composeSecondaryColor preference as an int; the second-text-color aliases
     * resolve here.
     */
    public final int getStrokeWidth(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.composeSecondaryColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.composeSecondaryColor(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Returns the composeTertiaryColor preference as an int; the tertiary, accent, inactive-tab
     * and h aliases resolve here.
     */
    public final int getPaddingValue(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.composeTertiaryColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.composeTertiaryColor(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Returns the iconBottomColor preference as an int.
     */
    public final int getElevation(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.iconBottomColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.iconBottomColor(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Returns the backgroundBottomColor preference as an int.
     */
    public final int getDefaultColor(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.backgroundBottomColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.backgroundBottomColor(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Draws an oval (shape 1 is GradientDrawable.OVAL) filled with n and ringed by a 1-pixel
     * stroke in the app-wide getColorHolder(null) color. The drawable replaces the view's
     * background, not its image.
     */
    public final void applyStroke(final ImageView imageView, final int n) {
        Intrinsics.checkNotNullParameter((Object)imageView, "v");
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setStroke(1, this.getColorHolder((Recipient)null).getColor());
        gradientDrawable.setColor(n);
        imageView.setBackground(gradientDrawable);
    }

    /**
     * Returns the fontLabel preference as a String.
     */
    public final String getTintName(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.fontLabel(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
            Intrinsics.checkNotNull(value);
            return (String)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.fontLabel(preferences, 0L).get();
            Intrinsics.checkNotNull(value2);
            return (String)value2;
        }
    }

    /**
     * Reads the bubbleReceivedColor string and passes it to splitColors, so the result always has
     * at least two entries.
     */
    public final int[] getGradientColors(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        String s;
        try {
            final Object value = AnalyticsTracker.bubbleReceivedColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            s = (String)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.bubbleReceivedColor(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            s = (String)value2;
        }
        return this.splitColors(s);
    }

    /**
     * Same as getGradientColors, but for the bubbleSentColor preference.
     */
    public final int[] getGradientStops(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        String s;
        try {
            final Object value = AnalyticsTracker.bubbleSentColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            s = (String)value;
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.bubbleSentColor(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            s = (String)value2;
        }
        return this.splitColors(s);
    }

    /**
     * Returns the themeColor preference as an int; unlike getColorHolder, it never uses the random
     * palette.
     */
    public final int getOpacity(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        try {
            final Object value = AnalyticsTracker.themeColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2).get();
            Intrinsics.checkNotNull(value);
            return ((Number)value).intValue();
        }
        catch (Exception ex) {
            final Object value2 = AnalyticsTracker.themeColor(preferences, 0L, 2).get();
            Intrinsics.checkNotNull(value2);
            return ((Number)value2).intValue();
        }
    }

    /**
     * Splits on ';' and parses each part with access$parseColorValue. Two or more parts map one to
     * one, e.g. "-1;#000000" gives {-1, -16777216}. A single part is doubled, so "-1" gives {-1,
     * -1}, which lets callers always treat the result as a gradient.
     */
    public final int[] splitColors(final String str) {
        final List p = kotlin.text.StringsKt.split(str, new String[] { ";" }, false, 0);
        final int size = p.size();
        int n = 0;
        if (size > 1) {
            final int[] array = new int[p.size()];
            final int count = ((Collection)p).size();
            for (; n < count; n++) {
                array[n] = access$parseColorValue(this, (String)p.get(n));
            }
            return array;
        }
        // a single color (or none) fills both ends
        int parseColorValue;
        if (p.size() == 1) {
            parseColorValue = access$parseColorValue(this, (String)p.get(0));
        }
        else {
            parseColorValue = -16777216;
        }
        return new int[] { parseColorValue, parseColorValue };
    }

    /**
     * Returns the night preference; unlike readDarkFlag, it honors the recipient's key.
     */
    public final boolean isEnabled(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        Boolean enabled;
        try {
            enabled = (Boolean)AnalyticsTracker.night(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L)).get();
        }
        catch (Exception ex) {
            enabled = (Boolean)AnalyticsTracker.night(preferences, 0L).get();
        }
        Intrinsics.checkNotNull(enabled);
        return enabled;
    }

    /**
     * Only the themeColor Preference object is fetched inside the try. Its value is read later,
     * outside the try, and only when random mode does not apply. A null recipient always takes the
     * preference path.
     */
    public final Theme getColorHolder(final Recipient recipient) {
        final AnalyticsTracker preferences = this.preferences;
        com.f2prateek.rx.preferences2.Preference opacity;
        try {
            opacity = AnalyticsTracker.themeColor(preferences, (long)((recipient != null) ? recipient.realmGet$id() : 0L), 2);
        }
        catch (Exception ex) {
            opacity = AnalyticsTracker.themeColor(preferences, 0L, 2);
        }
        Number number;
        // random mode picks a palette color from the recipient's hash
        if (recipient != null && (Boolean)preferences.useRandomColor.get()) {
            final int abs = Math.abs(recipient.getAddress().hashCode());
            final ArrayList palettes = this.palettes;
            number = ((Number)palettes.get(abs % palettes.size())).intValue();
        }
        else {
            number = (Integer)opacity.get();
        }
        Intrinsics.checkNotNull(number);
        final int intValue = number.intValue();
        // The chosen color is wrapped, with this ThemeColors, in a new Theme on each call.
        return new Theme(intValue, this);
    }

    // The values of a ThemeCompose (and the text colors that the widgets read) under the names
    // their callers use; each reads the same preference as the getter it returns.

    /** The theme color (ThemeCompose.primaryColor). */
    public final int getPrimaryColor(final Recipient recipient) {
        // Resolves to the themeColor preference through getOpacity.
        return this.getOpacity(recipient);
    }

    /** The background image path of a "BITMAP" background (ThemeCompose.nameText). */
    public final String getNameText(final Recipient recipient) {
        // Resolves to the backgroundValue preference through getBackgroundStyle.
        return this.getBackgroundStyle(recipient);
    }

    /** The stored avatar value. */
    public final String getAvatarTypeText(final Recipient recipient) {
        // Resolves to the avatar preference through getBackgroundName, read fresh rather than from
        // the backgroundName field.
        return this.getBackgroundName(recipient);
    }

    /** The theme's font file. */
    public final String getAvatarAssetUri(final Recipient recipient) {
        // Resolves to the fontLabel preference through getTintName.
        return this.getTintName(recipient);
    }

    /** The top color of the background, behind the toolbar (ThemeCompose.backgroundColor). */
    public final int getBackgroundColor(final Recipient recipient) {
        // Resolves to the backgroundTopColor preference through getAlpha.
        return this.getAlpha(recipient);
    }

    /** The bottom color of the background. */
    public final int getAvatarColor(final Recipient recipient) {
        // Resolves to the backgroundBottomColor preference through getDefaultColor.
        return this.getDefaultColor(recipient);
    }

    /** The third text color (times and hints). */
    public final int getAccentColor(final Recipient recipient) {
        // Resolves to the composeTertiaryColor preference through getPaddingValue.
        return this.getPaddingValue(recipient);
    }

    /** The first text color (titles). */
    public final int getHighlightColor(final Recipient recipient) {
        // Resolves to the composePrimaryColor preference through getCornerRadius.
        return this.getCornerRadius(recipient);
    }

    /** The lower icon color (icon tints and hints). */
    public final int getDividerColor(final Recipient recipient) {
        // Resolves to the iconBottomColor preference through getElevation.
        return this.getElevation(recipient);
    }

    /** The second text color (snippets, dates, subtitles). */
    public final int getShadowColor(final Recipient recipient) {
        // Resolves to the composeSecondaryColor preference through getStrokeWidth.
        return this.getStrokeWidth(recipient);
    }

    /** The sent bubble's nine-patch. */
    public final NinePatchDrawable getTailColor(final Recipient recipient) {
        // Loads through getNinePatch from the bubbleSentThumbNine preference.
        return this.getNinePatch(recipient);
    }

    /** The received bubble's nine-patch. */
    public final NinePatchDrawable getStrokeColor(final Recipient recipient) {
        // Loads through getNinePatchAlt from the bubbleReceivedThumbNine preference.
        return this.getNinePatchAlt(recipient);
    }

    /** The first text color. */
    public final int primaryTextColor(final Recipient recipient) {
        // Gives the same value as getHighlightColor and getTextColor: the composePrimaryColor
        // preference.
        return this.getCornerRadius(recipient);
    }

    /** The second text color. */
    public final int secondaryTextColor(final Recipient recipient) {
        // Gives the same value as getShadowColor and getSubtitleColor: the composeSecondaryColor
        // preference.
        return this.getStrokeWidth(recipient);
    }

    // The reply screen's theme.

    /** The theme of the recipient's conversation (the app's theme for null). */
    public final ThemeCompose theme(final Recipient recipient) {
        // Builds a new ThemeCompose on each call; a null recipient gives the same kind of object
        // as withAccent.
        return new ThemeCompose(this, recipient);
    }

    /** The colour behind the compose bar: the theme's background colour. */
    public final int composeBackground(final Recipient recipient) {
        // Goes through getBackgroundColor and then getAlpha to the backgroundTopColor preference.
        return this.getBackgroundColor(recipient);
    }

    // The names that the lists, cards and composables call (with a null recipient for the
    // app's own theme); each reads the same preference as the getter it returns.

    /** The app's theme for the recipient-less screens (same as withAccent). */
    public static final ThemeCompose createThemeCompose(final ThemeColors themeColors) {
        // Forwards to withAccent, so the ThemeCompose is built with a null recipient.
        return withAccent(themeColors);
    }

    /** The theme color (icon tints, selection backgrounds). */
    public final int getThemeColor(final Recipient recipient) {
        // Returns the themeColor preference via getOpacity; the random palette of getColorHolder
        // is not consulted.
        return this.getOpacity(recipient);
    }

    /** The first text color (titles). */
    public final int getPrimaryTextColor(final Recipient recipient) {
        // Returns the composePrimaryColor preference via getCornerRadius.
        return this.getCornerRadius(recipient);
    }

    /** The second text color (snippets, dates, subtitles). */
    public final int getSecondaryTextColor(final Recipient recipient) {
        // Returns the composeSecondaryColor preference via getStrokeWidth.
        return this.getStrokeWidth(recipient);
    }

    /** The third text color (times and hints). */
    public final int getTertiaryColor(final Recipient recipient) {
        // Returns the composeTertiaryColor preference via getPaddingValue.
        return this.getPaddingValue(recipient);
    }

    /** The colour of a card or bar laid over the background: the background's top colour. */
    public final int getCardColor(final Recipient recipient) {
        // Goes through getBackgroundColor and then getAlpha to the backgroundTopColor preference.
        return this.getBackgroundColor(recipient);
    }

    /** The text colour on a card: the first text color. */
    public final int getTextColor(final Recipient recipient) {
        // Returns the composePrimaryColor preference via getCornerRadius.
        return this.getCornerRadius(recipient);
    }

    /** The subtitle colour on a card: the second text color. */
    public final int getSubtitleColor(final Recipient recipient) {
        // Returns the composeSecondaryColor preference via getStrokeWidth.
        return this.getStrokeWidth(recipient);
    }

    /** The bar colour of the composable screens (as getCardColor). */
    public final int j(final Recipient recipient) {
        // The chain through getCardColor, getBackgroundColor and getAlpha ends at the
        // backgroundTopColor preference.
        return this.getCardColor(recipient);
    }

    /** The text colour of the composable screens (as getTextColor). */
    public final int g(final Recipient recipient) {
        // The chain through getTextColor and getCornerRadius ends at the composePrimaryColor
        // preference.
        return this.getTextColor(recipient);
    }

    /** Fills the preview square with the colour, ringed as applyStroke does. */
    public final void applyColor(final ImageView imageView, final int n) {
        // The preview gets a new oval background drawable ringed in the getColorHolder(null)
        // color, replacing any background already set on the view.
        this.applyStroke(imageView, n);
    }

    /** The store screens' bar colour, laid translucent over the blurred content (as getCardColor). */
    public final int getToolbarColor(final Recipient recipient) {
        // Goes through getCardColor, getBackgroundColor and getAlpha to the backgroundTopColor
        // preference.
        return this.getCardColor(recipient);
    }

    /** The store screens' title colour (as getTextColor). */
    public final int getTitleColor(final Recipient recipient) {
        // Goes through getTextColor and getCornerRadius to the composePrimaryColor preference.
        return this.getTextColor(recipient);
    }

    // The colour names of the theme store and my-theme screens (tab indicator and tabs).

    /** The theme color: the tab indicator and the activated tab. */
    public final int accentColor(final Recipient recipient) {
        // Goes through getPrimaryColor and getOpacity to the themeColor preference, never to the
        // random palette.
        return this.getPrimaryColor(recipient);
    }

    /** The color of tabs that are not activated: the third text color. */
    public final int inactiveColor(final Recipient recipient) {
        // Goes through getAccentColor and getPaddingValue to the composeTertiaryColor preference.
        return this.getAccentColor(recipient);
    }

    // The theme's preference changes, as the settings tab reads them.
    public final ThemePrefs themePrefs = new ThemePrefs(this);
    // The names the bubble settings screen calls.

    /** The theme color (as getPrimaryColor): the activated tab and the tab indicator. */
    public final int primaryColor(final Recipient recipient) {
        // Same chain as accentColor, ending at the themeColor preference.
        return this.getPrimaryColor(recipient);
    }

    /** The color of tabs that are not activated (as inactiveColor). */
    public final int secondaryColor(final Recipient recipient) {
        // Takes three hops to the composeTertiaryColor preference: inactiveColor, getAccentColor
        // and getPaddingValue.
        return this.inactiveColor(recipient);
    }

    /** The gradient of a bubble colour square: the round drawable that ovalPaint builds. */
    public static final PaintDrawable gradientDrawable(final ThemeColors themeColors, final int[] array) {
        // Forwards to ovalPaint, so the shape is an oval with a RadialBubbleShader, unlike
        // gradientPaint(View, int[]).
        return ovalPaint(themeColors, array);
    }

    /** Same as {@link #gradientDrawable}. */
    public static final PaintDrawable gradientPaint(final ThemeColors themeColors, final int[] array) {
        // Java picks this overload over gradientPaint(View, int[]) only when the first argument's
        // static type is ThemeColors; it still produces ovalPaint's oval.
        return gradientDrawable(themeColors, array);
    }
    // The colour names of the rating prompt (app.ui.card.RatingDialogFactory).

    /** The rating prompt's message and "later" colour: the third text color. */
    public final int h(final Recipient recipient) {
        // Goes through getTertiaryColor and getPaddingValue to the composeTertiaryColor
        // preference.
        return this.getTertiaryColor(recipient);
    }

    /** The rating prompt's button and stars colour: the theme color. */
    public final int r(final Recipient recipient) {
        // Goes through getThemeColor and getOpacity to the themeColor preference.
        return this.getThemeColor(recipient);
    }
}
