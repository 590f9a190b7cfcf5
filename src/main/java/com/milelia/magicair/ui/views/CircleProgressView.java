/*
 * Draws a circular progress ring as a square ViewGroup that can hold at most one centred child.
 * Progress is an arc starting at the top and sweeping clockwise over a background circle. It is
 * coloured by a start-to-end gradient or by sorted colour points. With animation, each onDraw
 * moves the drawn value one step toward the target and posts another frame until they match.
 * onMeasure sets the arc rectangle that onDraw uses, so drawing relies on a measure pass having
 * run.
 */
package com.milelia.magicair.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CircleProgressView extends ViewGroup {

    private int bgProgressColor;

    private Paint progressPaint,
            bgPaint,
            capPaint;
    private int progressWidth;

    private Path arcPath;

    private RectF arcRect;

    private int startColor,
            endColor;
    // The drawn fraction in onDraw is currentProgress divided by this value.
    private float max = 50f;
    @InjectSavedState
    private float currentProgress = 0f;
    private float min = 0f,
            animationFrames = 80f;
    // The amount currentProgress moves per frame, which is (max - min) / animationFrames. The
    // defaults give 50 / 80 = 0.625.
    private float progressStep;
    // The animation direction, fixed when setProgress is called with nice set to true.
    private boolean increasing;
    // The target value that the animation moves toward.
    private float progress;

    public CircleProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    // With no colour points, this blends linearly from startColor to endColor. With points, it
    // takes the first point at or above percent, or else the last point, and divides percent by
    // that point. It then blends from the previous point's colour, or from the first point's
    // colour at index 0, to that point's colour. With points (0.5, A) and (1.0, B), percent 0.75
    // blends A to B at 0.75, and percent 0.25 becomes 0.5 between A and A, which gives A.
    private int colorAt(float percent) {
        if (colorPoints == null) {
            return interpolateColor(startColor, endColor, percent);
        } else {
            int max = 0,
                    min = colorPoints.get(0).color;
            for (int i = 0; i < colorPoints.size(); i++) {
                ColorPoint colorPoint = colorPoints.get(i);
                if (colorPoint.point >= percent || i == colorPoints.size() - 1) {
                    max = colorPoint.color;
                    percent /= colorPoint.point;
                    // A point at 0 with percent 0 gives 0/0 = NaN, which is reset to 0.
                    if (Float.isNaN(percent)) percent = 0f;
                    if (i > 0) {
                        min = colorPoints.get(i - 1).color;
                    }
                    break;
                }
            }
            return interpolateColor(min, max, percent);
        }
    }

    // Blends each ARGB channel on its own as c0 * (1 - p) + c1 * p, truncated. For example,
    // channels 0 and 255 at p = 0.5 give 127. The unsigned shift keeps alpha from 0 to 255,
    // because a masked high alpha makes the int negative.
    private int interpolateColor(int color0, int color1, float percent) {
        float percent2 = (1 - percent);
        int a = (int) Math.abs(((color0 & 0xff000000) >>> 24) * percent2 + ((color1 & 0xff000000) >>> 24) * percent);
        int r = (int) Math.abs(((color0 & 0x00ff0000) >>> 16) * percent2 + ((color1 & 0x00ff0000) >>> 16) * percent);
        int g = (int) Math.abs(((color0 & 0x0000ff00) >>> 8) * percent2 + ((color1 & 0x0000ff00) >>> 8) * percent);
        int b = (int) Math.abs((color0 & 0x000000ff) * percent2 + (color1 & 0x000000ff) * percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    // Angles are in degrees, with 0 pointing along +x. Screen y grows downward, so -90 is the top:
    // origin (100, 100), radius 90 and angle -90 give (100, 10).
    private Point pointOnCircle(int originX, int originY, int radius, float angle) {
        Point point = new Point();
        int x = (int) Math.round(originX + radius * Math.cos(angle * Math.PI / 180)),
                y = (int) Math.round(originY + radius * Math.sin(angle * Math.PI / 180));
        point.x = x;
        point.y = y;
        return point;
    }

    // When animationFrames is 0, the step becomes infinite, so the clamp in onDraw jumps to the
    // target in one frame.
    private void updateProgressStep() {
        progressStep = (max - min) / animationFrames;
    }

    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default, so without this the ring would never be drawn.
        setWillNotDraw(false);
        arcRect = new RectF();
        progressWidth = (int) Dimens.dpToPx(6, getContext());
        startColor = 0xffb9f6ca;
        endColor = 0xff00c853;
        bgProgressColor = 0xffebebeb;
        if (attrs != null) {
            TypedArray a = null;
            try {
                // Attributes are read by position in the CircleProgressView styleable, so these
                // indexes must follow the order of its declared attributes.
                a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
                startColor = a.getColor(2, startColor);
                // the end color falls back to the start color
                endColor = a.getColor(0, startColor);
                bgProgressColor = a.getColor(1, bgProgressColor);
                progressWidth = (int) a.getDimension(8, progressWidth);
                animationFrames = a.getFloat(4, animationFrames);
                // Both the target and the drawn value start from the XML value, so nothing
                // animates on the first draw.
                progress = currentProgress = a.getFloat(7, currentProgress);
                max = a.getFloat(5, max);
                min = a.getFloat(6, min);
            } finally {
                if (a != null) a.recycle();
            }
        }
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressWidth);
        // STROKE draws only an outline of progressWidth, both for the arc and for the background
        // circle; capPaint keeps the default fill style and so draws solid dots.
        progressPaint.setStyle(Paint.Style.STROKE);

        capPaint = new Paint();
        capPaint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgProgressColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(progressWidth);
        arcPath = new Path();
        updateProgressStep();
    }

    public float getAnimationFrames() {
        return animationFrames;
    }

    public int getBgProgressColor() {
        return bgProgressColor;
    }

    @ColorInt
    public int getEndColor() {
        return endColor;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    @ColorInt
    public int getStartColor() {
        return startColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke sits centred on the path, so half the width minus half the stroke keeps the
        // ring inside the view. For example, width 300 and stroke 18 give cx 150 and radius 141.
        int cx = getWidth() / 2,
                radius = cx - progressWidth / 2,
                cy = getWidth() / 2;
        // A drawn value of 25 with max 50 gives percent 0.5 and a 180-degree sweep from the top.
        float percent = currentProgress / max,
                angle = 360 * percent;
        int color = colorAt(percent);
        progressPaint.setColor(color);
        capPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, bgPaint);
        arcPath.reset();
        arcPath.addArc(arcRect, -90, angle);
        Point point = pointOnCircle(cx, cx, radius, -90 + angle);
        canvas.drawPath(arcPath, progressPaint);
        // Round caps are drawn only for a partial arc: one at the moving end and one at the top
        // start point (cx, half stroke). An empty or full ring gets no caps.
        if (angle > 0 && angle < 360) {
            canvas.drawCircle(point.x, point.y, progressWidth / 2, capPaint);
            canvas.drawCircle(cx, progressWidth / 2, progressWidth / 2, capPaint);
        }
        // Each frame moves one step in the chosen direction and clamps any overshoot to the
        // target. It then asks for the next animation frame, so the loop stops once the two values
        // are equal. With step 0.625 from 0 to 1, the value goes to 0.625, then 1.25, which is
        // clamped to 1.
        if (currentProgress != progress) {
            currentProgress += increasing ? progressStep : -progressStep;
            if ((currentProgress > progress && increasing) || (currentProgress < progress && !increasing)) {
                currentProgress = progress;
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onMeasure always reports equal width and height, so the centre of the width serves for
        // both axes when centring the child.
        if (getChildCount() == 1) {
            View view = getChildAt(0);
            int cy = view.getMeasuredHeight() / 2,
                    cx = view.getMeasuredWidth() / 2;
            int cX = getWidth() / 2;
            view.layout(cX - cx, cX - cy, cX + cx, cX + cy);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // More than one child is rejected, because measure and layout handle only one centred
        // child.
        if (getChildCount() > 1) {
            throw new RuntimeException("Must be 0 or 1 child");
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec),
                heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int size = -1,
                len = -1;
        // When both sides are exact and differ, the width wins, so 200 x 300 becomes 200 x 200.
        if (widthMode == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(widthMeasureSpec);
            len = size;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            len = MeasureSpec.getSize(heightMeasureSpec);
            if (size == -1) {
                size = len;
            } else {
                if (size != len) {
                    len = size;
                }
            }
        }

        int pw2 = progressWidth * 2;
        int pl = getPaddingLeft() + getPaddingRight(),
                pt = getPaddingTop() + getPaddingBottom();
        // With neither side exact, an empty view is 300 px square. Otherwise the child is measured
        // with the incoming specs and grown by padding plus two stroke widths, and the larger side
        // is used for both. For example, a child of 100 x 60 with no padding and stroke 6 gives
        // 112 x 72, which becomes 112 x 112.
        if (size == -1 && len == -1) {
            if (getChildCount() == 0) {
                size = 300;
                len = 300;
            } else {
                View view = getChildAt(0);
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                len = view.getMeasuredHeight();
                int size2 = view.getMeasuredWidth();
                size = size2 + pl + pw2;
                len += pt + pw2;
                if (size < len) {
                    size = len;
                } else {
                    len = size;
                }
            }

        } else {
            // With a fixed size, the child's spec follows its layout params. A fixed size stays
            // exact, MATCH_PARENT gets exactly the inner space, and anything else gets at most the
            // inner space. The inner space is size minus padding minus two strokes.
            if (getChildCount() == 1) {
                View view = getChildAt(0);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int widthSpec;
                if (lp.width >= 0) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
                } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(size - pl - pw2, View.MeasureSpec.EXACTLY);
                } else {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(size - pl - pw2, View.MeasureSpec.AT_MOST);
                }
                int heightSpec;
                if (lp.height >= 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
                } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    heightSpec = MeasureSpec.makeMeasureSpec(len - pt - pw2, View.MeasureSpec.EXACTLY);
                } else {
                    heightSpec = MeasureSpec.makeMeasureSpec(len - pt - pw2, View.MeasureSpec.AT_MOST);
                }
                view.measure(widthSpec, heightSpec);
            }
        }
        // The arc rectangle is the square inset by half a stroke, matching the radius used in
        // onDraw. For example, size 300 and stroke 18 give 9 to 291 on both axes.
        int radius = size / 2,
                init = radius - progressWidth / 2;
        arcRect.set(radius - init, radius - init, radius + init, radius + init);
        setMeasuredDimension(size, len);
    }

    public void setAnimationFrames(float animationFrames) {
        this.animationFrames = animationFrames;
        updateProgressStep();
    }

    public void setBgProgressColor(int bgProgressColor) {
        this.bgProgressColor = bgProgressColor;
        bgPaint.setColor(bgProgressColor);
        invalidate();
    }

    private List<ColorPoint> colorPoints;

    // The points are sorted ascending by point, as the search in colorAt needs. The list is backed
    // by the given array, so an array passed in explicitly is reordered too.
    public void setColorPoints(ColorPoint... cps) {
        this.colorPoints = Arrays.asList(cps);
        Collections.sort(this.colorPoints);
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        updateProgressStep();
    }

    public void setMin(float min) {
        this.min = min;
        updateProgressStep();
    }

    // With nice set, an unchanged target snaps the drawn value to it. Otherwise the direction is
    // chosen against the current drawn value, and onDraw animates toward the target. Without nice,
    // both values jump at once.
    public void setProgress(float progress, boolean nice) {
        if (nice) {
            if (this.progress == progress) currentProgress = progress;
            this.progress = progress;
            increasing = progress > currentProgress;
        } else {
            currentProgress = progress;
            this.progress = progress;
        }
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        progressPaint.setStrokeWidth(progressWidth);
        bgPaint.setStrokeWidth(progressWidth);
        // The stroke width feeds the arc rectangle and the child's measure specs, and both are
        // computed in onMeasure.
        requestLayout();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    // A colour stop whose point is a fraction of max, compared with the drawn fraction. Stops are
    // ordered by point.
    public static class ColorPoint implements Comparable<ColorPoint> {
        public final float point;
        public final int color;

        public ColorPoint(float point, int color) {
            this.point = point;
            this.color = color;
        }

        @Override
        public int compareTo(@NonNull ColorPoint other) {
            return Float.compare(point, other.point);
        }
    }
}
