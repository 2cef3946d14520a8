/*
 * Static helpers shared by many screens; each acts directly on the views passed in and keeps no
 * state between calls. The Compose helpers pick a blur style from the colour's luminance and read
 * the screen width from the composition's configuration.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app's view helpers: visibility, tints, the soft keyboard, padding and list scrolling.
 */
public final class g_2 {
    private g_2() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void X(View view, boolean visible) {
        // GONE is used rather than INVISIBLE, so the view's space collapses too.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Tints the view's background. */
    public static void P(int color, View view) {
        // A single-colour state list is used, so the tint is the same in every state.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Tints the image. */
    public static void V(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /** Tints a progress bar, its indicator and its track. */
    public static void W(ProgressBar view, int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        // Both lists are set so the bar shows the colour whether or not it is indeterminate.
        view.setIndeterminateTintList(tint);
        view.setProgressTintList(tint);
    }

    /** Focuses the field and shows the keyboard for it. */
    public static void Z(EditText view) {
        // Focus comes first because the input method shows only for a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard that the field has open. */
    public static void H(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This uses the field's window token, so it acts only while the field is attached to a
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Scrolls the list back to its first item. */
    public static void O(RecyclerView list) {
        list.scrollToPosition(0);
    }

    /**
     * Sets the top and bottom padding; a bit of {@code defaults} set for a side (1 left, 2 top, 4 right,
     * 8 bottom) keeps that side's current padding.
     */
    public static void S(View view, Integer top, Integer bottom, int defaults) {
        // Only bits 2 and 8 are read, and the left and right padding are always kept. With
        // defaults 2, top 16 and bottom 8, the top keeps its current value and the bottom becomes
        // 8. A null value also keeps that side.
        int newTop = (defaults & 2) != 0 || top == null ? view.getPaddingTop() : top;
        int newBottom = (defaults & 8) != 0 || bottom == null ? view.getPaddingBottom() : bottom;
        view.setPadding(view.getPaddingLeft(), newTop, view.getPaddingRight(), newBottom);
    }

    /** Passes the touches of a view inside a row on to the row, so that tapping it acts on the row. */
    public static void z(View view, View parent) {
        view.setOnTouchListener((v, event) -> {
            // A copy is sent so that the original event is left untouched for the view's own
            // handling.
            MotionEvent copy = MotionEvent.obtain(event);
            // Shifts the coordinates by the view's position in its own parent, turning points
            // local to the view into that parent's space.
            copy.offsetLocation(v.getLeft(), v.getTop());
            parent.onTouchEvent(copy);
            // The copy is recycled because obtain draws it from a shared pool.
            copy.recycle();
            // Returning false lets the view still handle the touch itself.
            return false;
        });
    }

    /** The rows of the cursor, each mapped by {@code mapper}. */
    public static <T> ArrayList<T> L(Cursor cursor, Function1<Cursor, T> mapper) {
        ArrayList<T> rows = new ArrayList<>();
        // An empty cursor gives an empty list; the cursor is not closed here and is left on its
        // last row.
        if (cursor.moveToFirst()) {
            do {
                rows.add(mapper.invoke(cursor));
            } while (cursor.moveToNext());
        }
        return rows;
    }

    // The helpers of the Compose screens (blurred dialog surfaces, screen size).

    /**
     * The blur style of a surface in the colour (a packed Compose colour): the colour behind the
     * blur, tinted with the colour at lightAlpha when it is light (luminance 0.5 or more) and at
     * darkAlpha when it is dark.
     */
    public static dev.chrisbanes.haze.HazeStyle G(float lightAlpha, float darkAlpha, long color) {
        // With luminance 0.7 and the 0.73/0.8 fractions, the tint uses alpha 0.73; with luminance
        // 0.2 it uses 0.8.
        boolean light = androidx.core.graphics.ColorUtils.calculateLuminance(app.compose.Bridges.toArgb(color)) >= 0.5;
        return new dev.chrisbanes.haze.HazeStyle(color, app.compose.Bridges.copy(color, light ? lightAlpha : darkAlpha));
    }

    /** The regular blur style of a surface in the colour (the 0.73/0.8 fractions of G), in composition. */
    public static dev.chrisbanes.haze.HazeStyle d0(long color, androidx.compose.runtime.Composer composer) {
        return G(0.73f, 0.8f, color);
    }

    /** Whether the screen is large (600dp wide or more), read from the composition's configuration. */
    public static boolean h(androidx.compose.runtime.Composer composer) {
        android.content.res.Configuration configuration = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // A screen 599 dp wide is not large; one 600 dp wide is.
        return configuration.screenWidthDp >= 600;
    }

    /**
     * The widest a dialog card may grow, in dp: the material dialog maximum (560 dp), which only
     * large screens reach.
     */
    public static float I(androidx.compose.runtime.Composer composer) {
        return 560;
    }

    /**
     * Guards a one-shot button against a double tap: the clicked view takes no further clicks for
     * half a second (the click handlers call it first, before they act).
     */
    public static void g(View view) {
        view.setEnabled(false);
        // The view is re-enabled 500 ms later through its own message queue.
        view.postDelayed(() -> view.setEnabled(true), 500L);
    }
}
