/*
 * Helpers for a point at an angle and radius around the origin, and for squared distance, which
 * compares distances without a square root.
 */
package com.arellomobile.timecalendar.drawable;

import android.graphics.PointF;

public class Points {

    public static PointF pointWithAngle(float angle, float radius) {
        return new PointF((float) (radius * Math.cos(angle)), (float) (radius * Math.sin(angle)));
    }

    public static double sqrDistance(PointF lhs, PointF rhs) {
        return Utils.sqr(lhs.x - rhs.x) + Utils.sqr(lhs.y - rhs.y);
    }

}
