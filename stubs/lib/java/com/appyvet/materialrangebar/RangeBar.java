// Stand-in for Material RangeBar: a seek bar over evenly spaced ticks whose pin is dragged to a tick and reported to a listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View
{
	public interface OnRangeBarChangeListener
	{
		default void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue)
		{
		}

		default void onTouchStarted(RangeBar rangeBar)
		{
		}

		default void onTouchEnded(RangeBar rangeBar)
		{
		}
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final boolean isRangeBar;
	private float tickStart;
	private float tickEnd;
	private float tickInterval;
	private int leftIndex;
	private int rightIndex;
	private boolean dragLeft;
	private OnRangeBarChangeListener listener;

	public RangeBar(Context context)
	{
		this(context, null);
	}

	public RangeBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		tickStart = attr(context, attrs, "mrb_tickStart", 0);
		tickEnd = attr(context, attrs, "mrb_tickEnd", 5);
		tickInterval = attr(context, attrs, "mrb_tickInterval", 1);
		isRangeBar = attr(context, attrs, "mrb_rangeBar", 1) != 0;
		rightIndex = getTickCount() - 1;
	}

	/** Reads an app attribute by name (booleans read as 0 or non-zero). */
	private static float attr(Context context, AttributeSet attrs, String name, float defaultValue)
	{
		int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
		if (attrs == null || id == 0)
		{
			return defaultValue;
		}
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
		try
		{
			return a.getFloat(0, defaultValue);
		}
		finally
		{
			a.recycle();
		}
	}

	public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener)
	{
		this.listener = listener;
	}

	private int getTickCount()
	{
		return (int) ((tickEnd - tickStart) / tickInterval) + 1;
	}

	/**
	 * Only clamps the pins into the new range with no tick-count check; the library throws when
	 * the count falls below two.
	 */
	public void setTickEnd(float tickEnd)
	{
		this.tickEnd = tickEnd;
		int last = getTickCount() - 1;
		rightIndex = Math.min(rightIndex, last);
		leftIndex = Math.min(leftIndex, rightIndex);
		invalidate();
	}

	public float getTickEnd()
	{
		return tickEnd;
	}

	public int getRightIndex()
	{
		return rightIndex;
	}

	public void setSeekPinByIndex(int pinIndex)
	{
		if (pinIndex < 0 || pinIndex >= getTickCount())
		{
			throw new IllegalArgumentException("Pin index " + pinIndex + " is out of bounds. Check that it is greater than the minimum (0) and less than the maximum (" + getTickCount() + ")");
		}
		rightIndex = pinIndex;
		notifyRange();
		invalidate();
	}

	private String getPinValue(int index)
	{
		float value = index == getTickCount() - 1 ? tickEnd : tickStart + index * tickInterval;
		return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
	}

	private void notifyRange()
	{
		if (listener != null)
		{
			listener.onRangeChangeListener(this, leftIndex, rightIndex, getPinValue(leftIndex), getPinValue(rightIndex));
		}
	}

	private float tickX(int index)
	{
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		int count = getTickCount();
		return getPaddingLeft() + (count > 1 ? width * index / (count - 1) : 0);
	}

	private int nearestTick(float x)
	{
		int count = getTickCount();
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		if (count < 2 || width <= 0)
		{
			return 0;
		}
		int index = Math.round((x - getPaddingLeft()) * (count - 1) / width);
		return Math.max(0, Math.min(count - 1, index));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!isEnabled())
		{
			return false;
		}
		int index = nearestTick(event.getX());
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				dragLeft = isRangeBar && Math.abs(index - leftIndex) < Math.abs(index - rightIndex);
				if (listener != null)
				{
					listener.onTouchStarted(this);
				}
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				if (dragLeft && index <= rightIndex && index != leftIndex)
				{
					leftIndex = index;
					notifyRange();
				}
				else if (!dragLeft && index >= leftIndex && index != rightIndex)
				{
					rightIndex = index;
					notifyRange();
				}
				invalidate();
				if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null)
				{
					listener.onTouchEnded(this);
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				if (listener != null)
				{
					listener.onTouchEnded(this);
				}
				return true;
			default:
				return true;
		}
	}

	/**
	 * Draws just a track, tick dots and round thumbs with no pin labels, unlike the library, whose
	 * pins show their value.
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		float y = getHeight() / 2f;
		float density = getResources().getDisplayMetrics().density;
		paint.setColor(isEnabled() ? Color.LTGRAY : Color.argb(80, 200, 200, 200));
		paint.setStrokeWidth(2 * density);
		canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, paint);
		for (int i = 0; i < getTickCount(); i++)
		{
			canvas.drawCircle(tickX(i), y, 2 * density, paint);
		}
		paint.setColor(isEnabled() ? Color.rgb(0x33, 0xB5, 0xE5) : Color.GRAY);
		float left = isRangeBar ? tickX(leftIndex) : tickX(0);
		canvas.drawLine(left, y, tickX(rightIndex), y, paint);
		if (isRangeBar)
		{
			canvas.drawCircle(left, y, 8 * density, paint);
		}
		canvas.drawCircle(tickX(rightIndex), y, 8 * density, paint);
	}
}
