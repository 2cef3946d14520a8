/*
 * Interpolates each Rect edge linearly, truncating toward zero; a left edge going from 0 to 10 at
 * fraction 0.33 gives 3. The Rect constructor (mode 0) writes every frame into the given Rect and
 * returns that same instance, which must not be null. The no-arg form (mode 1) writes into rect if
 * one has been set, and otherwise allocates a new Rect on every call.
 */
package app.animation4;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator
{
	public final int mode;
	
	public RectEvaluator()
	{
		mode = 1;
	}
	
	public RectEvaluator(Rect r)
	{
		mode = 0;
		rect = r;
	}
	
	public Rect rect;
	
	@Override
	public final Object evaluate(float fraction, Object startValue, Object endValue)
	{
		switch(mode)
		{
			case 0:
			{
				Rect start = (Rect)startValue;
				Rect end = (Rect)endValue;
				int l = start.left + (int)((end.left - start.left) * fraction);
				int t = start.top + (int)((end.top - start.top) * fraction);
				int r = start.right + (int)((end.right - start.right) * fraction);
				int b = start.bottom + (int)((end.bottom - start.bottom) * fraction);
				Rect rect = this.rect;
				rect.set(l, t, r, b);
				return rect;
			}
			
			default:
			{
				Rect start = (Rect)startValue;
				Rect end = (Rect)endValue;
				int l = start.left + (int)((end.left - start.left) * fraction);
				int t = start.top + (int)((end.top - start.top) * fraction);
				int r = start.right + (int)((end.right - start.right) * fraction);
				int b = start.bottom + (int)((end.bottom - start.bottom) * fraction);
				Rect rect = this.rect;
				if(rect == null)
				{
					rect = new Rect(l, t, r, b);
				}
				else
				{
					rect.set(l, t, r, b);
				}
				return rect;
			}
		}
	}
}
