/*
 * A Chronometer that adds one public field for the time already played before a pause; the getter
 * and setter read and write that same field, and this class never starts, stops or sets the base
 * itself.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.recordsea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * Chronometer of an audio attachment that can be paused: the time played before the pause is kept
 * in elapsedAtPause, and playing on sets the base that far back.
 */
public class PauseChronometerSea extends Chronometer {
    /** Milliseconds played when the count was last paused; 0 after a reset. */
    public long elapsedAtPause;

    public PauseChronometerSea(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout, which passes its XML attributes.
     */
    public PauseChronometerSea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The same value under the name the attachment view uses. */
    public long getPausedElapsed() {
        return elapsedAtPause;
    }

    public void setPausedElapsed(long value) {
        elapsedAtPause = value;
    }
}
