/*
 * Lets registered handlers claim touch events before and after the layout's children see them.
 * Each event is offered to the handlers in registration order, together with the layout's top and
 * left padding. The first handler that returns true consumes the event; otherwise the normal
 * RelativeLayout handling applies.
 */
package com.arellomobile.timecalendar.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class TouchInterceptRelativeLayout extends RelativeLayout
{
	public interface HandleTouchEvent
	{
		boolean touchEvent(MotionEvent event, TouchInterceptRelativeLayout interceptRelativeLayout, int topOffset, int leftOffset);
	}

	/**
	 * Handlers are asked in insertion order; adding the same handler twice makes it run twice per
	 * event.
	 */
	List<HandleTouchEvent> touchListeners = new ArrayList<>();

	public TouchInterceptRelativeLayout(Context context)
	{
		super(context);
	}

	public TouchInterceptRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TouchInterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public TouchInterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void addListener(HandleTouchEvent handleTouchEvent)
	{
		touchListeners.add(handleTouchEvent);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true here steals the gesture from the children, so a handler that reports an
		// active drag receives the rest of the gesture directly.
		for (HandleTouchEvent handleTouchEvent : touchListeners)
		{
			boolean result = handleTouchEvent.touchEvent(ev, this, getPaddingTop(), getPaddingLeft());
			if (result)
			{
				return true;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		for (HandleTouchEvent handleTouchEvent : touchListeners)
		{
			boolean result = handleTouchEvent.touchEvent(event, this, getPaddingTop(), getPaddingLeft());
			if (result)
			{
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

	public void removeListener(HandleTouchEvent handleTouchEvent)
	{
		touchListeners.remove(handleTouchEvent);
	}
}
