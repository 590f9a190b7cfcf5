/*
 * Geometry and drawable helpers. getCrossPoints intersects a Line with a Circle, and
 * getNearestPoint picks the candidate closest to a target, which together place PinDrawable's
 * wedge. The others render a drawable to a bitmap, rotate a point or square a number.
 */
package com.arellomobile.timecalendar.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class Utils {

    public static Bitmap getBitmapFromDrawable(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Drawables without an intrinsic size (0 or negative) are rendered into a 1×1 bitmap.
        // setBounds below overwrites the drawable's own bounds.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Nullable
    public static PointF[] getCrossPoints(Line line, Circle circle) {
        if (!Double.isInfinite(line.k)) {
            // Substituting y = k·x + b into the circle equation gives a·x² + b·x + c = 0 with
            // these coefficients. For circle center (0, 0), radius 5 and line y = x, a = 2, b = 0
            // and c = -25, so x = ±3.54.
            double a = 1 + line.k * line.k;
            double b = circle.linearX + 2 * line.k * line.b + circle.linearY * line.k;
            double c = line.b * line.b + circle.linearY * line.b + circle.constant;
            double x1 = (float) ((-b + Math.sqrt(b * b - 4 * a * c)) / 2 / a);
            double x2 = (float) ((-b - Math.sqrt(b * b - 4 * a * c)) / 2 / a);
            // The roots are narrowed to float first, so a root beyond float range becomes infinite
            // and null is returned.
            if (Double.isInfinite(x1) || Double.isInfinite(x2)) {
                return null;
            }

            return new PointF[]{
                new PointF((float) x1, line.getY((float) x1)),
                new PointF((float) x2, line.getY((float) x2))
            };
        } else {
            // Line parallel y axis

            return new PointF[]{
                new PointF(circle.getCenter().x, circle.getCenter().y - circle.getRadius()),
                new PointF(circle.getCenter().x, circle.getCenter().y + circle.getRadius())
            };
        }
    }

    /**
     * Compares squared distances; the -1 start works because real distances are never negative.
     * Null or empty input gives null, and on a tie the earlier point wins.
     */
    public static PointF getNearestPoint(PointF[] points, PointF target) {
        if (points == null) {
            return null;
        }
        PointF nearestPoint = null;
        double nearestPointDistance = -1;
        for (PointF pointF : points) {
            double distance = Points.sqrDistance(pointF, target);
            if (nearestPointDistance == -1 || distance < nearestPointDistance) {
                nearestPointDistance = distance;
                nearestPoint = pointF;
            }
        }
        return nearestPoint;
    }

    /**
     * Rotates about the origin. Since canvas y points down, a positive angle turns clockwise on
     * screen: (1, 0) by π/2 becomes (0, 1).
     */
    public static PointF rotate(PointF point, double angle) {
        return new PointF(
            (float) (point.x * Math.cos(angle) - point.y * Math.sin(angle)),
            (float) (point.x * Math.sin(angle) + point.y * Math.cos(angle))
        );
    }

    public static double sqr(double v) {
        return v * v;
    }

}
