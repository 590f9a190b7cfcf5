/*
 * Shows seven weekday labels and paints each as selected, enabled or disabled from two day lists
 * the caller supplies. initViews inflates the layout, labels each view from a string-array
 * resource and binds it to its Day constant. setAvailableDays and setSelectedDays replace their
 * list and repaint every bound view through updateDayStates. Clicks only report the day and its
 * current selected flag to the OnDayClickListener. The picker never changes its own selection, so
 * the caller must push the new selection back through setSelectedDays.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayPicker extends FrameLayout {

    private TextView monView;

    private TextView tueView;

    private TextView wenView;

    private TextView thuView;

    private TextView friView;

    private TextView satView;

    private TextView sunView;

    private final List<Day> availableDays = new ArrayList<>();
    private final List<Day> selectedDays = new ArrayList<>();

    private OnDayClickListener dayClickListener;

    /**
     * Views are held through weak references, and updateDayStates skips any whose referent is
     * gone; the inflated children normally live as long as this picker.
     */
    private Map<Day, WeakReference<TextView>> dayViews = new HashMap<>();

    public DayPicker(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void bindDayView(final Day d, TextView v) {
        dayViews.put(d, new WeakReference<>(v));
        // The lambda captures the Day, so every view reports its own constant no matter what text
        // it shows.
        v.setOnClickListener(view -> notifyDayClick(d, view));
    }

    private void initViews(Context context) {
        // The array is indexed 0 to 6 in Monday-first order, so it must hold at least seven
        // entries or ArrayIndexOutOfBoundsException is thrown during construction.
        String[] daysOfTheWeek = context.getResources().getStringArray(R.array.days_of_the_week);
        dayViews.clear();
        // With attachToRoot true, inflate returns this picker, so findViewById below searches the
        // newly added children.
        View v = LayoutInflater.from(context).inflate(R.layout.include_active_days, this, true);
        monView = v.findViewById(R.id.item_calendar_monTextView);
        monView.setText(daysOfTheWeek[0]);
        bindDayView(Day.MON, monView);
        tueView = v.findViewById(R.id.item_calendar_tueTextView);
        tueView.setText(daysOfTheWeek[1]);
        bindDayView(Day.TUE, tueView);
        wenView = v.findViewById(R.id.item_calendar_wenTextView);
        wenView.setText(daysOfTheWeek[2]);
        bindDayView(Day.WEN, wenView);
        thuView = v.findViewById(R.id.item_calendar_thuTextView);
        thuView.setText(daysOfTheWeek[3]);
        bindDayView(Day.THU, thuView);
        friView = v.findViewById(R.id.item_calendar_friTextView);
        friView.setText(daysOfTheWeek[4]);
        bindDayView(Day.FRI, friView);
        satView = v.findViewById(R.id.item_calendar_satTextView);
        satView.setText(daysOfTheWeek[5]);
        bindDayView(Day.SAT, satView);
        sunView = v.findViewById(R.id.item_calendar_sunTextView);
        sunView.setText(daysOfTheWeek[6]);
        bindDayView(Day.SUN, sunView);
    }

    private void notifyDayClick(Day day, View v) {
        // Reports the selected flag as it was when the view was clicked, before any repaint, so
        // true means the user tapped a day that is currently selected.
        if (dayClickListener != null) dayClickListener.onClick(day, v.isSelected());
    }

    private void updateDayStates() {
        for (Map.Entry<Day, WeakReference<TextView>> e : dayViews.entrySet()) {
            TextView v = e.getValue().get();
            if (v == null) continue;
            // Selection is checked first, so a selected day is enabled even when it is absent from
            // availableDays. For example, available {MON, TUE} and selected {TUE, SUN} leave MON
            // enabled but unselected, TUE and SUN selected, and the other four disabled.
            if (selectedDays.contains(e.getKey())) {
                v.setEnabled(true);
                v.setSelected(true);
            } else if (availableDays.contains(e.getKey())) {
                v.setEnabled(true);
                v.setSelected(false);
            } else {
                v.setEnabled(false);
                v.setSelected(false);
            }
        }
    }

    /**
     * The collection is copied into the picker's own list, so later changes to it have no effect
     * until this is called again. A null argument makes addAll throw NullPointerException.
     */
    public void setAvailableDays(Collection<Day> availableDays) {
        this.availableDays.clear();
        this.availableDays.addAll(availableDays);
        updateDayStates();
    }

    public void setOnDayClickListener(OnDayClickListener d) {
        dayClickListener = d;
    }

    /**
     * Duplicates are harmless because the lists are only tested with contains.
     */
    public void setSelectedDays(Collection<Day> selectedDays) {
        this.selectedDays.clear();
        this.selectedDays.addAll(selectedDays);
        updateDayStates();
    }

    public DayPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DayPicker(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DayPicker(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public interface OnDayClickListener {
        void onClick(Day day, boolean isSelected);
    }
}
