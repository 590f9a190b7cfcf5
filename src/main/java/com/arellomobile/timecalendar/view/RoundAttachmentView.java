/*
 * Draws a round pie chart whose slices are bounded by draggable pins on the rim. Each slice is a
 * Segment kept in a sorted map, paired with the PinDrawable that marks its end angle. addSegment
 * and touch drags feed insertPin, which merges neighbouring segments of the same type. Removals
 * run through removePin and deletePin, with an optional PinAnimator fade. onDraw walks the map
 * from the largest key down, filling each slice between consecutive end angles and closing the
 * circle with a wrap-around slice. An OnPinChangeListener hears about selection, moves, updates
 * and removals.
 */
package com.arellomobile.timecalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.arellomobile.timecalendar.animator.BiConsumer;
import com.arellomobile.timecalendar.animator.PinAnimator;
import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Arc;
import com.arellomobile.timecalendar.model.Pin;
import com.arellomobile.timecalendar.model.Segment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/**
 * Touch handling has two modes. A long press on a pin selects it and removes it, while a
 * press-and-drag moves it around the rim. While a long-press selection is active, drag handling is
 * suppressed.
 */
public class RoundAttachmentView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF arcBounds = new RectF();
    // for correct iteration
    private TreeMap<Segment, PinDrawable> pinMap = new TreeMap<>();

    /**
     * Reused shape that keeps the slice most recently set in onDraw, so the next step can repaint
     * that slice during fade animations.
     */
    private final Arc arc = new Arc();

    /**
     * Pin radius derived from the view radius in setRadius; it also sets the measured size and the
     * centre offset.
     */
    private int attachmentRadius;
    private int radius;

    private final PointF center = new PointF();

    private Rect clipBounds = new Rect();

    private GestureDetector gestureDetector;
    /**
     * Distance from the centre to the inner edge. Every pin's arrow length is set to radius minus
     * this value.
     */
    private float innerRadius;

    private boolean enabled = true;
    private OnPinChangeListener pinChangeListener;
    private PinAnimator pinAnimator;

    /**
     * Set by a long press and cleared on ACTION_UP. While it is non-null, ACTION_MOVE never drags
     * and onTouchEvent keeps claiming events.
     */
    private Segment selectedSegment;

    public RoundAttachmentView(Context context) {
        super(context);
        initGesture(context, null);
    }

    public RoundAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture(context, attrs);
    }

    public RoundAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundAttachmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGesture(context, attrs);
    }

    /**
     * Walks keys from the largest down while they end above the new segment, and queues any of
     * them that repeat the type of the key visited just after them. It stops at the first key
     * ending at or below the new one, which becomes needCompare. If no key ends above the new one,
     * last becomes the smallest key, which is the neighbour across the 0/360 wrap.
     */
    private void insertPin(final Segment segment, final PinDrawable pin, boolean animate, boolean forcePut) {
        // remove item before current if they are same type
        Segment last = null;
        List<Segment> prepareToDelete = new ArrayList<>();
        Segment needCompare = null;
        for (Segment current : pinMap.descendingKeySet()) {
            if (segment.getEndAngle() < current.getEndAngle()) {
                if (last != null && last.hasSameType(current)) {
                    prepareToDelete.add(last);
                }
                last = current;
            } else {
                needCompare = current;
                break;
            }
        }

        for (Segment needToDelete : prepareToDelete) {
            removePin(needToDelete, pinMap.get(needToDelete), animate);
        }

        if (last == null) {
            Iterator<Segment> iterator = pinMap.keySet().iterator();
            if (iterator.hasNext()) {
                last = iterator.next();
            }
        }

        // A same-typed upper neighbour is replaced by the new segment unless forcePut is set. If
        // the lower neighbour needCompare has the same type, the new pin is not stored at all, so
        // a run of equal types keeps one boundary.
        if (last != null && last.hasSameType(segment) && !forcePut) {
            removePin(last, pinMap.get(last), animate);
            putPin(segment, pin, animate);
        } else if (needCompare == null || !needCompare.hasSameType(segment)) {
            putPin(segment, pin, animate);
        }
        // forcePut (addSegment's skipCheck) also skips the whole-map merge pass.
        if (!forcePut) checkMap();
    }

    /**
     * The pin is stored at once; the animator only drives the segment's alpha toward 1, repainting
     * on each step.
     */
    private void putPin(Segment segment, PinDrawable pin, boolean animate) {
        pinMap.put(segment, pin);
        if (animate && pinAnimator != null) {
            pinAnimator.animateAddPin(pin, segment, new BiConsumer<Segment, Float>() {
                @Override
                public void accept(Segment segment, Float value) {
                    segment.setAlpha(value);
                    invalidate();
                }
            });
        }
    }

    /**
     * The pin's angle is the segment's end angle. fingerPoint is passed in because callers use raw
     * screen, view-local or null coordinates.
     */
    private Pin buildPin(PinDrawable pinDrawable, Segment segment, PointF fingerPoint) {
        return Pin.builder()
                .setColor(segment.getColor())
                .setFingerPoint(fingerPoint)
                .setTitle(segment.getTitle())
                .setTag(segment.getTag())
                .setIcon(pinDrawable.getIcon())
                .setAngle(segment.getEndAngle())
                .setType(segment.getType())
                .build();
    }

    /**
     * Only long presses are handled here; plain presses and drags are handled in onTouchEvent. The
     * attrs argument is not read.
     */
    private void initGesture(Context context, AttributeSet attrs) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (!enabled) {
                    return;
                }
                for (Entry<Segment, PinDrawable> entry : pinMap.entrySet()) {
                    PinDrawable pin = entry.getValue();

                    // Entries are tested in ascending key order, so where pin rectangles overlap,
                    // the pin with the smaller key wins.
                    if (pin.contentRect().contains((int) e.getX(), (int) e.getY())) {
                        selectedSegment = entry.getKey();
                        removeWithNeighbor(selectedSegment);
                        invalidate();

                        if (pinChangeListener != null) {
                            // Raw screen coordinates, unlike pinMoved and pinUpdated, which report
                            // view-local coordinates.
                            PointF fingerPoint = new PointF(e.getRawX(), e.getRawY());
                            pinChangeListener.pinSelected(buildPin(pin, selectedSegment, fingerPoint));
                        }

                        break;
                    }
                }
            }
        });
    }

    /**
     * Removes a segment, and also the key just above it in descending order if that key's type
     * matches the key just below, so two same-typed slices do not end up adjacent. For example,
     * with descending keys A, S, B where A and B share a type, removing S also removes A.
     */
    private void removeWithNeighbor(Segment segment) {
        Iterator<Segment> reverseIterator = pinMap.descendingKeySet().iterator();
        Segment nextSegment = null;
        Segment beforeSegment = null;
        while (reverseIterator.hasNext()) {
            Segment segmentInMap = reverseIterator.next();
            if (segmentInMap.equals(segment)) {
                // Captures the neighbour below before removal, because removePin may take the key
                // out of the map at once when there is no animator.
                if (reverseIterator.hasNext()) {
                    nextSegment = reverseIterator.next();
                }

                removePin(segment, pinMap.get(segment), true);
                break;
            } else {
                beforeSegment = segmentInMap;
            }
        }

        if (beforeSegment != null && beforeSegment.hasSameType(nextSegment)) {
            removePin(beforeSegment, pinMap.get(beforeSegment), true);
        }
        checkMap();
    }

    /**
     * The removed flag is set immediately, so checkMap and onDraw treat the segment as gone while
     * it is still fading. With an animator, the entry leaves the map only when the animated value
     * reaches 1.
     */
    private void removePin(final Segment segment, final PinDrawable pin, boolean animate) {
        segment.setRemoved(true);
        if (pinAnimator != null && animate) {
            pinAnimator.animateRemovePin(pin, segment, new BiConsumer<Segment, Float>() {
                @Override
                public void accept(Segment segment, Float value) {
                    segment.setAlpha(1 - value);
                    if (value == 1) {
                        deletePin(segment);
                    }
                    invalidate();
                }
            });
        } else {
            deletePin(segment);
        }
    }

    /**
     * Only a removal that actually found an entry is reported, so a repeated delete of the same
     * segment notifies once.
     */
    private void deletePin(Segment segment) {
        Log.d("RoundAttachmentView", "removeSegment " + segment.getEndAngle());
        PinDrawable previousPin = pinMap.remove(segment);
        if (previousPin != null && pinChangeListener != null) {
            pinChangeListener.pinRemoved(buildPin(previousPin, segment, null));
        }
    }

    /**
     * Pin and segment under the finger since ACTION_DOWN; both are cleared when a drag ends on
     * ACTION_UP.
     */
    private PinDrawable draggedPin;
    private Segment draggedSegment;

    private void updateDragPosition(MotionEvent event) {
        // The key leaves the sorted map before its angle changes, and callers put it back, so it
        // is re-sorted at its new position.
        pinMap.remove(draggedSegment);
        PointF fingerPoint = new PointF(event.getX(), event.getY());
        draggedPin.setFingerPoint(fingerPoint);
        // The drawable's radian angle is converted back to the segment's degrees with the sign
        // flipped; for example, -π/2 rad gives 90.
        draggedSegment.setStartPositionAngle((float) -Math.toDegrees(draggedPin.getAngle()));
    }

    /**
     * Builds the pin's drawable from the current radius, inner radius and centre, so those should
     * be set before pins are added. The Pin's icon and colour are resource ids resolved through
     * ContextCompat.
     */
    public void addSegment(Pin pin, boolean needInvalidate, boolean skipCheck) {
        PinDrawable pinDrawable = new PinDrawable(ContextCompat.getDrawable(getContext(), pin.getIcon()), pin.getIcon());
        pinDrawable.setArrowSize(radius - innerRadius);
        pinDrawable.setOuterRadius(radius);
        pinDrawable.setColor(ContextCompat.getColor(getContext(), pin.getColor()));
        pinDrawable.setRadius(attachmentRadius);
        pinDrawable.setOuterCenterPoint(new PointF(center.x, center.y));

        // A finger point of (-1, -1) counts as absent, so the pin is then placed by angle; for
        // example, angle 90 becomes -π/2 rad on the drawable.
        if (pin.getFingerPoint() != null && (pin.getFingerPoint().x != -1 || pin.getFingerPoint().y != -1)) {
            pinDrawable.setFingerPoint(pin.getFingerPoint());
        } else {
            pinDrawable.setAngle(-Math.toRadians(pin.getAngle()));
        }

        //CCW rotation, clockwise roation need positive value
        Segment segment = new Segment(pin.getType(), pin.getColor(), -(float) Math.toDegrees(pinDrawable.getAngle()), pin.getTitle());
        // Writes back the angle as actually stored, so the caller's Pin matches the segment and
        // later samePins checks.
        pin.setAngle(segment.getEndAngle());
        segment.setTag(pin.getTag());
        // Animated insert; skipCheck becomes forcePut, which disables same-type merging.
        insertPin(segment, pinDrawable, true, skipCheck);

        if (needInvalidate) invalidate();
    }

    /**
     * In ascending order, skipping segments already marked removed, it drops each entry whose type
     * equals the previous live entry, so a run of equal types keeps only its first key. Entries
     * dropped this way leave silently, while the wrap-around case goes through deletePin and
     * notifies the listener.
     */
    public void checkMap() {
        Segment first = null;
        Segment last = null;
        for (Iterator<Entry<Segment, PinDrawable>> iterator = pinMap.entrySet().iterator(); iterator.hasNext(); ) {
            Entry<Segment, PinDrawable> next = iterator.next();
            if (next.getKey().isRemoved()) {
                continue;
            }
            if (first == null) {
                first = next.getKey();
            } else if (last.hasSameType(next.getKey())) {
                iterator.remove();
            }
            last = next.getKey();
        }
        // the circle closes: first and last neighbours must not share a type
        if (first != null && !first.equals(last) && first.hasSameType(last)) {
            deletePin(first);
        }
    }

    public int getAttachmentRadius() {
        return attachmentRadius;
    }

    public PointF getCenter() {
        return center;
    }

    public int getCount() {
        return pinMap.size();
    }

    /**
     * Finds the slice containing an angle in the same frame as the end angles. With descending
     * ends 300, 200, 100, an angle of 250 lies between 300 and 200 and returns the pin of 200. An
     * angle of 50 fits no pair, so it returns the largest key, 300, which owns the wrap-around
     * slice.
     */
    @Nullable
    public Pin getPin(double angle) {
        if (pinMap.isEmpty()) {
            return null;
        }

        Segment first = null;
        Segment last = null;
        for (Segment current : pinMap.descendingKeySet()) {
            if (first == null) {
                first = current;
            }
            // Strict comparisons: an angle exactly on a boundary matches no pair and falls through
            // to the largest key.
            if (last != null && angle < last.getEndAngle() && angle > current.getEndAngle()) {
                PinDrawable pinDrawable = pinMap.get(current);
                if (pinDrawable != null) {
                    return buildPin(pinDrawable, current, pinDrawable.getFingerPoint());
                }
                return null;
            }
            last = current;
        }
        PinDrawable pinDrawable = pinMap.get(first);
        if (pinDrawable != null) {
            return buildPin(pinDrawable, first, pinDrawable.getFingerPoint());
        }
        return null;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(clipBounds);
        // When the clip centre moves in both x and y, the view re-centres all pins and asks for
        // layout, skipping this frame's drawing.
        if (center.x != clipBounds.centerX() && center.y != clipBounds.centerY()) {
            updateCenter(clipBounds.centerX(), clipBounds.centerY());
            requestLayout();
            return;
        }

        if (pinMap.isEmpty()) {
            return;
        }

        Segment first = null;
        Segment last = null;
        Segment lastRemoved = null;
        // Each slice runs from the larger end angle down to the smaller one and takes the smaller
        // key's colour, matching getPin. Here lastRemoved ends up holding the second-largest key,
        // whatever its removed flag.
        for (Segment current : pinMap.descendingKeySet()) {
            if (first == null) {
                first = current;
            }
            if (last != null) {
                if (lastRemoved == null) {
                    lastRemoved = current;
                }
                int color = ContextCompat.getColor(getContext(), current.getColor());
                paint.setColor(color);
                // animation
                if (last.getAlpha() != 1) {
                    Log.d("RoundAttachmentView", "onDraw " + last.getAlpha());
                    // While last is fading, the slice kept in arc from the previous step is
                    // repainted with this slice's colour at opacity 1 minus last's alpha. This is
                    // skipped when both segments are marked removed.
                    if (!last.isRemoved() || !current.isRemoved()) {
                        arc.setColor(color);
                        arc.setAlpha(1 - last.getAlpha());
                        arc.draw(canvas, paint);
                    }
                }
                canvas.drawArc(arcBounds, last.getEndAngle(), current.getEndAngle() - last.getEndAngle(), true, paint);
                // Stores this slice so the next step's fade repaint can reuse it.
                arc.set(arcBounds, last.getEndAngle(), current.getEndAngle() - last.getEndAngle(), true);
            }
            last = current;
        }

        if (first == null) {
            return;
        }

        arc.setColor(ContextCompat.getColor(getContext(), first.getColor()));
        if (!last.equals(first) && last.getAlpha() != 1) {
            arc.setAlpha(1 - last.getAlpha());
            arc.draw(canvas, paint);
        }
        // The wrap slice runs from the largest end past 360 to the smallest. With ends 300 and
        // 100, it starts at 300 and sweeps 160. With one segment, the sweep is a full 360.
        arc.set(arcBounds, first.getEndAngle(), last.getEndAngle() + 360 - first.getEndAngle(), true);

        // The wrap slice is painted fully opaque in first's colour when the boundary segments are
        // being removed. Otherwise it is first painted in the second-largest key's colour, and
        // then first's colour is laid over it at first's own alpha.
        if ((last.isRemoved() && first.isRemoved()) || (lastRemoved != null && lastRemoved.isRemoved() && first.isRemoved())) {
            arc.setAlpha(1);
        } else {
            if (first.getAlpha() != -1) {
                if (lastRemoved != null) {
                    arc.setColor(ContextCompat.getColor(getContext(), lastRemoved.getColor()));
                    arc.setAlpha(1);
                    arc.draw(canvas, paint);
                }
                arc.setColor(ContextCompat.getColor(getContext(), first.getColor()));
            }

            arc.setAlpha(first.getAlpha());
        }
        arc.draw(canvas, paint);

        // Pins are drawn after every slice so they stay on top.
        for (PinDrawable pinDrawable : pinMap.values()) {
            pinDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored. The size fits the circle plus two pin radii on each side; for
        // example, r=100 and a=20 give 280.
        int size = radius * 2 + attachmentRadius * 4;
        this.setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        Log.d("RoundAttachmentView", "onTouchEvent " + event.getAction());
        // The gesture detector must see every event, including ACTION_DOWN, for long presses to be
        // detected.
        if (gestureDetector.onTouchEvent(event)) return true;
        Log.d("RoundAttachmentView", "onTouchEvent2");

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (selectedSegment == null && draggedPin != null) {
                    updateDragPosition(event);
                    // Put back under the segment's new angle after updateDragPosition took it out.
                    pinMap.put(draggedSegment, draggedPin);

                    if (pinChangeListener != null) {
                        PointF fingerPoint = new PointF(event.getX(), event.getY());
                        pinChangeListener.pinMoved(buildPin(draggedPin, draggedSegment, fingerPoint));
                    }

                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reported on every ACTION_UP, even when no drag was in progress.
                if (pinChangeListener != null) {
                    pinChangeListener.stopMoving();
                }
                if (selectedSegment == null && draggedSegment != null) {
                    updateDragPosition(event);
                    // Unlike the MOVE path, the drop goes through insertPin without forcePut, so
                    // same-typed neighbours merge and checkMap runs.
                    insertPin(draggedSegment, draggedPin, false, false);

                    if (pinChangeListener != null) {
                        PointF fingerPoint = new PointF(event.getX(), event.getY());
                        pinChangeListener.pinUpdated(buildPin(draggedPin, draggedSegment, fingerPoint));
                    }

                    draggedPin = null;
                    draggedSegment = null;

                    invalidate();
                    return true;
                }
                selectedSegment = null;
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on a hit claims the gesture, so later MOVE and UP events reach
                // this view.
                for (Entry<Segment, PinDrawable> entry : pinMap.entrySet()) {
                    if (entry.getValue().contentRect().contains((int) event.getX(), (int) event.getY())) {
                        draggedPin = entry.getValue();
                        draggedSegment = entry.getKey();

                        if (pinChangeListener != null) {
                            pinChangeListener.startMoving();
                        }

                        return true;
                    }
                }
                break;
        }

        // Keeps claiming events while a long-press selection is active; otherwise the default View
        // handling decides.
        boolean result = selectedSegment != null || super.onTouchEvent(event);

        Log.d("RoundAttachmentView", "onTouchEvent " + result);
        return result;
    }

    public void removeSegments() {
        // Clears the map without listener callbacks or a redraw.
        pinMap.clear();
    }

    /**
     * Sizes must match, and every stored segment needs some pin with an equal angle, colour, title
     * and type.
     */
    public boolean samePins(List<Pin> pins) {
        boolean sameSize = pinMap.size() == pins.size();
        if (!sameSize) {
            return false;
        }
        for (Segment segment : pinMap.keySet()) {
            boolean contains = false;
            for (Pin pin : pins) {
                if (sameAngle(pin.getAngle(), segment.getEndAngle()) && segment.getColor() == pin.getColor() && segment.getTitle().equals(pin.getTitle()) && segment.getType().equals(pin.getType())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                return false;
            }
        }
        return true;
    }

    /**
     * Negative angles are shifted once by 360, so -90 equals 270. The result uses exact float
     * equality.
     */
    private boolean sameAngle(float current, float newAngle) {
        if (current < 0) {
            current += 360;
        }
        if (newAngle < 0) {
            newAngle += 360;
        }
        return current == newAngle;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Updates existing pins only; pins added later read innerRadius in addSegment. No redraw is
     * requested.
     */
    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;

        for (PinDrawable pin : pinMap.values()) {
            pin.setArrowSize(radius - innerRadius);
        }
    }

    public void setPinAnimator(PinAnimator pinAnimator) {
        this.pinAnimator = pinAnimator;
    }

    public void setPinChangeListener(OnPinChangeListener pinClickListener) {
        this.pinChangeListener = pinClickListener;
    }

    public void setRadius(float radius) {
        // A fractional radius never equals the int field, so such calls always recompute.
        if (radius == this.radius) {
            return;
        }
        this.radius = (int) radius;

        attachmentRadius = (int) PinDrawable.getRadius(radius);
        // Holds half the measured size (radius + 2a), so the centre sits in the middle of the
        // square from onMeasure.
        int size = (int) (radius + attachmentRadius * 2);
        updateCenter(size, size);
    }

    /**
     * Moves every pin to the new centre and radius and rederives each segment's angle from its
     * drawable. The map is then rebuilt because keys changed while inside it.
     */
    protected void updateCenter(int x, int y) {
        center.set(x, y);
        arcBounds.set(x - radius, y - radius, x + radius, y + radius);
        // Entries are copied out in their current order, and after clear() they are reinserted,
        // which lets the sorted map place each updated key afresh.
        Map<Segment, PinDrawable> replacePinMap = new LinkedHashMap<>();

        for (Entry<Segment, PinDrawable> entry : pinMap.entrySet()) {
            PinDrawable pinDrawable = entry.getValue();
            pinDrawable.setOuterRadius(radius);
            pinDrawable.setOuterCenterPoint(new PointF(x, y));
            pinDrawable.setArrowSize(radius - innerRadius);
            pinDrawable.invalidateSelf();

            Segment segment = entry.getKey();
            segment.setStartPositionAngle((float) -Math.toDegrees(pinDrawable.getAngle()));

            replacePinMap.put(segment, pinDrawable);
        }
        pinMap.clear();
        pinMap.putAll(replacePinMap);
    }

    /**
     * pinSelected receives raw screen coordinates, pinMoved and pinUpdated receive view
     * coordinates, and pinRemoved receives a pin with no finger point.
     */
    public interface OnPinChangeListener {
        void pinRemoved(Pin pin);

        void pinSelected(Pin pin);

        void pinMoved(Pin pin);

        void pinUpdated(Pin pin);

        void stopMoving();

        void startMoving();
    }
}
