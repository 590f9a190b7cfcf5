/*
 * Straight line y = k·x + b, built from two points or from a point and an angle in radians.
 */
package com.arellomobile.timecalendar.drawable;

import android.graphics.PointF;

public class Line {

    public final double k;
    public final double b;

    public Line(PointF lhs, PointF rhs) {
        k = (lhs.y - rhs.y) / (lhs.x - rhs.x);
        b = lhs.y - k * lhs.x;
    }

    public float getY(float x) {
        return (float) (k * x + b);
    }

    public Line(PointF point, double angle) {
        // Exactly ±90 or 270 degrees forces an infinite slope, which getCrossPoints handles as a
        // vertical line.
        double degrees = Math.abs(Math.toDegrees(angle)) % 360;
        k = (degrees == 90 || degrees == 270) ? Double.POSITIVE_INFINITY : Math.tan(angle);
        b = point.y - k * point.x;
    }
}
