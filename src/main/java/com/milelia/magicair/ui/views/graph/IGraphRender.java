package com.milelia.magicair.ui.views.graph;

import android.view.View;

import com.milelia.magicair.data.PlotType;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.zone.ZoneModeSettings;

import java.util.Date;
import java.util.List;

/**
 * Builder-style graph setup. Setters return this for chaining, and complete() applies the
 * collected settings.
 */
public interface IGraphRender {

    /**
     * Sets empty data view
     */

    IGraphRender setEmptyView(View view);

    /**
     * Formats graph to be rendered for custom date period
     */

    IGraphRender setCustomFormat(Date startDate, Date endDate);

    /**
     * Formats graph to be rendered for certain period
     */

    IGraphRender setFormat(ZoneStatsPeriod period);

    /**
     * Sets graph data points
     */

    IGraphRender setPoints(List<Long> x, List<Float> y);

    /**
     * Sets plot type
     */

    IGraphRender setType(PlotType type);

    /**
     * Sets zone mode settings
     */

    IGraphRender setZoneModeSettings(ZoneModeSettings settings);

    /**
     * Completes graph initialization
     */

    void complete();
}
