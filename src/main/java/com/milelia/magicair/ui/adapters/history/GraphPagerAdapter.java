/*
 * Shows one chart page per PlotData series in a classic ViewPager, each page inflated from
 * view_plot with a title and an IGraphRender fed the series' timestamps and values. Callers set
 * the series, the zone mode settings and either a preset period or a custom date range, then call
 * notifyDataSetChanged; because getItemPosition returns POSITION_NONE, every page is then rebuilt.
 * The period and the custom dates exclude each other: setting one clears the other, and
 * instantiateItem picks the axis format by checking whether statsPeriod is null.
 */
package com.milelia.magicair.ui.adapters.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.PlotType;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.ui.views.graph.IGraphRender;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Адаптер вьюпейджера для графика изменения значений показателей за период
 */
public class GraphPagerAdapter extends PagerAdapter {
    /**
     * Owned by the adapter; setGraphDataPoints copies the caller's items into it instead of
     * keeping the caller's list.
     */
    private List<PlotData> plotData = new ArrayList<>();
    private ZoneStatsPeriod statsPeriod;
    private Date customDateFrom;
    private Date customDateTo;
    private LayoutInflater inflater;
    /**
     * Recomputed on each getCount call and read by instantiateItem, so it reflects the list size
     * at the last count query.
     */
    private boolean empty;
    private ZoneModeSettings zoneModeSettings;
    private Context context;

    public GraphPagerAdapter(Context context, ZoneStatsPeriod statsPeriod) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.statsPeriod = statsPeriod;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With no series the count is 1 rather than 0, and instantiateItem skips the data branch
        // for that page.
        empty = plotData.size() == 0;
        if (empty) return 1;
        return plotData.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that every existing page is stale, so notifyDataSetChanged
        // destroys and re-creates all pages with the current data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view can be added at index 0 below once it is
        // configured.
        View itemView = inflater.inflate(R.layout.view_plot, container, false);

        if (!empty) {
            PlotData data = plotData.get(position);
            ((TextView) itemView.findViewById(R.id.view_plot__title)).setText(context.getString(data.type.getName()));
            IGraphRender renderer = itemView.findViewById(R.id.view_plot__graph);
            renderer.setType(data.type)
                    .setZoneModeSettings(zoneModeSettings)
                    .setPoints(data.timestamps, data.values)
                    .setEmptyView(itemView.findViewById(R.id.view_plot__empty_view));
            // A null statsPeriod means a custom range was set through setCustomDateFrom or
            // setCustomDateTo, so the axis is formatted from those two dates; otherwise it is
            // formatted from the preset period.
            if (statsPeriod == null) {
                renderer.setCustomFormat(customDateFrom, customDateTo);
            } else {
                renderer.setFormat(statsPeriod);
            }
            // Called last, after type, zone settings, points, empty view and format are all set on
            // the renderer.
            renderer.complete();
            container.addView(itemView, 0);
        }
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, which instantiateItem returns as the key
        // object.
        return view == object;
    }

    public void setCustomDateFrom(Date dateFrom) {
        this.customDateFrom = dateFrom;
        // Clearing the period switches instantiateItem to the custom date format.
        statsPeriod = null;
    }

    public void setCustomDateTo(Date dateTo) {
        this.customDateTo = dateTo;
        statsPeriod = null;
    }

    public void setGraphDataPoints(List<PlotData> plotData) {
        this.plotData.clear();
        this.plotData.addAll(plotData);
    }

    public void setZoneModeSettings(ZoneModeSettings zoneModeSettings) {
        this.zoneModeSettings = zoneModeSettings;
    }

    public void setZoneStatsPeriod(ZoneStatsPeriod period) {
        this.statsPeriod = period;
        // Clears both custom dates, so a later switch back to custom mode needs both setters
        // called again to have a full range.
        this.customDateFrom = null;
        this.customDateTo = null;
    }

    /**
     * One plotted series: a type plus two parallel lists in which values[i] was measured at
     * timestamps[i]; addValue and addTimestamp must be called in pairs to keep them aligned.
     */
    public static class PlotData {
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Long> timestamps = new ArrayList<>();
        PlotType type;

        public PlotData(PlotType type) {
            this.type = type;
        }

        void addValue(Float value) {
            values.add(value);
        }

        void addTimestamp(long ts) {
            timestamps.add(ts);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PlotData plotData = (PlotData) o;

            return values != null ? values.equals(plotData.values) : plotData.values == null && type == plotData.type;
        }

        @Override
        public int hashCode() {
            // Combines values, timestamps and type with the usual multiplier 31; a null field
            // contributes 0.
            int result = values != null ? values.hashCode() : 0;
            result = 31 * result + (timestamps != null ? timestamps.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }
}
