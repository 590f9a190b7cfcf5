/*
 * Holds the geometry and colour of one arc and draws it on a canvas with a shared Paint, restoring
 * the paint's colour afterwards. Until set supplies bounds, draw does nothing.
 */
package com.arellomobile.timecalendar.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class Arc {
    private int color;

    RectF bounds;
    float startAngle;
    float sweepAngle;
    boolean useCenter;

    public Arc() {}

    public void draw(Canvas canvas, Paint paint) {
        if (bounds == null)
            return;
        int oldPaintColor = paint.getColor();
        paint.setColor(color);
        canvas.drawArc(bounds, startAngle, sweepAngle, useCenter, paint);
        paint.setColor(oldPaintColor);
    }

    public void set(RectF bounds, float startAngle, float sweepAngle, boolean useCenter) {
        this.bounds = bounds;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.useCenter = useCenter;
    }

    public void setAlpha(float alpha) {
        // The old alpha is dropped by keeping the six RGB hex digits. OR-ing 0xFF000000 always
        // yields eight digits, so substring(2) is valid. Example: colour 0x112233 with alpha 0.5
        // gives (int) 127.5 = 127, hex 7f, so the result is #7f112233.
        String oldColor = Integer.toHexString(0xFF000000 | color).substring(2);
        String newAlpha = Integer.toHexString((int) (alpha * 255));
        // A single hex digit, for example alpha 0.02 giving 5, is zero-padded to keep the
        // #AARRGGBB form.
        if (newAlpha.length() == 1)
            newAlpha = "0" + newAlpha;

        color = Color.parseColor("#" + newAlpha + oldColor);
    }

    public void setColor(int color) {
        this.color = color;
    }
}
