/*
 * Draws time-series readings as line series, with X in epoch seconds and a value Y axis. Callers
 * configure it through the IGraphRender chain. setFormat or setCustomFormat fixes startTime,
 * endTime, the vertical grid lines and the X label format. setPoints splits the data into runs at
 * NaN gaps. setType and setZoneModeSettings decide whether a dashed CO2 limit line is added.
 * complete then builds the series or, with no points, hides the graph and shows the empty view. A
 * range setter should run before complete because the axis bounds come from startTime and endTime,
 * and zoneModeSettings must be set before complete when the type is CO2.
 */
package com.milelia.magicair.ui.views.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.common.Dimens;
import com.milelia.magicair.data.PlotType;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.zone.ZoneModeSettings;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("SimpleDateFormat")
public class GraphViewWrapper extends GraphView implements IGraphRender {

    private long startTime; //epoch seconds (UTC)
    private long endTime; //epoch seconds (UTC)

    private DateFormat timeFormat = new SimpleDateFormat("H:mm");
    private DateFormat dayFormat = new SimpleDateFormat("EEE");
    private DateFormat weekFormat = new SimpleDateFormat("EEE");
    private DateFormat dateFormat = new SimpleDateFormat("d MMM");
    /**
     * Chosen by setFormat or setCustomFormat and read by the label formatter each time labels are
     * drawn, so one of those must have run by then.
     */
    private DateFormat xLabelFormat;

    /**
     * Each inner list is one unbroken run of non-NaN points; runs become separate series so a gap
     * is not bridged by a line.
     */
    private List<List<DataPoint>> pointGroups;

    private boolean hasData = false;
    /**
     * Starting at the infinities lets the first Math.max and Math.min in complete adopt a real
     * value.
     */
    private double maxValue = Double.NEGATIVE_INFINITY;
    private double minValue = Double.POSITIVE_INFINITY;

    private View emptyView;
    private PlotType plotType;
    private DecimalFormat valueFormat;
    private ZoneModeSettings zoneModeSettings;

    public GraphViewWrapper(Context context) {
        super(context);
        new SimpleDateFormat("d MMM");
        new SimpleDateFormat("MM.yyyy");
        initDecimalFormat();
    }

    public GraphViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        new SimpleDateFormat("d MMM");
        new SimpleDateFormat("MM.yyyy");
        initDecimalFormat();
    }

    public GraphViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SimpleDateFormat("d MMM");
        new SimpleDateFormat("MM.yyyy");
        initDecimalFormat();
    }

    @Override
    public IGraphRender setCustomFormat(Date startDate, Date endDate) {
        setCustomRange(startDate, endDate);
        // Length of the rounded range in whole days, e.g. a span of two and a half days gives
        // Math.round(2.5f) = 3.
        int customDays = Math.round((float) (endTime - startTime) / TimeUnit.DAYS.toSeconds(1));

        // Two or three days are split into customDays equal parts, one interior line between
        // consecutive days; any other length gets four parts, i.e. three interior lines.
        if (customDays > 1 && customDays < 4) {
            setCustomXLabelValues(customDays);
        } else {
            setCustomXLabelValues(4);
        }

        // Ranges longer than one rounded day label dates; shorter ones label clock times.
        xLabelFormat = (customDays > 1) ? dateFormat : timeFormat;

        return this;
    }

    @Override
    public IGraphRender setEmptyView(View view) {
        emptyView = view;
        return this;
    }

    @Override
    public IGraphRender setFormat(ZoneStatsPeriod period) {
        // Each case sets the range first because setVerticalGridLines reads startTime and endTime,
        // then picks the grid spacing and label format.
        switch (period) {
            case TWELVE_HOURS:
                setRelativeRange(Calendar.HOUR_OF_DAY, 12);
                setVerticalGridLines(Calendar.HOUR_OF_DAY, 4);
                xLabelFormat = timeFormat;
                break;
            case DAY:
                setRelativeRange(Calendar.DATE, 1);
                setVerticalGridLines(Calendar.HOUR_OF_DAY, 4);
                xLabelFormat = timeFormat;
                break;
            case THREE_DAYS:
                setRelativeRange(Calendar.DATE, 3);
                setVerticalGridLines(Calendar.HOUR_OF_DAY, 24);
                xLabelFormat = dayFormat;
                break;
            case WEEK:
                setRelativeRange(Calendar.DATE, 7);
                setVerticalGridLines(Calendar.HOUR_OF_DAY, 24);
                xLabelFormat = weekFormat;
                break;
            case MOUNTH:
                setRelativeRange(Calendar.DATE, 30);
                setVerticalGridLines(Calendar.DATE, 6);
                xLabelFormat = dateFormat;
                break;
            default:
                // Any other period covers 720 hours, the same span as 30 days, with grid lines
                // every six days.
                setRelativeRange(Calendar.HOUR_OF_DAY, 720);
                setVerticalGridLines(Calendar.DATE, 6);
                xLabelFormat = dateFormat;
                break;
        }
        return this;
    }

    @Override
    public void complete() {
        if (hasData) {
            // turn emptyView mode off
            setEmptyMode(false);

            // draw data series
            for (List<DataPoint> pointGroup : pointGroups) {
                // Each run becomes its own filled series, and its highest and lowest Y are folded
                // into maxValue and minValue for the Y bounds.
                DataPoint[] array = pointGroup.toArray(new DataPoint[pointGroup.size()]);
                LineGraphSeries<DataPoint> dataSeries = new LineGraphSeries<>(array);
                styleSeries(dataSeries);
                addSeries(dataSeries);
                maxValue = Math.max(maxValue, dataSeries.getHighestValueY());
                minValue = Math.min(minValue, dataSeries.getLowestValueY());
            }

            // draw horizontal line representing CO2 setting on the plot
            if (plotType == PlotType.CO2 && zoneModeSettings.getCurrentState() == ZoneModeSettings.ZoneState.AUTO) {
                // The auto-mode CO2 maximum is drawn as a flat dashed series from startTime to
                // endTime and folded into the min and max, so it stays inside the Y range.
                float value = zoneModeSettings.getAutoModeSettings().getMaxCo2();
                Paint customPaint = new Paint();
                customPaint.setStrokeWidth(2);
                customPaint.setStyle(Paint.Style.STROKE);
                customPaint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
                customPaint.setPathEffect(new DashPathEffect(new float[]{5, 2, 2}, 0));

                LineGraphSeries<DataPoint> graphSeries = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(startTime, value),
                        new DataPoint(endTime, value)
                });

                graphSeries.setDrawBackground(false);
                graphSeries.setCustomPaint(customPaint);
                addSeries(graphSeries);
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }

            // configure labels to display data series
            DefaultLabelFormatter formatter = new DefaultLabelFormatter() {
                @Override
                public String formatLabel(double value, boolean isValueX) {
                    if (isValueX) {
                        // X values are epoch seconds, so they are converted to milliseconds for
                        // Date; Y values print as whole numbers through the "#" pattern.
                        return xLabelFormat.format(new Date(TimeUnit.SECONDS.toMillis((long) value)));
                    } else {
                        return valueFormat.format(value);
                    }
                }
            };

            getGridLabelRenderer().setLabelFormatter(formatter);
            applyAxisBounds();
        } else {
            // set emptyView mode
            setEmptyMode(true);
        }
    }

    @Override
    public IGraphRender setPoints(List<Long> x, List<Float> y) {
        // X and Y are paired by index, so lists of unequal length are rejected.
        if (x.size() != y.size()) {
            throw new IllegalArgumentException("Size of X and Y not equals.");
        }

        pointGroups = new ArrayList<>();

        for (int i = 0; i < y.size(); i++) {
            if (!y.get(i).isNaN()) {
                List<DataPoint> points = new ArrayList<>();

                // The inner loop advances the shared index across a run of non-NaN values, and the
                // outer loop resumes past the NaN that ended it. E.g. y = [1, 2, NaN, 4] with x =
                // [10, 20, 30, 40] gives the groups [(10,1), (20,2)] and [(40,4)].
                for (; i < y.size() && !y.get(i).isNaN(); i++) {
                    DataPoint point = new DataPoint(x.get(i), y.get(i));
                    points.add(point);
                    hasData = true;
                }
                pointGroups.add(points);
            }
        }
        return this;
    }

    @Override
    public IGraphRender setType(PlotType type) {
        plotType = type;
        return this;
    }

    @Override
    public IGraphRender setZoneModeSettings(ZoneModeSettings settings) {
        zoneModeSettings = settings;
        return this;
    }

    /**
     * UI initialization
     */

    private void applyAxisBounds() {
        // Number of steps between vertical labels, e.g. 5 labels give 4 steps.
        int labelsCount = getGridLabelRenderer().getNumVerticalLabels() - 1;
        int tick = plotType == PlotType.CO2 ? 100 : 1;

        // set axis y bounds rounded to the tick and the labels count
        double padding = (maxValue - minValue) * 0.05000000074505806D;

        // Y bounds are snapped to the tick (100 for CO2, 1 otherwise) and stretched so the span
        // splits into labelsCount steps that are whole multiples of the tick. For example, CO2
        // from 420 to 980 with 4 steps gives padding 28, floor 300 and ceiling 1100. The step is
        // ceil(800 / 4 / 100) = 2 ticks, so the span is 800 and the axis runs from 300 to 1100.
        double yFloor = Math.floor((minValue - padding) / tick) * tick;
        double xFloor = yFloor;
        double xCeil = Math.ceil((maxValue + padding) / tick) * tick;

        // Math.max(1, …) keeps a nonzero span even when every value is equal and the floor and
        // ceiling coincide.
        double xSize = Math.max(1, (int) Math.ceil((xCeil - xFloor) / labelsCount / tick)) * tick * labelsCount;

        xCeil = xFloor + xSize;

        getViewport().setYAxisBoundsManual(true);
        getViewport().setMinY(xFloor);
        getViewport().setMaxY(xCeil);

        // set x axis bounds
        double xMin = startTime;
        double xMax = endTime;

        getViewport().setXAxisBoundsManual(true);
        getViewport().setMinX(xMin);
        getViewport().setMaxX(xMax);

        // other stuff
        int textColor = ContextCompat.getColor(getContext(), R.color.primary);
        getGridLabelRenderer().setHorizontalLabelsAngle(45);
        getGridLabelRenderer().setGridColor(textColor);
        getGridLabelRenderer().setHorizontalLabelsColor(textColor);
        getGridLabelRenderer().setVerticalLabelsColor(textColor);
        getGridLabelRenderer().setTextSize(Dimens.spToPx(10, getContext()));
        getGridLabelRenderer().setLabelsSpace((int) Dimens.dpToPx(2, getContext()));
        getGridLabelRenderer().reloadStyles();
    }

    private void styleSeries(LineGraphSeries<DataPoint> dataSeries) {
        dataSeries.setDrawBackground(true);
    }

    /**
     * Misc
     */

    private static void roundUpToHalfHour(Calendar date) {
        // Rounds to the nearest whole hour, so 10:29 becomes 10:00 and 10:30 becomes 11:00;
        // milliseconds are left as they are.
        if (date.get(Calendar.MINUTE) >= 30) {
            date.add(Calendar.HOUR, 1);
        }

        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
    }

    private void setCustomRange(Date start, Date end) {
        Calendar date = Calendar.getInstance();

        date.setTime(start);
        roundUpToHalfHour(date);
        startTime = TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis());

        date.setTime(end);
        roundUpToHalfHour(date);
        endTime = TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis());
    }

    private void setRelativeRange(int calendarUnit, int amount) {
        // The range ends at the current time rounded to the hour and starts amount units earlier,
        // e.g. DATE, 3 at 14:40 runs from 15:00 three days ago to 15:00 now.
        Calendar date = Calendar.getInstance();
        roundUpToHalfHour(date);
        endTime = TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis());
        date.add(calendarUnit, -amount);
        startTime = TimeUnit.MILLISECONDS.toSeconds(date.getTimeInMillis());
    }

    private void setVerticalGridLines(int calendarUnit, int amount) {
        Calendar date = Calendar.getInstance();

        // Starts from midnight of startTime's day, or from the first of that month for DATE units,
        // and steps by amount units, keeping only times at or after startTime. E.g. HOUR_OF_DAY, 4
        // with a 15:00 start yields lines at 16:00, 20:00, 00:00 and onward until endTime.
        date.setTimeInMillis(startTime * 1000);
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.HOUR_OF_DAY, 0);

        if (calendarUnit == Calendar.DATE) {
            date.set(Calendar.DATE, 1);
        }

        long milliseconds = endTime * 1000;
        List<Double> linesValues = new ArrayList<>();

        do {
            long currentTime = date.getTimeInMillis() / 1000;
            if (currentTime >= startTime) {
                linesValues.add((double) ((int) currentTime));
            }
            date.add(calendarUnit, amount);
        } while (date.getTimeInMillis() < milliseconds);

        getGridLabelRenderer().setCustomVerticalLines(linesValues);
    }

    private void initDecimalFormat() {
        valueFormat = new DecimalFormat("#");
    }

    private void setCustomXLabelValues(int amount) {
        long period = (endTime - startTime) / amount;
        List<Double> linesValues = new ArrayList<>();

        for (int i = 1; i < amount; i++) {
            long currentTime = startTime + i * period;
            linesValues.add((double) currentTime);
        }

        getGridLabelRenderer().setCustomVerticalLines(linesValues);
    }

    private void setEmptyMode(boolean mode) {
        // INVISIBLE rather than GONE keeps the graph's layout space while the empty view is shown.
        setVisibility(mode ? INVISIBLE : VISIBLE);

        if (emptyView != null) {
            emptyView.setVisibility(mode ? VISIBLE : INVISIBLE);
        }
    }
}
