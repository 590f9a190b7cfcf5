/*
 * Draws a 24-hour clock dial: a filled circle of the set radius, centred in the canvas clip, with
 * an hour position every 15 degrees. Hours at multiples of 45 degrees are drawn as numbers. The
 * other hours get short tick lines, and a dot marks the hour slot that contains the current time.
 * The view measures itself as a square large enough for the circle plus room for the widest label.
 * Radius and current time are set from outside.
 */
package com.arellomobile.timecalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.R;

public class ClockFaceView extends View {
	/**
	 * A two-digit sample label whose bounds are measured at init.
	 */
	public static final String MAX_TEXT = "24";
	private final Rect textBounds = new Rect();
	private final Paint textPaint;
	private final Paint circlePaint;
	private final Paint currentTimePaint;
	private final PointF center;
	private final PointF tickStart;
	private final PointF tickEnd;
	/**
	 * Current time as a clock angle in degrees, 0 at the top and rising clockwise; draw compares
	 * it with each 15-degree slot.
	 */
	private float currentTime;
	private int radius = 150;
	private int textWidth, textHeight;

	public ClockFaceView(Context context) {
		super(context);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		center = new PointF();
		tickStart = new PointF();
		tickEnd = new PointF();
		initPaints(context, null);
	}

	
	public ClockFaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		center = new PointF();
		tickStart = new PointF();
		tickEnd = new PointF();
		initPaints(context, attrs);
	}

	
	public ClockFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		center = new PointF();
		tickStart = new PointF();
		tickEnd = new PointF();
		initPaints(context, attrs);
	}

	
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public ClockFaceView(Context context, AttributeSet attrs, int defStyleAttr,
						 int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		center = new PointF();
		tickStart = new PointF();
		tickEnd = new PointF();
		initPaints(context, attrs);
	}

	
	/**
	 * Places the point at a clock angle on a circle shrunk by the time padding dimension.
	 * Subtracting 90 turns top-based clock angles into canvas angles, which start at three o'clock
	 * and grow clockwise because y points down. Example: degree 90 becomes 0, so the point lands
	 * directly right of the centre.
	 */
	private void computePoint(PointF point, double degree, double radius, double x0, double y0) {
		double _radius = radius - getResources().getDimensionPixelSize(R.dimen.timeCalendar_timePadding);
		degree -= 90;
		point.set(
				(float) (x0 + _radius * Math.cos(Math.toRadians(degree))),
				(float) (y0 + _radius * Math.sin(Math.toRadians(degree)))
		);
	}

	
	private void initPaints(Context context, AttributeSet attrs) {
		circlePaint.setColor(ContextCompat.getColor(context, R.color.timeCalendar_clockCircleBackground));
		currentTimePaint.setColor(ContextCompat.getColor(context, R.color.timeCalendar_currentTime));
		textPaint.setColor(ContextCompat.getColor(context, R.color.timeCalendar_clockTime));
		textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.timeCalendar_clockFaceTextSize));
		// onMeasure reads these sample bounds, so this must run before the first measure.
		textPaint.getTextBounds(MAX_TEXT, 0, 2, textBounds);
	}

	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		// The centre is recomputed from the clip bounds on every draw, replacing any value stored
		// by setCenter.
		center.set(canvas.getClipBounds().centerX(), canvas.getClipBounds().centerY());
		canvas.drawCircle(center.x, center.y, radius, circlePaint);

		for (int degree = 0; degree < 360; degree += 15) {
			computePoint(tickStart, degree, radius, center.x, center.y);
			// Example: currentTime 100 falls in the slot starting at 90, so the dot is drawn at
			// the 6 position.
			if (currentTime >= degree && currentTime < degree + 15)
				canvas.drawCircle(tickStart.x, tickStart.y, getContext().getResources().getDimensionPixelSize(R.dimen.timeCalendar_currentTimeRadius), currentTimePaint);

			// Each 15 degrees is one hour, and the top position reads 24 rather than 0.
			String time = String.valueOf(degree == 0 ? 24 : degree / 15);

			// Labels 24, 3, 6 and so on up to 21 are drawn as text. They are centred on the point
			// by subtracting the text bounds' centre, and every other hour gets a radial line.
			if (degree % 45 == 0) {
				textPaint.getTextBounds(time, 0, time.length(), textBounds);
				canvas.drawText(time, tickStart.x - textBounds.centerX(), tickStart.y - textBounds.centerY(), textPaint);
			} else if (degree % 15 == 0) {
				// The line runs from radius plus the clock line dimension to radius minus it, with
				// both ends further inset by the time padding inside computePoint.
				computePoint(tickStart, degree, radius + getResources().getDimensionPixelSize(R.dimen.timeCalendar_clockLine), center.x, center.y);
				computePoint(tickEnd, degree, radius - getResources().getDimensionPixelSize(R.dimen.timeCalendar_clockLine), center.x, center.y);
				canvas.drawLine(tickStart.x, tickStart.y, tickEnd.x, tickEnd.y, textPaint);
			}
		}
	}

	
	public int getAdditionalPadding() {
		// Half the larger label dimension captured by the last onMeasure; it is 0 before the first
		// measure.
		return Math.max(textHeight, textWidth) / 2;
	}

	
	public int getRadius() {
		return radius;
	}

	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		textHeight = textBounds.height();
		textWidth = textBounds.width();
		// The measure specs are ignored, and the view is a square of twice the radius plus twice
		// the larger label dimension. For example, radius 150 with a 30-pixel label gives 360.
		int measuredWidth = (radius * 2) + Math.max(textHeight, textWidth) * 2;
		setMeasuredDimension(measuredWidth, measuredWidth);
	}

	
	public void setCenter(PointF center) {
		this.center.set(center);
	}

	
	public void setCurrentTime(double currentTime) {
		this.currentTime = (float) currentTime;
		// Only a redraw is requested, since the view's size does not depend on the time.
		invalidate();
	}

	
	public void setRadius(int radius) {
		// No layout is requested here; ClockView calls requestLayout after changing the radius.
		this.radius = radius;
	}
}
