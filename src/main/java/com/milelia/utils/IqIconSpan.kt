/*
 * Replaces a span of text with a drawable scaled to the line's ascent-to-descent height, keeping
 * the drawable's aspect ratio. getSize reserves the width, and draw paints the drawable at that
 * same size.
 */
package com.milelia.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws the icon in place of the spanned text, as high as the text line and centred on it.
 */
class IqIconSpan(context: Context, @DrawableRes drawableId: Int) : ReplacementSpan() {

    /**
     * Resolved once, at construction; an id that gives no drawable throws here.
     */
    private val drawable: Drawable = ContextCompat.getDrawable(context, drawableId)!!

    /**
     * Multiplies before dividing so that integer division loses little: height 50 with a 24×12
     * drawable gives 100. A drawable with no intrinsic height is drawn square.
     */
    private fun iconWidth(height: Int) =
        if (drawable.intrinsicHeight > 0) height * drawable.intrinsicWidth / drawable.intrinsicHeight else height

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val metrics = paint.fontMetricsInt
        // Copies the paint's metrics so that the span leaves the line height as the text alone
        // would have it.
        fm?.apply {
            ascent = metrics.ascent
            descent = metrics.descent
            top = metrics.top
            bottom = metrics.bottom
        }
        return iconWidth(metrics.descent - metrics.ascent)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val metrics = paint.fontMetricsInt
        val height = metrics.descent - metrics.ascent
        drawable.setBounds(0, 0, iconWidth(height), height)
        canvas.save()
        // Moves the origin to the ascent line above baseline y, so the icon's top meets the top of
        // the text. save and restore keep this move off the rest of the canvas.
        canvas.translate(x, (y + metrics.ascent).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
