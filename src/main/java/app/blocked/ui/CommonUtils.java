/*
 * Static helpers for Compose and view code. Two of them create a HazeState or an int state, store
 * it in the composer's current remembered slot and return it. The rest build strings and create a
 * themed image view, then set its size, theme and image style.
 */
package app.blocked.ui;


import dev.chrisbanes.haze.HazeState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;


import model.Recipient;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommonUtils {
    public static HazeState createRegisteredList(Composer composer) {
        HazeState list = new HazeState();
        // Stores the new object in the composer's current slot so later recompositions can read it
        // back instead of creating another.
        composer.updateRememberedValue(list);
        return list;
    }

    public static ThemeSMSImageViewSea createImageView(Context ctx, String key, Context c, AttributeSet attrs) {
        // Only ctx is null-checked, under the name passed in key; the view itself is built from c
        // and attrs.
        Intrinsics.checkNotNullParameter(ctx, key);
        return new ThemeSMSImageViewSea(c, attrs);
    }

    public static MutableIntState createBoundedCounter(int c, Composer cx) {
        MutableIntState obj = SnapshotIntStateKt.mutableIntStateOf(c);
        cx.updateRememberedValue(obj);
        return obj;
    }

    /**
     * For example, buildString(5, "id=", ";") yields a builder holding id=5;.
     */
    public static StringBuilder buildString(long c, String t, String t2) {
        return new StringBuilder(t).append(c).append(t2);
    }

    public static StringBuilder concatStrings(String t, String t2) {
        return new StringBuilder().append(t).append(t2);
    }

    public static void setLayoutSize(int c, int c2, ThemeSMSImageViewSea v) {
        v.setLayoutParams(new ViewGroup.LayoutParams(c, c2));
    }

    public static void loadImage(ThemeColors color, Recipient r, ThemeSMSImageViewSea v, boolean oper) {
        // Wraps the colors and recipient in a ThemeCompose and passes oper through unchanged to
        // applyTheme.
        v.applyTheme(new ThemeCompose(color, r), oper);
    }

    public static void applyImageStyle(ThemeSMSImageViewSea v, ImageView.ScaleType scale, int c, Drawable d) {
        v.setScaleType(scale);
        v.setBackgroundColor(c);
        v.setImageDrawable(d);
    }

}
