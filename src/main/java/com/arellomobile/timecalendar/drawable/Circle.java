/*
 * Circle kept both as center and radius and as the coefficients of x² + y² + linearX·x + linearY·y
 * + constant = 0, the form Utils.getCrossPoints uses to intersect it with a Line.
 */
package com.arellomobile.timecalendar.drawable;

import android.graphics.PointF;

public class Circle {

    public final float linearX;
    public final float linearY;
    public final float constant;
    private final float radius;
    private final PointF center;

    public Circle(PointF center, float radius) {
        this.linearX = -2 * center.x;
        this.linearY = -2 * center.y;
        this.constant = center.x * center.x + center.y * center.y - radius * radius;
        this.center = center;
        this.radius = radius;
    }

    public PointF getCenter() {
        return center;
    }

    /**
     * The argument is used as an angle in radians from the positive x axis.
     */
    public PointF getPoint(float y) {
        return new PointF(center.x + radius * (float) Math.cos(y), center.y + radius * (float) Math.sin(y));
    }

    public float getRadius() {
        return radius;
    }

}
