/*
 * A do-nothing IGraphRender. Every configuration call returns this unchanged and complete draws
 * nothing, so callers can run the same chain without producing a graph.
 */
package com.milelia.magicair.ui.views.graph;

import android.view.View;

import com.milelia.magicair.data.PlotType;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.zone.ZoneModeSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PowerGraphViewWrapper implements IGraphRender {

    public PowerGraphViewWrapper() {
        new SimpleDateFormat("H:mm");
    }

    @Override
    public IGraphRender setEmptyView(View view) {
        // This is the only effect in the class: the empty view is hidden with GONE so it takes no
        // space, which requires a non-null view.
        view.setVisibility(View.GONE);
        return this;
    }

    @Override
    public IGraphRender setCustomFormat(Date startDate, Date endDate) {
        return this;
    }

    @Override
    public IGraphRender setFormat(ZoneStatsPeriod period) {
        return this;
    }

    @Override
    public IGraphRender setPoints(List<Long> x, List<Float> y) {
        return this;
    }

    @Override
    public IGraphRender setType(PlotType type) {
        return this;
    }

    @Override
    public IGraphRender setZoneModeSettings(ZoneModeSettings settings) {
        return this;
    }

    @Override
    public void complete() {

    }
}
