// Stand-in for StepperIndicator: draws a row of step circles joined by lines, the done ones filled and the current one ringed.
package com.rakshakhegde.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int stepCount = 2;
	private int currentStep;

	public StepperIndicator(Context context)
	{
		this(context, null);
	}

	public StepperIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public int getStepCount()
	{
		return stepCount;
	}

	public void setStepCount(int stepCount)
	{
		this.stepCount = stepCount;
		currentStep = Math.min(currentStep, stepCount);
		invalidate();
	}

	public int getCurrentStep()
	{
		return currentStep;
	}

	public void setCurrentStep(int currentStep)
	{
		this.currentStep = currentStep;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (stepCount < 1)
		{
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		float radius = Math.min(getHeight() / 2f, 5 * density);
		float stepWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) stepCount;
		float y = getHeight() / 2f;
		paint.setStrokeWidth(2 * density);
		for (int i = 0; i < stepCount; i++)
		{
			float x = getPaddingLeft() + stepWidth * (i + 0.5f);
			// Colors are fixed here, a blue for done and current steps and light gray otherwise,
			// and attrs go only to View; the library's indicator takes its colors from XML
			// attributes.
			paint.setColor(i < currentStep ? Color.rgb(0x33, 0xB5, 0xE5) : Color.LTGRAY);
			if (i > 0)
			{
				paint.setStyle(Paint.Style.STROKE);
				canvas.drawLine(x - stepWidth + radius, y, x - radius, y, paint);
			}
			paint.setStyle(i < currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
			if (i == currentStep)
			{
				paint.setColor(Color.rgb(0x33, 0xB5, 0xE5));
			}
			canvas.drawCircle(x, y, i == currentStep ? radius : radius * 0.8f, paint);
		}
	}
}
