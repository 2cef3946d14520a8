/*
 * Reverses an interpolator's output as 1 minus its value. create returns the interpolator
 * unchanged when condition is true and wraps it otherwise.
 */
package app.animation4;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InvertedInterpolator implements TimeInterpolator
{
	public final Interpolator interpolator;
	
	public InvertedInterpolator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
	}
	
	public static TimeInterpolator create(boolean condition, Interpolator interpolator)
	{
		return condition ? interpolator : new InvertedInterpolator(interpolator);
	}
	
	@Override
	public final float getInterpolation(float input)
	{
		// For example, a linear interpolator's 0.25 becomes 0.75.
		return 1f - interpolator.getInterpolation(input);
	}
}
