/*
 * An animator listener tied to one CircularRevealWidget, whose kind chooses what happens. With
 * kind 0, the widget's e runs at animation start and its c at the end. With any other kind, start
 * falls through to the adapter, and at the end the widget's reveal radius is set to
 * Float.MAX_VALUE.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    // 0: notify the widget on start and end, otherwise reset the radius at the end
    public final int kind;
    public final CircularRevealWidget revealView;

    public RevealAnimatorListener(CircularRevealWidget circularRevealWidget, int i) {
        kind = i;
        revealView = circularRevealWidget;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = kind;
        CircularRevealWidget circularRevealWidget = revealView;
        switch (i) {
            case 0:
                circularRevealWidget.c();
                return;
            default:
                RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
                // Float.MAX_VALUE is the value Material's RevealInfo.INVALID_RADIUS holds. Only
                // the radius changes; the center comes back as it was read.
                revealInfo.radius = Float.MAX_VALUE;
                circularRevealWidget.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                revealView.e();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
