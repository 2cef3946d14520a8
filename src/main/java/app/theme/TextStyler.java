/*
 * Sets a TextView's typeface, text color and text size from user preferences and the current
 * theme. The typeface depends on the font-mode preference. Mode 1 loads a typeface from a file
 * named by the theme. Mode 2 loads the user's chosen font asynchronously. Any other mode picks a
 * Quicksand weight from the XML android:textStyle. Then, for the four custom text widgets only,
 * two styled attributes select a color slot and a size slot, and applyColorAndSize maps them
 * through the theme colors and the text-size preference. Other TextView types only get the
 * typeface.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import app.factory.LambdaDispatcher;
import fonts.FontCache;
import app.helpers.CommonHelpers;
import pa.AnalyticsTracker;
import app.ui.attrs.AttrIds;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyler {
    /**
     * Supplies the font mode, the chosen font name and the text-size level.
     */
    public final AnalyticsTracker prefs;
    /**
     * Gives the tint name used as the font file in mode 1, and the color holder used for text
     * colors.
     */
    public final ThemeColors colors;

    public TextStyler(AnalyticsTracker prefs, ThemeColors colors) {
        this.prefs = prefs;
        this.colors = colors;
    }

    /**
     * attributeSet may be null: textStyle is then treated as absent, so the medium face is used,
     * and the styled attributes fall back to -1, which leaves color and size untouched.
     */
    public final void applyTextStyle(TextView textView, AttributeSet attributeSet) {
        Integer intValue;
        int intValue2 = (Integer) AnalyticsTracker.fontMode(this.prefs, 0L, 3).get();
        ThemeColors backgroundPresenter = this.colors;
        if (intValue2 != 1) {
            if (intValue2 != 2) {
                if (attributeSet != null) {
                    // Raw int from the android namespace, defaulting to 0 (normal), so a missing
                    // attribute means normal.
                    intValue = Integer.valueOf(attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0));
                } else {
                    intValue = null;
                }
                // Android's textStyle values are bold = 1, italic = 2 and bold|italic = 3. So only
                // plain bold gets the bold face, italic gets regular, and bold|italic (3) falls
                // through to medium.
                if (intValue == null || intValue.intValue() != 1) {
                    // Style 2 uses the regular face; normal and any other style use the medium one
                    if (intValue != null && intValue.intValue() == 2) {
                        HashMap hashMap = FontCache.fonts;
                        Context context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        textView.setTypeface(CommonHelpers.getQuicksandFont(context, "quicksand_regular.ttf"));
                    } else {
                        HashMap hashMap = FontCache.fonts;
                        Context context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        textView.setTypeface(CommonHelpers.getQuicksandFont(context, "quicksand_medium.ttf"));
                    }
                } else {
                    HashMap hashMap2 = FontCache.fonts;
                    Context context2 = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    textView.setTypeface(CommonHelpers.getQuicksandFont(context2, "quicksand_bold.ttf"));
                }
            } else {
                HashMap hashMap3 = FontCache.fonts;
                Object obj = this.prefs.font.get();
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String str = (String) obj;
                Context context3 = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // The typeface is not set here. It is handed to a callback built around textView,
                // so this method does not wait for it, and color and size below are applied first.
                CommonHelpers.loadFontAsync(context3, str, new LambdaDispatcher(textView, 14));
            }
        } else {
            HashMap hashMap4 = FontCache.fonts;
            Context context4 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            // Mode 1 uses the typeface loaded from the file whose name getTintName(null) returns.
            textView.setTypeface(CommonHelpers.loadTypefaceFromFile(context4, backgroundPresenter.getTintName(null)));
        }
        // The text views read the color slot (index 0) and size slot (index 1) from
        // switchCompatAttrs, while the edit texts below read them from switchAttrs. Both default
        // to -1, meaning no change.
        if (textView instanceof SeaTextView) {
            TypedArray obtainStyledAttributes = ((SeaTextView) textView).getContext().obtainStyledAttributes(attributeSet, AttrIds.switchCompatAttrs);
            int i = obtainStyledAttributes.getInt(0, -1);
            int i2 = obtainStyledAttributes.getInt(1, -1);
            // The TypedArray is recycled as soon as both ints are read, because it must not be
            // touched after recycle.
            obtainStyledAttributes.recycle();
            applyColorAndSize(textView, i, i2);
            return;
        }
        if (textView instanceof LiteTextView) {
            TypedArray obtainStyledAttributes2 = ((LiteTextView) textView).getContext().obtainStyledAttributes(attributeSet, AttrIds.switchCompatAttrs);
            int i3 = obtainStyledAttributes2.getInt(0, -1);
            int i4 = obtainStyledAttributes2.getInt(1, -1);
            obtainStyledAttributes2.recycle();
            applyColorAndSize(textView, i3, i4);
            return;
        }
        if (textView instanceof SeaEditText) {
            TypedArray obtainStyledAttributes3 = ((SeaEditText) textView).getContext().obtainStyledAttributes(attributeSet, AttrIds.switchAttrs);
            int i5 = obtainStyledAttributes3.getInt(0, -1);
            int i6 = obtainStyledAttributes3.getInt(1, -1);
            obtainStyledAttributes3.recycle();
            applyColorAndSize(textView, i5, i6);
            return;
        }
        if (textView instanceof SeaLiteEditText) {
            TypedArray obtainStyledAttributes4 = ((SeaLiteEditText) textView).getContext().obtainStyledAttributes(attributeSet, AttrIds.switchAttrs);
            int i7 = obtainStyledAttributes4.getInt(0, -1);
            int i8 = obtainStyledAttributes4.getInt(1, -1);
            obtainStyledAttributes4.recycle();
            applyColorAndSize(textView, i7, i8);
        }
    }

    /**
     * i is the color slot and i2 the size slot. Color slots 0 to 3 map to primary, secondary,
     * tertiary and quaternary text color, and any other value keeps the current color. Size slots
     * 0 to 5 each have their own table indexed by the text-size level, and any other slot skips
     * sizing.
     */
    private void applyColorAndSize(TextView textView, int i, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        textView.setTextColor(((Number) this.colors.getColorHolder(null).quaternaryTextColor.getValue()).intValue());
                    }
                } else {
                    textView.setTextColor(((Number) this.colors.getColorHolder(null).tertiaryTextColor.getValue()).intValue());
                }
            } else {
                textView.setTextColor(this.colors.getColorHolder(null).secondaryTextColor());
            }
        } else {
            textView.setTextColor(this.colors.getColorHolder(null).primaryTextColor);
        }
        // Text-size level; levels 0 to 3 each have an entry, and anything else takes the per-slot
        // fallback noted at each table.
        Object obj = this.prefs.textSize.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        int intValue = ((Number) obj).intValue();
        float f = 12.0f;
        float f2 = 14.0f;
        float f3 = 16.0f;
        // The f, f2 and f3 defaults are reused as table entries, so a level that skips an
        // assignment keeps that default; for example, slot 1 at level 2 leaves f3 at 16.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            // Slot 5 maps levels 0–3 to 18, 22, 24 and 28; other levels get 22.
                            if (i2 == 5) {
                                if (intValue != 0) {
                                    if (intValue != 1) {
                                        if (intValue == 2) {
                                            f3 = 24.0f;
                                        } else if (intValue == 3) {
                                            f3 = 28.0f;
                                        } else {
                                            f3 = 22.0f;
                                        }
                                    } else {
                                        f3 = 22.0f;
                                    }
                                } else {
                                    f3 = 18.0f;
                                }
                                textView.setTextSize(f3);
                                return;
                            }
                            // Slot values outside 0–5, including the -1 default, leave the size
                            // unchanged.
                            return;
                        }
                        // Slot 4 maps levels 0–3 to 16 (the untouched f3 default), 18, 20 and 24;
                        // other levels get 18.
                        if (intValue != 0) {
                            if (intValue != 1) {
                                if (intValue != 2) {
                                    if (intValue == 3) {
                                        f3 = 24.0f;
                                    } else {
                                        f3 = 18.0f;
                                    }
                                } else {
                                    f3 = 20.0f;
                                }
                            } else {
                                f3 = 18.0f;
                            }
                        }
                        textView.setTextSize(f3);
                        return;
                    }
                    // Slot 3 maps levels 0–3 to 18, 20, 22 and 26; other levels keep 20.
                    float f4 = 20.0f;
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue == 3) {
                                    f4 = 26.0f;
                                }
                            } else {
                                f4 = 22.0f;
                            }
                        }
                    } else {
                        f4 = 18.0f;
                    }
                    textView.setTextSize(f4);
                    return;
                }
                // Slot 2 maps levels 0–3 to 10, 12, 14 and 16; other levels get 12.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                f2 = 16.0f;
                            } else {
                                f2 = 12.0f;
                            }
                        }
                    } else {
                        f2 = 12.0f;
                    }
                } else {
                    f2 = 10.0f;
                }
                textView.setTextSize(f2);
                return;
            }
            // Slot 1 maps levels 0–3 to 12, 14, 16 and 18; other levels get 14.
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            f = 18.0f;
                        } else {
                            f = 14.0f;
                        }
                        f3 = f;
                    }
                } else {
                    f3 = 14.0f;
                }
            } else {
                f3 = 12.0f;
            }
            textView.setTextSize(f3);
            return;
        }
        // Slot 0 maps levels 0–3 to 14, 16, 18 and 20; other levels get 16. setTextSize(float)
        // takes scaled-pixel units.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue == 3) {
                        f = 20.0f;
                    } else {
                        f = 16.0f;
                    }
                } else {
                    f = 18.0f;
                }
            } else {
                f = 16.0f;
            }
            f3 = f;
        } else {
            f3 = 14.0f;
        }
        textView.setTextSize(f3);
    }
}
