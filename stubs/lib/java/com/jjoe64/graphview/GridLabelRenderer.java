// Stand-in for GraphView: draws the grid and the axis labels, with optional vertical lines at given x values.
package com.jjoe64.graphview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class GridLabelRenderer
{
	private final GraphView graphView;
	private final Paint gridPaint = new Paint();
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private DefaultLabelFormatter labelFormatter = new DefaultLabelFormatter();
	private List<Double> customVerticalLines;
	private int numVerticalLabels = 5;
	private int numHorizontalLabels = 5;
	private float horizontalLabelsAngle;
	private int gridColor = Color.BLACK;
	private int horizontalLabelsColor = Color.BLACK;
	private int verticalLabelsColor = Color.BLACK;
	private float textSize;
	private int labelsSpace;

	GridLabelRenderer(GraphView graphView)
	{
		this.graphView = graphView;
		textSize = 14 * graphView.getResources().getDisplayMetrics().scaledDensity;
		labelsSpace = (int) (5 * graphView.getResources().getDisplayMetrics().density);
		reloadStyles();
	}

	public void setLabelFormatter(DefaultLabelFormatter labelFormatter)
	{
		this.labelFormatter = labelFormatter;
	}

	public int getNumVerticalLabels()
	{
		return numVerticalLabels;
	}

	public void setHorizontalLabelsAngle(int angle)
	{
		horizontalLabelsAngle = angle;
	}

	public void setGridColor(int color)
	{
		gridColor = color;
	}

	public void setHorizontalLabelsColor(int color)
	{
		horizontalLabelsColor = color;
	}

	public void setVerticalLabelsColor(int color)
	{
		verticalLabelsColor = color;
	}

	public void setTextSize(float textSize)
	{
		this.textSize = textSize;
	}

	public void setLabelsSpace(int labelsSpace)
	{
		this.labelsSpace = labelsSpace;
	}

	/** Vertical grid lines (and their x labels) at these x values instead of evenly spaced ones. */
	public void setCustomVerticalLines(List<Double> values)
	{
		customVerticalLines = new ArrayList<>(values);
		graphView.invalidate();
	}

	public void reloadStyles()
	{
		gridPaint.setColor(gridColor);
		gridPaint.setAlpha(80);
		labelPaint.setTextSize(textSize);
		graphView.invalidate();
	}

	private List<Double> xLines(Viewport viewport)
	{
		if (customVerticalLines != null)
		{
			return customVerticalLines;
		}
		List<Double> lines = new ArrayList<>();
		for (int i = 0; i < numHorizontalLabels; i++)
		{
			lines.add(viewport.getMinX() + i * (viewport.getMaxX() - viewport.getMinX()) / (numHorizontalLabels - 1));
		}
		return lines;
	}

	/** Draws grid and labels around the plot and returns the area left for the series. */
	RectF draw(Canvas canvas, Viewport viewport)
	{
		// Steps split the viewport's y range exactly, so labels can be uneven numbers; GraphView
		// by default rounds the label step to a readable value.
		double stepY = (viewport.getMaxY() - viewport.getMinY()) / (numVerticalLabels - 1);
		float labelWidth = 0;
		for (int i = 0; i < numVerticalLabels; i++)
		{
			labelWidth = Math.max(labelWidth, labelPaint.measureText(labelFormatter.formatLabel(viewport.getMinY() + i * stepY, false)));
		}
		float xLabelWidth = 0;
		List<Double> xLines = xLines(viewport);
		for (double x : xLines)
		{
			xLabelWidth = Math.max(xLabelWidth, labelPaint.measureText(labelFormatter.formatLabel(x, true)));
		}
		double angle = Math.toRadians(horizontalLabelsAngle);
		float xLabelHeight = (float) (xLabelWidth * Math.sin(angle) + textSize * Math.cos(angle));
		RectF area = new RectF(graphView.getPaddingLeft() + labelWidth + labelsSpace, graphView.getPaddingTop() + textSize / 2,
				graphView.getWidth() - graphView.getPaddingRight(), graphView.getHeight() - graphView.getPaddingBottom() - xLabelHeight - labelsSpace);
		labelPaint.setColor(verticalLabelsColor);
		labelPaint.setTextAlign(Paint.Align.RIGHT);
		for (int i = 0; i < numVerticalLabels; i++)
		{
			float y = area.bottom - i * area.height() / (numVerticalLabels - 1);
			canvas.drawLine(area.left, y, area.right, y, gridPaint);
			canvas.drawText(labelFormatter.formatLabel(viewport.getMinY() + i * stepY, false), area.left - labelsSpace, y + textSize / 3, labelPaint);
		}
		labelPaint.setColor(horizontalLabelsColor);
		labelPaint.setTextAlign(horizontalLabelsAngle > 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
		for (double value : xLines)
		{
			float x = area.left + (float) ((value - viewport.getMinX()) / (viewport.getMaxX() - viewport.getMinX()) * area.width());
			if (x < area.left || x > area.right)
			{
				continue;
			}
			canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
			float y = area.bottom + labelsSpace + textSize;
			canvas.save();
			canvas.rotate(-horizontalLabelsAngle, x, y);
			canvas.drawText(labelFormatter.formatLabel(value, true), x, y, labelPaint);
			canvas.restore();
		}
		return area;
	}
}
