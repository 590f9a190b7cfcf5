// Stand-in for GraphView: a series of points drawn as a line, optionally with the area below it filled.
package com.jjoe64.graphview.series;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.jjoe64.graphview.Viewport;

import java.util.Arrays;
import java.util.List;

public class LineGraphSeries<E extends DataPoint>
{
	private final List<E> points;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint customPaint;
	private boolean drawBackground;

	/**
	 * GraphView throws on x values not in ascending order; this stub takes any order, yet the x
	 * bounds still come from the first and last point.
	 */
	public LineGraphSeries(E[] data)
	{
		points = Arrays.asList(data);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		paint.setColor(0xff0077cc);
	}

	public double getLowestValueX()
	{
		return points.isEmpty() ? 0 : points.get(0).getX();
	}

	public double getHighestValueX()
	{
		return points.isEmpty() ? 0 : points.get(points.size() - 1).getX();
	}

	public double getLowestValueY()
	{
		double min = Double.POSITIVE_INFINITY;
		for (E p : points)
		{
			min = Math.min(min, p.getY());
		}
		return points.isEmpty() ? 0 : min;
	}

	public double getHighestValueY()
	{
		double max = Double.NEGATIVE_INFINITY;
		for (E p : points)
		{
			max = Math.max(max, p.getY());
		}
		return points.isEmpty() ? 0 : max;
	}

	public void setDrawBackground(boolean drawBackground)
	{
		this.drawBackground = drawBackground;
	}

	public void setCustomPaint(Paint customPaint)
	{
		this.customPaint = customPaint;
	}

	/** Draws the points that fall in the viewport's x range into the given area. */
	public void draw(Canvas canvas, RectF area, Viewport viewport)
	{
		Path line = new Path();
		float firstX = 0;
		float lastX = 0;
		boolean started = false;
		for (E p : points)
		{
			float x = area.left + (float) ((p.getX() - viewport.getMinX()) / (viewport.getMaxX() - viewport.getMinX()) * area.width());
			float y = area.bottom - (float) ((p.getY() - viewport.getMinY()) / (viewport.getMaxY() - viewport.getMinY()) * area.height());
			if (started)
			{
				line.lineTo(x, y);
			}
			else
			{
				line.moveTo(x, y);
				firstX = x;
				started = true;
			}
			lastX = x;
		}
		canvas.save();
		canvas.clipRect(area);
		Paint linePaint = customPaint != null ? customPaint : paint;
		if (drawBackground && started)
		{
			Path fill = new Path(line);
			fill.lineTo(lastX, area.bottom);
			fill.lineTo(firstX, area.bottom);
			fill.close();
			Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// Fill is the line colour at alpha 60; GraphView uses its own settable background
			// colour.
			fillPaint.setColor(Color.argb(60, Color.red(linePaint.getColor()), Color.green(linePaint.getColor()), Color.blue(linePaint.getColor())));
			canvas.drawPath(fill, fillPaint);
		}
		canvas.drawPath(line, linePaint);
		canvas.restore();
	}
}
