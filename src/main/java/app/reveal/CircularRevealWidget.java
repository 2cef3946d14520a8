/*
 * Contract for a view whose circular reveal can be animated: it exposes its RevealInfo and scrim
 * color, and has two callbacks, c and e.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {
    void draw(Canvas canvas);

    void c();

    int getCircularRevealScrimColor();

    /**
     * RevealAnimatorListener changes the returned object's radius and passes it back through
     * setRevealInfo.
     */
    RevealInfo getRevealInfo();

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(RevealInfo revealInfo);

    void e();
}
