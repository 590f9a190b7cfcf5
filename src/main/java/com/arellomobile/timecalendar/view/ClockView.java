/*
 * Stacks a ClockFaceView and an inflated control panel, centred in a FrameLayout. The panel holds
 * a status text, a time text, a switch and a progress bar. Angles and times convert by mapping a
 * day onto 360 degrees, offset by 90 so that angle -90 is midnight and canvas angles from three
 * o'clock line up. updateCurrentTime reads the local wall-clock time, shows it when auto update is
 * on and moves the dial's current-time dot; setClock shows the time for a given angle instead.
 * Times are millisecond offsets within a day formatted in UTC, so the text shows that hour and
 * minute unshifted.
 */
package com.arellomobile.timecalendar.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ClockView extends FrameLayout {
	/**
	 * A day of 86,400,000 ms over 360 degrees gives 240,000 ms, or four minutes, per degree.
	 */
	public static final float DEGREES_TO_MILLIS = TimeUnit.DAYS.toMillis(1)/360f;
	public static final float MILLIS_TO_DEGREES = 360f/TimeUnit.DAYS.toMillis(1);

	/**
	 * UTC is set so that a Date holding milliseconds since midnight formats as that clock time
	 * with no zone shift.
	 */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	static {
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private ClockFaceView clockFace;
	private SwitchCompat switchControl;
	private ProgressBar switchProgressBar;
	private TextView statusView;
	private TextView timeView;
	private View controlView;

	private int clockRadius;
	private Date currentTime = new Date();
	private boolean autoUpdate = true;

	
	public ClockView(Context context) {
		super(context);
		setupViews(context, null);
	}

	
	private void setupViews(Context context, AttributeSet attrs) {
		clockFace = new ClockFaceView(context);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		clockFace.setLayoutParams(layoutParams);
		addView(clockFace);
		// Inflated with attachToRoot false so it gets FrameLayout params, then added explicitly.
		// setClockRadius later casts those params to FrameLayout.LayoutParams.
		controlView = LayoutInflater.from(getContext()).inflate(R.layout.view_clock_control, this, false);
		statusView = controlView.findViewById(R.id.view_clock_control_topStatusTextView);
		timeView = controlView.findViewById(R.id.view_clock_control_timeTextView);
		switchControl = controlView.findViewById(R.id.view_clock_control_switch);
		switchProgressBar = controlView.findViewById(R.id.view_clock_control_switchProgressBar);
		addView(controlView);
	}

	public static long getTimeFromAngle(float angle) {
		// Example: angle 0 gives 90 × 240,000 = 21,600,000 ms, which is 06:00. The modulo then
		// rounds down to a whole five minutes.
		float g = (angle+90f)*DEGREES_TO_MILLIS;
		return (long) (g - (g%TimeUnit.MINUTES.toMillis(5)));
	}

	
	public int getAdditionalOffset() {
		return clockFace.getAdditionalPadding();
	}

	
	public double getAngleFromCurrentTime() {
		return getAngleFromTime(currentTime.getTime());
	}

	
	public float getAngleFromTime(long time) {
		// Inverse of getTimeFromAngle, without the rounding; 06:00 maps back to angle 0.
		return MILLIS_TO_DEGREES*(float) time -90f;
	}

	
	public String getClockText(float angle) {
		// Same conversion as getTimeFromAngle but in double. Angle 1 gives 91 × 240,000 =
		// 21,840,000 ms, or 06:04, which rounds down to 06:00.
		double g = ((angle+90f) * (double) DEGREES_TO_MILLIS);
		Date time = new Date((long) (g - (g%TimeUnit.MINUTES.toMillis(5))));
		return timeFormat.format(time);
	}

	
	public int getRadius() {
		return clockFace.getRadius();
	}

	
	public void hideSwitchProgress() {
		// The switch and progress bar swap visibility; showSwitchProgress does the reverse.
		switchControl.setVisibility(VISIBLE);
		switchProgressBar.setVisibility(GONE);
	}

	
	public void setCheckSwitch(boolean isChecked) {
		switchControl.setChecked(isChecked);
	}

	
	public void setClock(float angle) {
		timeView.setText(getClockText(angle));
	}

	
	public void setClockRadius(int radius) {
		// Skips the re-layout when the radius is unchanged. clockRadius starts at 0, so the first
		// non-zero call always applies.
		if(clockRadius == radius) return;
		clockRadius = radius;
		clockFace.setRadius(radius);
		// The panel becomes the square inscribed in the circle, with side radius × √2. For
		// example, radius 100 gives 141.
		controlView.getLayoutParams().width = controlView.getLayoutParams().height = (int) (radius*Math.sqrt(2));
		((LayoutParams) controlView.getLayoutParams()).gravity = Gravity.CENTER;
		controlView.requestLayout();
		clockFace.requestLayout();
	}

	
	/**
	 * Sets whether updateCurrentTime writes to the time text; enabling it also shows the stored
	 * time at once.
	 */
	public void setCurrentTime(boolean isEnable) {
		autoUpdate = isEnable;
		if (isEnable) timeView.setText(timeFormat.format(currentTime));
	}

	
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		switchControl.setOnCheckedChangeListener(checkedChangeListener);
	}

	
	public void setStatus(String status) {
		statusView.setText(status);
	}

	
	public void setStatusColor(int resId) {
		statusView.setTextColor(ContextCompat.getColor(getContext(), resId));
	}

	
	public void showSwitchProgress() {
		switchControl.setVisibility(GONE);
		switchProgressBar.setVisibility(VISIBLE);
	}

	
	public void updateCurrentTime() {
		Calendar now = Calendar.getInstance();
		// Only the local hour, minute and second are kept, as milliseconds since midnight, and the
		// date is dropped. For example, 14:30:00 gives 52,200,000.
		currentTime.setTime(TimeUnit.HOURS.toMillis(now.get(Calendar.HOUR_OF_DAY))+TimeUnit.MINUTES.toMillis(now.get(Calendar.MINUTE))+TimeUnit.SECONDS.toMillis(now.get(Calendar.SECOND)));
		if (autoUpdate)
			timeView.setText(timeFormat.format(currentTime));
		// Adding 90 undoes the offset in getAngleFromTime and gives the face its top-based angle.
		// For example, 14:30 becomes 217.5, which lies in the slot at 210, the 14 position.
		clockFace.setCurrentTime(getAngleFromCurrentTime() + 90);
	}

	
	public ClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews(context, attrs);
	}

	
	public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupViews(context, attrs);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public ClockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setupViews(context, attrs);
	}


}
