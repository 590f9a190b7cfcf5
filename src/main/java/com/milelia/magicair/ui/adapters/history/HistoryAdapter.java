/*
 * Lists zones with their sensor history, each row showing the zone name over a pager of three
 * charts: CO2, temperature and humidity. setZoneStats hands the map's entries to SimpleAdapter,
 * and each HistoryItemViewHolder turns its entry's SensorData list into PlotData series for its
 * own GraphPagerAdapter. The preset period and the custom dates are held here and copied into each
 * row's graph adapter on bind, under the same rule as there: setting one mode clears the other.
 * The swipe state of any row's pager is reported through HorizontalScrollingListener.
 */
package com.milelia.magicair.ui.adapters.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milelia.magicair.R;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.PlotType;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.adapters.SimpleAdapter;
import com.milelia.magicair.ui.adapters.SimpleViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HistoryAdapter extends SimpleAdapter<Map.Entry<Zone, List<SensorData>>> {

    /**
     * Told true while a row's chart pager is being dragged or settling, and false once it is idle
     * again.
     */
    public interface HorizontalScrollingListener {
        void onStateChanged(boolean isScrolling);
    }

    private Date customDateFrom;
    private Date customDateTo;
    private ZoneStatsPeriod statsPeriod;
    private HorizontalScrollingListener listener;

    public HistoryAdapter(Context context, HorizontalScrollingListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected SimpleViewHolder<Map.Entry<Zone, List<SensorData>>> createViewHolder(ViewGroup parent) {
        return new HistoryItemViewHolder(mInflater.inflate(R.layout.item_history_list, parent, false));
    }

    /**
     * Does not notify the adapter, so rows pick up the new date on their next bind, unlike
     * setStatsPeriod, which calls notifyDataSetChanged.
     */
    public void setCustomDateFrom(Date dateFrom) {
        this.customDateFrom = dateFrom;
        statsPeriod = null;
    }

    public void setCustomDateTo(Date dateTo) {
        this.customDateTo = dateTo;
        statsPeriod = null;
    }

    public void setStatsPeriod(ZoneStatsPeriod statsPeriod) {
        this.statsPeriod = statsPeriod;
        this.customDateFrom = null;
        this.customDateTo = null;
        notifyDataSetChanged();
    }

    public void setZoneStats(Map<Zone, List<SensorData>> statsData) {
        // Wraps the map's entry set, so the row order follows the map's iteration order.
        setCollection(statsData.entrySet());
    }

    /**
     * Элемент списка внутри RecyclerView, отражающий статистику измерений, относящихся
     * к одной локации
     */
    private class HistoryItemViewHolder extends SimpleViewHolder<Map.Entry<Zone, List<SensorData>>> {
        private TextView titleView;
        private ViewPager graphPager;
        private GraphPagerAdapter graphAdapter;

        protected HistoryItemViewHolder(View view) {
            super(view);
        }

        @Override
        protected void create(View view) {
            titleView = view.findViewById(R.id.item_history_list__title);
            graphPager = view.findViewById(R.id.item_history_list__graph_pager);
            // Created once per holder with the period current at that moment; bind overwrites the
            // period or dates every time, so this starting value matters only before the first
            // bind.
            graphAdapter = new GraphPagerAdapter(HistoryAdapter.this.getContext(), statsPeriod);
            graphPager.setAdapter(graphAdapter);

            graphPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Reports an analytics event on every page change in any row.
                    Analytics.reportEvent(R.string.analytics_toggle_graphic);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Dragging and settling both count as scrolling; only SCROLL_STATE_IDLE yields
                    // false.
                    listener.onStateChanged(state != ViewPager.SCROLL_STATE_IDLE);
                }
            });
        }

        /**
         * Splits each SensorData point across three series at fixed indices, 0 for CO2, 1 for
         * temperature and 2 for humidity, giving each series the same measurement time so values
         * and timestamps stay aligned. Two points give three series of two values each; an empty
         * collection gives three empty series.
         */
        private List<GraphPagerAdapter.PlotData> buildPlotData(Collection<SensorData> points) {
            List<GraphPagerAdapter.PlotData> result = new ArrayList<>();

            result.add(new GraphPagerAdapter.PlotData(PlotType.CO2)); //co2
            result.add(new GraphPagerAdapter.PlotData(PlotType.TEMPERATURE)); //temp
            result.add(new GraphPagerAdapter.PlotData(PlotType.HUMIDITY)); //humd

            for (SensorData dataPoint : points) {
                result.get(0).addValue(dataPoint.getCo2());
                result.get(0).addTimestamp(dataPoint.getMeasurementTime());
                result.get(1).addValue(dataPoint.getTemperature());
                result.get(1).addTimestamp(dataPoint.getMeasurementTime());
                result.get(2).addValue(dataPoint.getHumidity());
                result.get(2).addTimestamp(dataPoint.getMeasurementTime());
            }

            return result;
        }

        @Override
        public void bind(Map.Entry<Zone, List<SensorData>> zoneStats) {
            titleView.setText(zoneStats.getKey().getName());
            graphAdapter.setZoneModeSettings(zoneStats.getKey().getZoneModeSettings());
            graphAdapter.setGraphDataPoints(buildPlotData(zoneStats.getValue()));

            // Mirrors this adapter's current mode: with no period both custom dates are passed,
            // each setter nulling the graph adapter's period; otherwise the period is passed,
            // which clears its dates.
            if (statsPeriod == null) {
                graphAdapter.setCustomDateFrom(customDateFrom);
                graphAdapter.setCustomDateTo(customDateTo);
            } else {
                graphAdapter.setZoneStatsPeriod(statsPeriod);
            }
            // Rebuilds all chart pages of the row, since GraphPagerAdapter reports every page as
            // changed.
            graphAdapter.notifyDataSetChanged();
        }
    }
}
