/*
 * A TypeEvaluator that blends center x, center y and radius linearly between two RevealInfo
 * values. Each result is written into one RevealInfo owned by the evaluator rather than a new
 * object.
 */
package app.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.animation.TypeEvaluator;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator instance = new RevealInfoEvaluator();
    // reused for every evaluation
    public final RevealInfo revealInfo = new RevealInfo(0.0f, 0.0f, 0.0f);

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        RevealInfo startInfo = (RevealInfo) startValue;
        RevealInfo endInfo = (RevealInfo) endValue;
        float startX = startInfo.centerX;
        float endX = endInfo.centerX;
        float remaining = 1.0f - fraction;
        // For example, startX 0, endX 100 and fraction 0.25 give 0 * 0.75 + 100 * 0.25 = 25.
        float x = (startX * remaining) + (endX * fraction);
        float startY = startInfo.centerY;
        float y = (remaining * startY) + (endInfo.centerY * fraction);
        float startRadius = startInfo.radius;
        float radius = (remaining * startRadius) + (endInfo.radius * fraction);
        // Every call returns this same object, so a caller must use or copy the values before the
        // next evaluate overwrites them.
        RevealInfo result = this.revealInfo;
        result.centerX = x;
        result.centerY = y;
        result.radius = radius;
        return result;
    }
}
