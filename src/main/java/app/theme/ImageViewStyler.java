/*
 * Styles a ThemeSMSImageViewSea from a ThemeCompose, choosing the work by the ThemeCompose's
 * titleText. A "BITMAP" title loads the image path held in nameText through Glide, with optional
 * rounded corners and a cache strategy picked from the animations preference in prefs. A
 * "GRADIENT" title sets a rectangle gradient that ThemeColors builds from the app-wide background
 * style, and "COLOR" leaves the view as it is. Any other title clears the image and paints a flat
 * background chosen by ThemeCompose.isEnabled().
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;

import app.phone.RadiusTransformation;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

public final class ImageViewStyler
{

    /**
     * Supplies the animations preference that picks the Glide cache strategy for bitmap
     * backgrounds.
     */
    public final AnalyticsTracker prefs;
    /**
     * Used only in the gradient case, to read and split the background style.
     */
    public final ThemeColors colors;
    public final Context context;

    public ImageViewStyler(final ThemeColors colors, final Context context, final AnalyticsTracker prefs) {
        Intrinsics.checkNotNullParameter((Object)prefs, "prefs");
        Intrinsics.checkNotNullParameter((Object)colors, "colors");
        Intrinsics.checkNotNullParameter((Object)context, "context");
        this.prefs = prefs;
        this.colors = colors;
        this.context = context;
    }

    /**
     * Nothing is pending here, so this returns without doing anything.
     */
    public static void clearPending() {
    }

    /**
     * transformed asks for rounded corners on a bitmap and has no effect for other titles. The
     * view is not null-checked and is touched in every branch except the "COLOR" one.
     */
    public final void applyTheme(final ThemeSMSImageViewSea themeSMSImageViewSea, final ThemeCompose themeCompose, final boolean transformed) {
        Intrinsics.checkNotNullParameter((Object)themeCompose, "themeCompose");
        final kotlin.Lazy titleText = themeCompose.titleText;
        final String s = (String)titleText.getValue();
        final kotlin.Lazy nameText = themeCompose.nameText;
        // Reading both Lazy values for the log initializes them, so nameText is computed even when
        // the title is not "BITMAP".
        Log.e("ImageViewStylerSea", "changeThemeCompose: " + s + ", " + (String)nameText.getValue());
        final String value = (String)titleText.getValue();
        // switch on the theme type: "COLOR", "GRADIENT" or "BITMAP"
        final int hashCode = value.hashCode();
        // The hash only routes to the matching equals test. A title whose hash matches but whose
        // text differs falls through to the flat-background code at the end, as does any unknown
        // title.
        if (hashCode != 64304963) {
            if (hashCode != 872277808) {
                if (hashCode == 1959519535 && value.equals("BITMAP")) {
                    final String value3 = (String)nameText.getValue();
                    // The animations preference selects the DATA cache strategy and adds the extra
                    // fitCenter() step. Otherwise the NONE strategy is used.
                    final Object animations = this.prefs.animations.get();
                    Intrinsics.checkNotNullExpressionValue(animations, "get(...)");
                    final boolean animated = (Boolean)animations;
                    final DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                    final DiskCacheStrategy animatedCacheStrategy = DiskCacheStrategy.DATA;
                    final Context context = this.context;
                    // The transformed branches add a RadiusTransformation with radius 8.0 and the
                    // injected context before the other options. Its fields are set right after
                    // construction and before the request uses it.
                    if (transformed) {
                        if (animated) {
                            // The ObjectKey signature is keyed on the image path, so cached results
                            // are reused per path. A transparent placeholder shows while loading.
                            final com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(context).load(value3);
                            final RadiusTransformation transformation = new RadiusTransformation();
                            transformation.context = context;
                            transformation.radius = 8.0f;
                            ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.transform(transformation))
                                    .signature(new com.bumptech.glide.signature.ObjectKey(value3))).diskCacheStrategy(animatedCacheStrategy)).fitCenter()).placeholder(new ColorDrawable(0))).into(themeSMSImageViewSea);
                            return;
                        }
                        final com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(context).load(value3);
                        final RadiusTransformation transformation = new RadiusTransformation();
                        transformation.context = context;
                        transformation.radius = 8.0f;
                        ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.transform(transformation))
                                .signature(new com.bumptech.glide.signature.ObjectKey(value3))).diskCacheStrategy(cacheStrategy)).placeholder(new ColorDrawable(0))).into(themeSMSImageViewSea);
                        return;
                    }
                    // Without transformed, the same two requests are built without the corner
                    // transformation.
                    if (animated) {
                        ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(context)
                                .load(value3).signature(new com.bumptech.glide.signature.ObjectKey(value3))).diskCacheStrategy(animatedCacheStrategy)).fitCenter()).placeholder(new ColorDrawable(0))).into(themeSMSImageViewSea);
                        return;
                    }
                    ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(context)
                            .load(value3).signature(new com.bumptech.glide.signature.ObjectKey(value3))).diskCacheStrategy(cacheStrategy)).placeholder(new ColorDrawable(0))).into(themeSMSImageViewSea);
                    return;
                }
            }
            else if (value.equals("GRADIENT")) {
                try {
                    final ThemeColors colors = this.colors;
                    // The style comes from getBackgroundStyle(null), the app-wide value, not from
                    // nameText. splitColors always returns at least two colors, and
                    // gradientPaint(View, int[]) wraps them in a rectangle drawable.
                    themeSMSImageViewSea.setBackground(ThemeColors.gradientPaint(themeSMSImageViewSea, colors.splitColors(colors.getBackgroundStyle(null))));
                    return;
                }
                catch (Exception ex) {
                    themeCompose.isEnabled();
                    // On failure this calls clearPending, logs the error and returns.
                    clearPending();
                    ex.printStackTrace();
                    return;
                }
            }
        }
        else if (value.equals("COLOR")) {
            return;
        }
        // Reached for unknown titles and for hash matches whose text differs; the image is removed
        // so only the background color shows.
        themeSMSImageViewSea.setImageDrawable(null);
        // -16777216 is opaque black (0xFF000000) and -1 is opaque white; isEnabled() true gives
        // black.
        themeSMSImageViewSea.setBackgroundColor(themeCompose.isEnabled() ? -16777216 : -1);
    }
}
