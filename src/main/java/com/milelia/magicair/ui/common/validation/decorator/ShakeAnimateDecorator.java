/*
 * Shakes a view sideways to flag a failed check.
 */
package com.milelia.magicair.ui.common.validation.decorator;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeAnimateDecorator<T extends View> implements Decorator<T>
{
	@Override
	public void decorate(T target)
	{
		TranslateAnimation shake = new TranslateAnimation(0, 10 * target.getResources().getDisplayMetrics().density, 0, 0);
		shake.setDuration(500);
		// Five sine cycles over 500 ms swing the view between -10 and +10 dp and end at rest; at
		// density 2 that is 20 px each way.
		shake.setInterpolator(new CycleInterpolator(5));
		target.startAnimation(shake);
	}

	@Override
	public void reset(T target)
	{
		target.clearAnimation();
	}
}
