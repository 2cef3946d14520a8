/*
 * Progress bar for audio playback whose position is derived from the clock rather than from player
 * callbacks. While the animator repeats, each frame sets progress to elapsedTime plus the time
 * since startTime. Callers set those two fields and start or end the animator around play and
 * pause. The end listener then pins the bar to elapsedTime, and reset cancels the animator and
 * zeroes everything.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.recordsea;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress of an audio attachment. Its maximum is the audio's length in ms; while the
 * animator runs, the progress is the time played before (elapsedTime) plus the time since
 * startTime.
 */
public class AudioPlaybackProgressBarSeaSea extends ProgressBar {
    /** When the current run of playback began (SystemClock.elapsedRealtime). */
    public long startTime;
    /** Milliseconds played in the runs before the current one. */
    public long elapsedTime;
    /** Moves the progress on every frame while playing; ended on pause. */
    public final ValueAnimator animator;

    public AudioPlaybackProgressBarSeaSea(Context context) {
        this(context, null);
    }

    public AudioPlaybackProgressBarSeaSea(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // The animated fraction is never read; the endless one-second repeat only serves as a
        // per-frame tick.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // e.g. elapsedTime 4000 with startTime 1500ms ago gives progress 5500.
        animator.addUpdateListener(animation -> setProgress((int) (elapsedTime + SystemClock.elapsedRealtime() - startTime)));
        // A pause adds the run to elapsedTime before it ends the animator, so the bar then shows
        // elapsedTime alone rather than the run counted twice.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setProgress((int) elapsedTime);
            }
        });
    }

    /** Stops the animator and puts the progress back to the start. */
    public void reset() {
        // cancel on a running animator runs the end listener, which sets progress to the old
        // elapsedTime, so setProgress(0) must come after it.
        animator.cancel();
        elapsedTime = 0L;
        // startTime moves to now so that the clock arithmetic counts from the reset.
        startTime = SystemClock.elapsedRealtime();
        setProgress(0);
    }
}
