/*
 * Draws one pin as a filled circle with an icon inside, plus a 40-degree wedge in the pin's color,
 * outlined in white, whose apex lies just inside an outer circle and points toward the pin.
 * setFingerPoint turns the finger's direction from the outer center into angle. setAngle then
 * places the circle just outside the outer circle along that angle, and setArrow moves the wedge.
 * The visibility fraction scales the drawn radius and the alpha. setAngle, setCenterPoint,
 * setRadius, setOuterRadius and setVisibility all call updateBounds, which rebuilds the circle
 * path, icon bounds and contentBounds from center and scaledRadius.
 */
package com.arellomobile.timecalendar.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.timecalendar.model.Pin;

public class PinDrawable extends Drawable {
    private float radius;
    private float scaledRadius;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    @Nullable private PointF fingerPoint;
    private float outerRadius = 0;
    private final Rect contentBounds = new Rect();
    private PointF outerCenter = new PointF();
    /**
     * (-1, -1) means the center is not set yet; setRadius then moves it to (radius, radius).
     */
    private PointF center = new PointF(-1, -1);
    private boolean centered;
    private final RectF arcBounds = new RectF();
    private double angle;
    private float arrowSize;
    private final Drawable iconDrawable;
    private int color;
    private int iconPadding;
    private int icon = -1;
    private float visibility = 1;

    public Rect contentRect() {
        return contentBounds;
    }

    public PinDrawable(Drawable drawable) {
        // mutate stops the setAlpha calls here from changing other drawables loaded from the same
        // resource.
        iconDrawable = drawable.mutate();
        circlePaint.setStrokeWidth(2);
        circlePaint.setColor(Color.GREEN);

        arcPaint.setStrokeWidth(3);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.RED);

        setRadius(45);
    }

    private void setBoundsAround(@NonNull PointF fingerPoint) {
        float x = fingerPoint.x;
        float y = fingerPoint.y;

        setBounds((int) (x - outerRadius - scaledRadius), (int) (y - outerRadius - scaledRadius),
                (int) (x + outerRadius + radius), (int) (y + outerRadius + radius));
    }

    public PinDrawable(Drawable iconDrawable, int icon) {
        this(iconDrawable);
        this.icon = icon;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Recenters on the clip bounds only when their center moved, so updateBounds runs once per
        // change, not on every frame.
        if (centered && (canvas.getClipBounds().centerX() != center.x || canvas.getClipBounds().centerY() != center.y)) {
            center.set(canvas.getClipBounds().centerX(), canvas.getClipBounds().centerY());
            updateBounds();
        }

        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(color);
        arcPaint.setAlpha((int) (visibility * 255));
        // Canvas arcs measure degrees clockwise from 3 o'clock, so negating the counterclockwise
        // angle gives the same screen direction. Starting 20 degrees early with a 40-degree sweep
        // centers the wedge on it; angle π/2 gives -110 to -70 degrees, pointing up.
        float sweepAngle = (float) Math.toDegrees(-angle) - 20;
        canvas.drawArc(arcBounds, sweepAngle, 40, true, arcPaint);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setAlpha((int) (visibility * 255));
        canvas.drawArc(arcBounds, sweepAngle, 40, true, arcPaint);
        canvas.drawPath(circlePath, circlePaint);

        // An IllegalArgumentException from the icon is printed and skipped, keeping the circle and
        // wedge already drawn.
        try {
            if (iconDrawable != null) {
                iconDrawable.draw(canvas);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    public double getAngle() {
        return angle;
    }

    public PointF getCenter() {
        return center;
    }

    public PointF getFingerPoint() {
        return fingerPoint;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public float getRadius() {
        return radius;
    }

    public float getVisibility() {
        return visibility;
    }

    @Override
    public void setAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
        arcPaint.setAlpha(alpha);
        if (iconDrawable != null) {
            iconDrawable.setAlpha(alpha);
        }
    }

    public void setAngle(double angle) {
        // A NaN angle becomes 0, so center and arcBounds never turn NaN.
        if (Double.isNaN(angle)) {
            angle = 0;
        }
        this.angle = angle;
        float rad = outerRadius + radius;
        // The center sits outerRadius + radius from the outer center, with y negated for the
        // downward canvas axis. With outer center (100, 100), outerRadius 70, radius 10 and angle
        // π/2, the center is (100, 20).
        center.set((float) Math.cos(angle) * rad + outerCenter.x, -rad * (float) Math.sin(angle) + outerCenter.y);
        updateBounds();
        setArrow(new Line(outerCenter, -angle));
    }

    protected void setArrow(Line line) {
        Circle circle = new Circle(outerCenter, outerRadius - arrowSize);
        // Of the two points where the line meets a circle arrowSize inside the outer one, the
        // point nearer the pin becomes the wedge apex. arcBounds is a square of side radius·√2
        // around it, so the wedge reaches about 0.71·radius. When there are no cross points, the
        // previous arcBounds stays.
        PointF arrowPoint = Utils.getNearestPoint(Utils.getCrossPoints(line, circle), center);
        if (arrowPoint != null) {
            float r = (float) (radius * Math.sqrt(2));

            arcBounds.set(arrowPoint.x - r / 2, arrowPoint.y - r / 2, arrowPoint.x + r / 2, arrowPoint.y + r / 2);
        }
    }

    public void setArrowSize(float arrowSize) {
        this.arrowSize = arrowSize;
    }

    public void setCenter(boolean center) {
        centered = center;
    }

    public void setCenterPoint(PointF pointF) {
        center.set(pointF.x, pointF.y);
        updateBounds();
    }

    public void setCirclePaintStyle(Paint.Style style) {
        circlePaint.setStyle(style);
    }

    public void setCircleStrokeWidth(float width) {
        circlePaint.setStrokeWidth(width);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        //Do nothing
    }

    public void setColor(int color) {
        this.color = color;
        circlePaint.setColor(color);
    }

    public void setFingerPoint(@Nullable PointF fingerPoint) {
        if (fingerPoint == null) {
            return;
        }
        if (this.fingerPoint == null) {
            this.fingerPoint = new PointF();
        }

        this.fingerPoint.set(fingerPoint.x, fingerPoint.y);
        // The reversed y difference makes the angle counterclockwise on screen: a finger straight
        // above the outer center gives π/2, and one to its right gives 0.
        setAngle(Math.atan2(outerCenter.y - fingerPoint.y, fingerPoint.x - outerCenter.x));
    }

    public void setOuterCenterPoint(PointF pointF) {
        outerCenter.set(pointF);
        setBoundsAround(pointF);
        // Reapplies the stored finger point so the angle and center follow the new outer center;
        // does nothing before a finger point is set.
        setFingerPoint(fingerPoint);
        invalidateSelf();
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
        // The pin radius is one seventh of the outer radius: outerRadius 350 gives radius 50 and
        // iconPadding 6.
        radius = getRadius(outerRadius);
        scaledRadius = radius * visibility;
        iconPadding = (int) radius / 8;
        setBoundsAround(outerCenter);
        updateBounds();
    }

    public void setPin( Pin pin) {
        setCenterPoint(pin.getFingerPoint());
    }

    public void setRadius(float radius) {
        this.radius = radius;
        if (center.x == -1  && center.y == -1) {
            center.set(radius, radius);
        }

        setVisibility(1);
        // The cast binds before the division, so padding is in whole pixels: radius 45 gives 5.
        iconPadding = (int) radius / 8;
        updateBounds();
    }

    public void setVisibility(float fraction) {
        visibility = fraction;
        scaledRadius = radius * fraction;
        setAlpha((int) (255 * fraction));
        updateBounds();
        invalidateSelf();
    }

    public void updateBounds() {
        circlePath.reset();
        // Subtracting the stroke width keeps the stroke inside scaledRadius. For example,
        // scaledRadius 45 and width 2 give a circle of radius 43, with the icon inset by
        // iconPadding on each side.
        float r = scaledRadius - circlePaint.getStrokeWidth();

        circlePath.addCircle(center.x, center.y, r, Path.Direction.CW);

        int left = (int) (center.x - r);
        int top = (int) (center.y - r);
        int right = (int) (center.x + r);
        int bottom = (int) (center.y + r);

        if (iconDrawable != null) {
            iconDrawable.setBounds(left + iconPadding, top + iconPadding, right - iconPadding, bottom - iconPadding);
        }

        contentBounds.set(left, top, right, bottom);
        invalidateSelf();
    }

    public static float getRadius(float outerRadius) {
        return outerRadius / 7f;
    }

}
