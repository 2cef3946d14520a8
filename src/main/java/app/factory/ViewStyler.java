/*
 * Turns a stored ThemeColors into views or theme values, with kind choosing the action. Kinds 0, 1
 * and 5 through 25 and the default branch take a Context and return a new ThemeSMSImageViewSea.
 * That view gets -1 for both layout sizes and center-crop scaling, and when style is set it is
 * filled through CommonUtils.loadImage. Kind 2 wraps an Integer color and the style into a Theme,
 * and kind 3 tints one label on a TransportRequest bound to a view. Kind 4 colors several text
 * views and a RatingBar on a view bound with i1_2.d. In kinds that build or bind views, a null
 * style skips the styling step.
 */
package app.factory;

import app.blocked.ui.CommonUtils;
import app.theme.Theme;
import app.theme.ThemeColors;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.i1_2;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;

import app.notification2.TransportRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStyler implements Function1 {
    /**
     * Picks the branch in invoke. Values with no case of their own, including negatives, fall to
     * the default branch, which builds an image view like kind 0.
     */
    public final int kind;
    /**
     * May be null. Every branch that reads it checks first, except kind 2, which passes it on to
     * Theme as is.
     */
    public final ThemeColors style;

    public ViewStyler(int kind, ThemeColors style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The argument must be a Context; any other type fails this cast with a
                // ClassCastException.
                Context ctx = (Context) arg;
                // createImageView receives the Context twice, plus the string "ctx" and null, and
                // returns the view that the next steps configure.
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, passed for both
                // dimensions.
                CommonUtils.setLayoutSize(-1, -1, images_);
                // CENTER_CROP scales the image uniformly to cover the view's bounds, cropping what
                // overflows.
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                // Without a style the view is still returned, with nothing loaded into it.
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Same steps as kind 0; only the local is named icon_.
            case 1: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea icon_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, icon_);
                CommonUtils.applyImageStyle(icon_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, icon_, true);
                }
                return icon_;
            }
            case 2: {
                // Rejects a null argument before it is unboxed to an int color.
                Intrinsics.checkNotNullParameter((Integer) arg, "color");
                // The int and the possibly null style go straight to the Theme constructor.
                return new Theme(((Number) arg).intValue(), style);
            }
            case 3: {
                // The argument is a View, and the bound object exposes a label that is cast to
                // LiteTextView below.
                TransportRequest carrier = TransportRequest.bind((View) arg);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    // ColorStateList.valueOf gives one color for every state, so the label's
                    // background tint does not change with pressed or focused states.
                    ColorStateList tint = ColorStateList.valueOf(themeColors.getOpacity(null));
                    ((LiteTextView) carrier.label).setBackgroundTintList(tint);
                }
                // Returns Unit, since the caller gets no view back from this kind.
                return Unit.INSTANCE;
            }
            case 4: {
                // The argument is a View, and the members read below are cast to LiteTextView or
                // RatingBar and styled.
                i1_2 labels = i1_2.d((View) arg);
                ThemeColors themeColors = style;
                // With no style, the bound views keep their current colors.
                if (themeColors != null) {
                    ((LiteTextView) labels.E).setTextColor(themeColors.getStrokeWidth(null));
                    ((LiteTextView) labels.F).setTextColor(themeColors.getPaddingValue(null));
                    ((LiteTextView) labels.A_3).setTextColor(themeColors.getPaddingValue(null));
                    // The int from getOpacity(null) is used as a color here and for the progress
                    // tint below. The text colors above come from getStrokeWidth(null) and
                    // getPaddingValue(null), and the latter is shared by two views.
                    ColorStateList tint = ColorStateList.valueOf(themeColors.getOpacity(null));
                    ((LiteTextView) labels.B).setBackgroundTintList(tint);
                    // A separate single-color list is built for the RatingBar's progress tint,
                    // with the same color value.
                    ColorStateList progressTint = ColorStateList.valueOf(themeColors.getOpacity(null));
                    ((RatingBar) labels.D).setProgressTintList(progressTint);
                }
                // Like kind 3, this only styles existing views and returns Unit.
                return Unit.INSTANCE;
            }
            // Kind 5 repeats kind 0's build exactly: new image view, full-size layout, center crop
            // and an optional load from style.
            case 5: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 6 is the same image-view build; nothing in it depends on the kind number
            // itself.
            case 6: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 7 repeats the build, and each invocation calls createImageView with the given
            // Context.
            case 7: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 8 matches kind 0 apart from its local name, call_.
            case 8: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea call_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, call_);
                CommonUtils.applyImageStyle(call_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, call_, true);
                }
                return call_;
            }
            // Kind 9 matches kind 0; a non-Context argument makes its cast fail.
            case 9: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 10 builds the same center-cropped image view and skips loading when style is
            // null.
            case 10: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 11 is again the kind 0 build and returns the ThemeSMSImageViewSea it made.
            case 11: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 12 repeats it; its loadImage call passes null and true alongside the style and
            // view.
            case 12: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 13 matches kind 8, local name included.
            case 13: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea call_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, call_);
                CommonUtils.applyImageStyle(call_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, call_, true);
                }
                return call_;
            }
            // Kind 14 builds the same view, and layout size and scale type are set before any
            // image is loaded.
            case 14: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 15 is another identical image-view build.
            case 15: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 16 likewise; applyImageStyle is called with 0 and null besides the scale type.
            case 16: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 17 matches kind 0 step for step.
            case 17: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 18 matches kind 0, with the same style object feeding every image-view kind.
            case 18: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 19 repeats the build with the same arguments.
            case 19: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 20 is the same build. Each image-view kind has its own copy of the steps, so
            // changing one does not change the others.
            case 20: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 21 repeats kind 0.
            case 21: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 22 repeats kind 0 and creates the view from the passed Context.
            case 22: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 23 is identical to kind 0.
            case 23: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 24 is identical too.
            case 24: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Kind 25 is the last numbered case and builds the same view.
            case 25: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea images_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, images_);
                CommonUtils.applyImageStyle(images_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, images_, true);
                }
                return images_;
            }
            // Any other kind, negatives included, lands here and builds the view as kind 0 does,
            // under the local name step_.
            default: {
                Context ctx = (Context) arg;
                ThemeSMSImageViewSea step_ = CommonUtils.createImageView(ctx, "ctx", ctx, null);
                CommonUtils.setLayoutSize(-1, -1, step_);
                CommonUtils.applyImageStyle(step_, ImageView.ScaleType.CENTER_CROP, 0, null);
                ThemeColors themeColors = style;
                if (themeColors != null) {
                    CommonUtils.loadImage(themeColors, null, step_, true);
                }
                return step_;
            }
        }
    }
}
