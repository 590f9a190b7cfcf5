// Stand-in for GraphView: the x and y ranges shown, set by hand or taken from the series.
package com.jjoe64.graphview;

import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.List;

/**
 * Unlike GraphView's Viewport, this stub has no scrolling or scaling: it keeps only the two manual
 * flags and the four bounds.
 */
public class Viewport
{
	private boolean xManual;
	private boolean yManual;
	private double minX;
	private double maxX;
	private double minY;
	private double maxY;

	public void setXAxisBoundsManual(boolean manual)
	{
		xManual = manual;
	}

	public void setYAxisBoundsManual(boolean manual)
	{
		yManual = manual;
	}

	public void setMinX(double value)
	{
		minX = value;
	}

	public void setMaxX(double value)
	{
		maxX = value;
	}

	public void setMinY(double value)
	{
		minY = value;
	}

	public void setMaxY(double value)
	{
		maxY = value;
	}

	public double getMinX()
	{
		return minX;
	}

	public double getMaxX()
	{
		return maxX;
	}

	public double getMinY()
	{
		return minY;
	}

	public double getMaxY()
	{
		return maxY;
	}

	/** Bounds that are not manual cover all the series. */
	void calcBounds(List<LineGraphSeries<?>> series)
	{
		if (!series.isEmpty() && !xManual)
		{
			minX = Double.POSITIVE_INFINITY;
			maxX = Double.NEGATIVE_INFINITY;
			for (LineGraphSeries<?> s : series)
			{
				minX = Math.min(minX, s.getLowestValueX());
				maxX = Math.max(maxX, s.getHighestValueX());
			}
		}
		if (!series.isEmpty() && !yManual)
		{
			minY = Double.POSITIVE_INFINITY;
			maxY = Double.NEGATIVE_INFINITY;
			for (LineGraphSeries<?> s : series)
			{
				minY = Math.min(minY, s.getLowestValueY());
				maxY = Math.max(maxY, s.getHighestValueY());
			}
		}
		if (maxX <= minX)
		{
			maxX = minX + 1;
		}
		if (maxY <= minY)
		{
			maxY = minY + 1;
		}
	}
}
