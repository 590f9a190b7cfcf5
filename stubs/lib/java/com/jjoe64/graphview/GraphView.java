// Stand-in for GraphView (the app's build adds custom vertical lines, which no served version has): a View that holds line series and draws them on a labelled grid.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.ArrayList;
import java.util.List;

public class GraphView extends View
{
	private final List<LineGraphSeries<?>> series = new ArrayList<>();
	private final Viewport viewport = new Viewport();
	private final GridLabelRenderer gridLabelRenderer;

	public GraphView(Context context)
	{
		this(context, null);
	}

	public GraphView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public GraphView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		gridLabelRenderer = new GridLabelRenderer(this);
	}

	public void addSeries(LineGraphSeries<?> s)
	{
		series.add(s);
		invalidate();
	}

	public GridLabelRenderer getGridLabelRenderer()
	{
		return gridLabelRenderer;
	}

	public Viewport getViewport()
	{
		return viewport;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		viewport.calcBounds(series);
		RectF area = gridLabelRenderer.draw(canvas, viewport);
		for (LineGraphSeries<?> s : series)
		{
			s.draw(canvas, area, viewport);
		}
	}
}
