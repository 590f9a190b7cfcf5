/*
 * Robolectric checks of the clock calendar screen, each starting its own MainActivity and idling
 * the main looper before reading views. They cover four things: the pin list shows pin drawables
 * and a long press lifts a pin into the root layout, the ring is centred on the clock, the clock
 * face sizes itself for its hour labels, and the calendar survives being removed and added again.
 * No state is shared between the tests.
 */
package com.arellomobile.timecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.view.ClockFaceView;
import com.arellomobile.timecalendar.view.TimeCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsClockAndPinsAndLongPressMovesThePin() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling runs the layout and adapter work the activity posted, so the RecyclerView has
		// children and the root has a size before anything is read.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup root = activity.findViewById(R.id.activity_main);
		RecyclerView pins = activity.findViewById(R.id.activity_main_pinsRecyclerView);
		TimeCalendarView calendar = activity.findViewById(R.id.activity_main_timeCalendarView);
		assertTrue(pins.getChildCount() > 0);
		assertTrue(((ImageView) pins.getChildAt(0)).getDrawable() instanceof PinDrawable);

		// The bitmap is the root's size; drawing the calendar into it only has to run without
		// throwing, since nothing is asserted on the pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		calendar.draw(new Canvas(bitmap));

		int before = root.getChildCount();
		// The list must hold at least two pins, else getChildAt(1) gives null and the next line
		// throws.
		View second = pins.getChildAt(1);
		float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent, with no UP or CANCEL, so the pending long press is not called
		// off; idling the looper for the long-press timeout plus 100 ms lets it fire.
		pins.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		// The long press adds exactly one view to the root, after its existing children, so the
		// lifted pin is read at index before.
		assertEquals(before + 1, root.getChildCount());
		View moved = root.getChildAt(before);
		assertTrue(((ImageView) moved).getDrawable() instanceof PinDrawable);
	}

	@Test
	public void theRingIsAroundTheClock() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View ring = activity.findViewById(R.id.view_time_calendar_roundAttachmentView), clock = activity.findViewById(R.id.view_time_calendar_clockView);
		// Integer halves must match to the pixel, e.g. clock left 100 width 300 and ring left 50
		// width 400 both give a centre of 250.
		assertEquals(clock.getLeft() + clock.getWidth() / 2, ring.getLeft() + ring.getWidth() / 2);
		assertEquals(clock.getTop() + clock.getHeight() / 2, ring.getTop() + ring.getHeight() / 2);
	}

	/** The clock face makes room around its circle for the hour labels at their own text size. */
	@Test
	@Config(qualifiers = "xxhdpi")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theClockFaceMakesRoomForItsLabels() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ClockFaceView face = (ClockFaceView) ((ViewGroup) activity.findViewById(R.id.view_time_calendar_clockView)).getChildAt(0);
		Paint paint = new Paint();
		// The label is measured at the same dimension resource the clock face uses, so both sides
		// of the assertion round alike.
		paint.setTextSize(activity.getResources().getDimensionPixelSize(R.dimen.timeCalendar_clockFaceTextSize));
		Rect label = new Rect();
		// Only the first two characters of MAX_TEXT are measured; the expected width is the
		// diameter plus the label's larger side on each side, e.g. radius 300 and a label 40 by 30
		// give 600 + 80 = 680.
		paint.getTextBounds(ClockFaceView.MAX_TEXT, 0, 2, label);
		assertEquals(face.getRadius() * 2 + Math.max(label.width(), label.height()) * 2, face.getMeasuredWidth());
	}

	@Test
	public void theCalendarCanBeAttachedAgain() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TimeCalendarView calendar = activity.findViewById(R.id.activity_main_timeCalendarView);
		ViewGroup parent = (ViewGroup) calendar.getParent();
		int index = parent.indexOfChild(calendar);
		// Removing and adding at the same index detaches and reattaches the view; it must end up
		// attached to the window again.
		parent.removeView(calendar);
		parent.addView(calendar, index);
		assertTrue(calendar.isAttachedToWindow());
	}
}
