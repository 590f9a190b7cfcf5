/*
 * Hosts a circular time calendar: a clock face inside a ring of pins, plus a floating pin that the
 * user drags onto the ring. Touches reach it through the nearest enclosing
 * TouchInterceptRelativeLayout ancestor. While a drag is active, it moves a floating PinDrawable
 * image along with the finger. When the finger lifts over the ring, the pin is inserted and the
 * registered OnPinUpdateListener objects are notified. A timer started on attach refreshes the
 * clock and status text once a minute on the handler's thread, and the first pre-draw pass sizes
 * the ring and adds any pins that arrived before measurement.
 */
package com.arellomobile.timecalendar.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.R;
import com.arellomobile.timecalendar.animator.BiConsumer;
import com.arellomobile.timecalendar.animator.DefaultPinAnimator;
import com.arellomobile.timecalendar.animator.PinAnimator;
import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Pin;
import com.arellomobile.timecalendar.model.Segment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class TimeCalendarView extends FrameLayout implements RoundAttachmentView.OnPinChangeListener,
		TouchInterceptRelativeLayout.HandleTouchEvent
{
	public interface OnRadiusChangedListener
	{
		void radiusChanged(float radius);
	}

	public interface OnPinUpdateListener
	{
		/**
		 * Called before adding pin
		 * called only from user input
		 *
		 * @param pin added pin
		 */
		void beforePinAdded(Pin pin);

		/**
		 * Called after pin added
		 * called only from user input
		 *
		 * @param pin added pin
		 */
		void pinAdded(Pin pin);

		/**
		 * Called when pin removed
		 *
		 * @param pin removed pin
		 */
		void pinRemoved(Pin pin);

		/**
		 * Called on start move pin
		 */
		void startMoving();

		/**
		 * Called on stop move pin
		 */
		void stopMoving();

		/**
		 * Called when pin change angle
		 *
		 * @param pin pin of sector
		 */
		void pinChangedPosition(Pin pin);
	}

	/**
	 * Ring that holds the pins; this view registers as its pin change listener in initView.
	 */
	private RoundAttachmentView roundAttachmentView;
	private ClockView clockView;
	private ImageView movedPinView;
	private PinDrawable movedPinDrawable;

	/**
	 * Pin being dragged from outside the ring; it is null whenever no drag is in progress.
	 */
	private Pin movedPin;
	private boolean hasMovedPin;
	/**
	 * True when a drop would be refused, either because the finger is off the ring or because the
	 * ring already holds maxCount pins.
	 */
	private boolean movedPinOutside;
	/**
	 * Set while the animated removal of the floating view runs, so a second removal request is
	 * ignored until the animation reaches progress 1.
	 */
	private boolean removingMovedPin;

	private OnRadiusChangedListener radiusListener;

	/**
	 * Finger position in intercept-layout coordinates, shifted up by the moved-pin radius; this
	 * one instance is reused for every event.
	 */
	private PointF fingerPoint = new PointF();
	private TouchInterceptRelativeLayout interceptLayout;

	private PinAnimator pinAnimator = new DefaultPinAnimator();
	private Timer timer;
	private final Handler handler = new Handler();
	/**
	 * Posted from the timer thread so the clock update runs on the handler's thread, the one that
	 * built this view.
	 */
	private final Runnable updateRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			updateCurrentTimeAndStatus();
		}
	};

	private int maxCount = 10;

	/**
	 * Holds pins passed to addPins before the view was measured; the first pre-draw pass adds
	 * them.
	 */
	private List<Pin> pendingPins = new ArrayList<>();
	private List<OnPinUpdateListener> pinUpdateListeners = new ArrayList<>();

	/**
	 * -1 means no radius has been set yet; setOnRadiusChangedListener checks it.
	 */
	private float radius = -1;
	private boolean enabled = true;

	public TimeCalendarView(Context context)
	{
		super(context);
		initView(context, null);
	}

	public TimeCalendarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs);
	}

	public TimeCalendarView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public TimeCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs);
	}

	/**
	 * Notifies listeners before and after the ring gains the pin, and refreshes the status in
	 * between so the new pin can already be reported at the current time.
	 */
	private void insertPin(Pin pin)
	{
		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.beforePinAdded(pin);
		}

		roundAttachmentView.addSegment(pin, true, false);
		updateCurrentTimeAndStatus();

		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.pinAdded(pin);
		}
	}

	/**
	 * Any earlier floating view is first faded out, not removed at once. The new image fills the
	 * intercept layout and draws the pin centred on the finger point, moved down by the drawable's
	 * radius.
	 */
	private void createMovedPinView()
	{
		removeMovedPinView(false);
		movedPinView = new ImageView(getContext());
		movedPinView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		movedPinView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		movedPinDrawable = new PinDrawable(ContextCompat.getDrawable(getContext(), movedPin.getIcon()), movedPin.getIcon());
		movedPinDrawable.setColor(ContextCompat.getColor(getContext(), movedPin.getColor()));
		movedPinDrawable.setRadius(getResources().getDimensionPixelSize(R.dimen.timeCalendar_movedPinRadius));
		movedPin.getFingerPoint().offset(0, movedPinDrawable.getRadius());
		movedPinDrawable.setCenterPoint(movedPin.getFingerPoint());
		movedPinView.setImageDrawable(movedPinDrawable);
		interceptLayout.addView(movedPinView);
		pinAnimator.animateAddPin(movedPinDrawable, null, null);
	}

	/**
	 * Adds up getLeft values from the view up to and including interceptLayout. The parent chain
	 * must reach interceptLayout, or the recursion walks past the root.
	 */
	private int getOffsetLeft(View view)
	{
		if (view == interceptLayout)
		{
			// Return layout offset and stop search
			return view.getLeft();
		}
		else
		{
			return view.getLeft() + getOffsetLeft((View) view.getParent());
		}
	}

	private int getOffsetTop(View view)
	{
		if (view == interceptLayout)
		{
			// Return layout offset and stop search
			return view.getTop();
		}
		else
		{
			return view.getTop() + getOffsetTop((View) view.getParent());
		}
	}

	/**
	 * Walks every ancestor and registers this view with each TouchInterceptRelativeLayout it
	 * finds. Each match overwrites the field, so interceptLayout ends up as the highest one.
	 */
	private void findInterceptLayout(View view)
	{
		if (view instanceof TouchInterceptRelativeLayout)
		{
			TouchInterceptRelativeLayout touchInterceptRelativeLayout = (TouchInterceptRelativeLayout) view;
			touchInterceptRelativeLayout.addListener(this);
			interceptLayout = touchInterceptRelativeLayout;
		}
		if (view.getParent() instanceof View)
		{
			// Search highest TouchInterceptRelativeLayout
			findInterceptLayout((View) view.getParent());
		}
	}

	private void initView(Context context, AttributeSet attrs)
	{
		View layout = LayoutInflater.from(context).inflate(R.layout.view_time_calendar, this, false);
		roundAttachmentView = (RoundAttachmentView) layout.findViewById(R.id.view_time_calendar_roundAttachmentView);
		clockView = (ClockView) layout.findViewById(R.id.view_time_calendar_clockView);
		addView(layout);
		setPinAnimator(pinAnimator);
		roundAttachmentView.setPinChangeListener(this);

		// Runs once, when size is first known. Example: minSide 800 and padding 20 give 3 * 760 /
		// 8 = 285 in integer arithmetic, then raised to the minimum radius dimension if that is
		// larger. Returning false skips this draw pass, so the first frame already uses the new
		// radius and pins.
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				int minSide = Math.min(getWidth(), getHeight());
				int padding = getResources().getDimensionPixelSize(R.dimen.timeCalendar_roundPadding);
				float preferredSize = 3 * (minSide - 2 * padding) / 8;
				preferredSize = Math.max(preferredSize, getContext().getResources().getDimensionPixelSize(R.dimen.timeCalendar_minCalendarRadiusSize));
				setRadius(preferredSize);
				if (!pendingPins.isEmpty())
				{
					addPins(pendingPins);
				}
				getViewTreeObserver().removeOnPreDrawListener(this);
				return false;
			}
		});
	}

	/**
	 * With immediateRemove the view goes away at once. Otherwise the view is captured and removed
	 * when the animation reports progress 1.0, and the field is cleared only if a newer view has
	 * not replaced it in the meantime.
	 */
	private void removeMovedPinView(boolean immediateRemove)
	{
		if (movedPinView != null && !removingMovedPin)
		{
			if (immediateRemove)
			{
				interceptLayout.removeView(movedPinView);
				movedPinView = null;
				removingMovedPin = false;
			}
			else
			{
				removingMovedPin = true;
				final ImageView removedView = movedPinView;
				pinAnimator.animateRemovePin(movedPinDrawable, null, new BiConsumer<Segment, Float>()
				{
					@Override
					public void accept(Segment segment, Float progress)
					{
						if (progress == 1.0f)
						{
							interceptLayout.removeView(removedView);
							if (movedPinView == removedView)
							{
								movedPinView = null;
							}
							removingMovedPin = false;
						}
					}
				});
			}
		}
	}

	/**
	 * Leaves the previous status untouched when no pin covers the angle.
	 */
	private void updateStatusAt(double angle)
	{
		Pin pin = roundAttachmentView.getPin(angle);
		if (pin != null)
		{
			clockView.setStatusColor(pin.getColor());
			clockView.setStatus(pin.getTitle());
		}
	}

	public void addOnPinUpdateListener(OnPinUpdateListener onPinUpdateListener)
	{
		pinUpdateListeners.add(onPinUpdateListener);
	}

	/**
	 * Until the view has a measured width, the list is only stored. Later calls fully rebuild the
	 * ring unless it already holds the same pins, then refresh the status.
	 */
	public void addPins(List<Pin> pins)
	{
		if (getMeasuredWidth() == 0)
		{
			pendingPins.clear();
			pendingPins.addAll(pins);
			return;
		}
		if (!roundAttachmentView.samePins(pins))
		{
			roundAttachmentView.removeSegments();
			for (Pin p : pins)
			{
				roundAttachmentView.addSegment(p, false, true);
			}
			roundAttachmentView.checkMap();
			roundAttachmentView.invalidate();
		}
		pendingPins.clear();
		updateCurrentTimeAndStatus();
	}

	public float getAngle(long time)
	{
		return clockView.getAngleFromTime(time);
	}

	public int getRelativeLeft(View view)
	{
		return (getOffsetLeft(roundAttachmentView)) % getResources().getDisplayMetrics().widthPixels;
	}

	public int getRelativeTop(View view)
	{
		return (getOffsetTop(roundAttachmentView)) % getResources().getDisplayMetrics().heightPixels;
	}

	public long getTime(float angle)
	{
		return ClockView.getTimeFromAngle(angle);
	}

	public void hideSwitchProgress()
	{
		clockView.hideSwitchProgress();
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Aligns updates to minute boundaries. Example: at second 45 the first tick comes after 15
		// s, then every 60 s; at second 0 the first tick waits a full minute.
		Calendar calendar = Calendar.getInstance();
		final int secondsToNextMinute = 60 - calendar.get(Calendar.SECOND);
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				handler.post(updateRunnable);
			}
		}, TimeUnit.SECONDS.toMillis(secondsToNextMinute), TimeUnit.MINUTES.toMillis(1));
		// Touch delivery depends on this registration; without an intercept ancestor,
		// interceptLayout stays null.
		findInterceptLayout(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		interceptLayout.removeListener(this);
		timer.cancel();
	}

	/**
	 * While a ring pin is dragged, the clock shows the pin's angle and the status reads whichever
	 * pin covers the angle the clock then reports.
	 */
	@Override
	public void pinMoved(Pin pin)
	{
		clockView.setCurrentTime(false);
		clockView.setClock(pin.getAngle());
		updateStatusAt(clockView.getAngleFromCurrentTime());
	}

	@Override
	public void pinRemoved(Pin pin)
	{
		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.pinRemoved(pin);
		}
	}

	/**
	 * Picking a pin on the ring turns it into the floating dragged pin.
	 */
	@Override
	public void pinSelected(Pin pin)
	{
		clockView.setCurrentTime(true);
		setMovedPin(pin);
	}

	@Override
	public void pinUpdated(Pin pin)
	{
		clockView.setCurrentTime(true);
		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.pinChangedPosition(pin);
		}
	}

	/**
	 * Drops the drag without animation and without notifying listeners.
	 */
	public void removeMovedPin()
	{
		movedPin = null;
		hasMovedPin = false;
		movedPinOutside = true;
		removeMovedPinView(true);
	}

	public void removeOnPinUpdateListener(OnPinUpdateListener onPinUpdateListener)
	{
		pinUpdateListeners.remove(onPinUpdateListener);
	}

	public void setCheckSwitch(boolean isCompleted)
	{
		clockView.setCheckSwitch(isCompleted);
	}

	public void setEnable(boolean enable)
	{
		enabled = enable;
		roundAttachmentView.setEnable(enable);
	}

	public void setMaxCount(int maxCount)
	{
		this.maxCount = maxCount;
	}

	/**
	 * Set pin that only moved
	 *
	 * @param segment that starts move
	 */
	public void setMovedPin(Pin segment)
	{
		movedPin = segment;
		segment.setFingerPoint(fingerPoint);
		createMovedPinView();
		updateExitState();
		hasMovedPin = true;
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener)
	{
		clockView.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	/**
	 * A listener attached after sizing is told the current radius at once, so it does not wait for
	 * the next setRadius.
	 */
	public void setOnRadiusChangedListener(OnRadiusChangedListener onRadiusChangedListener)
	{
		if (radius != -1)
		{
			onRadiusChangedListener.radiusChanged(radius);
		}
		radiusListener = onRadiusChangedListener;
	}

	public void setPinAnimator(PinAnimator pinAnimator)
	{
		this.pinAnimator = pinAnimator;
		roundAttachmentView.setPinAnimator(pinAnimator);
	}

	/**
	 * Set preferred radius for this widget
	 *
	 * @param preferredRadius preferred radius
	 */
	public void setRadius(float preferredRadius)
	{
		// The clock radius is the ring radius minus the attachment band dimension and half the
		// clock's extra offset. That clock radius then becomes the ring's inner radius.
		clockView.setClockRadius((int) preferredRadius - getResources().getDimensionPixelSize(R.dimen.timeCalendar_roundAttachmentRadius) - clockView.getAdditionalOffset() / 2);
		roundAttachmentView.setRadius(preferredRadius);
		roundAttachmentView.setInnerRadius(clockView.getRadius());
		roundAttachmentView.requestLayout();
		if (radiusListener != null)
		{
			radiusListener.radiusChanged(preferredRadius);
		}
		radius = preferredRadius;
		updateCurrentTimeAndStatus();
		invalidate();
	}

	public void showSwitchProgress()
	{
		clockView.showSwitchProgress();
	}

	@Override
	public void startMoving()
	{
		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.startMoving();
		}
	}

	@Override
	public void stopMoving()
	{
		for (OnPinUpdateListener pinUpdateListener : pinUpdateListeners)
		{
			pinUpdateListener.stopMoving();
		}
	}

	/**
	 * The returned hasMovedPin tells the intercept layout to consume the event while a pin is
	 * dragged. The finger point is lifted by the pin radius so the pin shows above the fingertip.
	 */
	@Override
	public boolean touchEvent(MotionEvent event, TouchInterceptRelativeLayout interceptRelativeLayout, int topOffset, int leftOffset)
	{
		if (!enabled)
		{
			return false;
		}
		interceptLayout = interceptRelativeLayout;
		fingerPoint.set(event.getX(), event.getY() - getResources().getDimensionPixelSize(R.dimen.timeCalendar_movedPinRadius));
		if (movedPinView != null)
		{
			movedPinDrawable.setCenterPoint(fingerPoint);
		}
		updateExitState();
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (hasMovedPin)
			{
				if (!movedPinOutside)
				{
					// Converts the point into the ring's own coordinates before inserting. A drop
					// outside the ring, or onto a full ring, discards the pin instead.
					fingerPoint.offset(-getRelativeLeft(roundAttachmentView), -getRelativeTop(roundAttachmentView));
					movedPin.setFingerPoint(fingerPoint);
					insertPin(movedPin);
					movedPin = null;
				}
				else
				{
					movedPin = null;
				}
			}
			// Animated removal also runs on an ACTION_UP with no drag; it does nothing when there
			// is no floating view.
			removeMovedPinView(false);
			hasMovedPin = false;
		}
		return hasMovedPin;
	}

	/**
	 * Update current time and redraw widget
	 */
	public void updateCurrentTimeAndStatus()
	{
		clockView.updateCurrentTime();
		updateStatusAt(clockView.getAngleFromCurrentTime());
	}

	/**
	 * Check current touch position and update icon alpha
	 */
	public void updateExitState()
	{
		int top = getRelativeTop(roundAttachmentView);
		int left = getRelativeLeft(roundAttachmentView);
		RectF rect = new RectF(left, top, left + roundAttachmentView.getWidth(), top + roundAttachmentView.getHeight());
		// The pin radius is added back so the test uses the real finger position. For example, a
		// finger inside the ring still counts as outside once the ring holds maxCount pins.
		movedPinOutside = !(rect.contains(fingerPoint.x, fingerPoint.y + getResources().getDimensionPixelSize(R.dimen.timeCalendar_movedPinRadius)) && roundAttachmentView.getCount() < maxCount);
		if (movedPinView != null)
		{
			if (movedPinOutside)
			{
				movedPinView.setAlpha(0.7f);
			}
			else
			{
				movedPinView.setAlpha(1.0f);
			}
		}
	}
}
