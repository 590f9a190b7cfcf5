/*
 * Shows a dialog with two tabbed calendars for choosing a from date and a to date, and hands the
 * pair to a data listener when OK is pressed. A two-page pager builds one CalendarView per tab and
 * keeps a reference to each. Each pick updates the matching date field. applyDateConstraints then
 * moves the other date and the other calendar's bounds so that from never passes to, the span
 * stays within a year, and each calendar stays within a window of the other. Tab titles show the
 * current dates and are rewritten whenever a constraint moves a date.
 */
package com.milelia.magicair.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.adapter.ViewPagerAdapter;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectArgument;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IntervalDatePickerDialogFragment extends MagicSimpleDialogFragment {
    public static final String ARG_DATE_FROM = "IntervalDatePickerDialogFragment.key_intent_ARG_DATE_FROM";
    public static final String ARG_DATE_TO = "IntervalDatePickerDialogFragment.key_intent_ARG_DATE_TO";

    /**
     * Formats tab-title dates as a two-digit day, full month name and four-digit year, in the
     * default locale captured once when the class loads; being static, one instance is shared by
     * every dialog.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

    /**
     * Returns the start of today moved back one calendar month; Calendar.add keeps the day of
     * month where that month has it and otherwise clamps to the month's last day, so the 31st
     * lands on the previous month's final day.
     */
    public static Date getDefaultDateFrom() {
        Calendar calendar = Calendar.getInstance();
        setToStartOfDay(calendar);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTime();
    }

    public static Date getDefaultDateTo() {
        return new Date();
    }

    /**
     * Pulls a calendar back to the current moment only when it lies in the future, so a computed
     * bound or date never goes past now.
     */
    private static void clampToNow(Calendar calendar) {
        Date now = new Date();
        if (calendar.getTime().after(now)) {
            calendar.setTime(now);
        }
    }

    /**
     * Identifies the two pages; pager position 0 maps to FROM_TAB and 1 to TO_TAB, and any other
     * position throws.
     */
    private enum TabTag {
        FROM_TAB(0),
        TO_TAB(1);

        TabTag(int id) {
        }

        public static TabTag forPosition(int position) {
            switch (position) {
                case 0:
                    return FROM_TAB;
                case 1:
                    return TO_TAB;
                default:
                    throw new IllegalArgumentException("Unhandled id TabTag = " + position);
            }
        }
    }

    /**
     * The key matches the one newInstance writes into the arguments bundle; the initial value is
     * the moment the fragment object was made.
     */
    @InjectArgument(ARG_DATE_FROM)
    private Date dateFrom = new Date();

    @InjectArgument(ARG_DATE_TO)
    private Date dateTo = new Date();

    /**
     * Set by createTabView as each page is built; applyDateConstraints changes the bounds of
     * whichever calendar was not just picked, so both pages must have been created by then.
     */
    private CalendarView fromCalendar;
    private CalendarView toCalendar;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private DatePagerAdapter adapter;

    /**
     * Feeds the pager two pages whose titles and views come from the fragment's own methods, so
     * titles reflect the current dateFrom and dateTo.
     */
    private class DatePagerAdapter extends ViewPagerAdapter {

        private LayoutInflater inflater;

        public DatePagerAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(TabTag.forPosition(position));
        }

        @Override
        protected View getView(ViewGroup parent, View convertView, int position) {
            return createTabView(inflater, parent, TabTag.forPosition(position));
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Re-establishes the rules between the two dates after the date for tag has changed. For
     * FROM_TAB, from is pulled back to the to date's day if later, and pulled up to 365 days
     * before to if farther. The to calendar's maximum then becomes from plus gap days, capped at
     * now, and to moves to that day's end when it is more than 59 whole days after from. TO_TAB
     * mirrors this with the from calendar's minimum.
     */
    private void applyDateConstraints(CalendarView calendar, TabTag tag) {
        Calendar selectedDateCalendar = Calendar.getInstance();

        // Window in days between the calendars. Example: from at the start of day 0 gives the to
        // calendar a maximum of day 58 at 00:00:01, or now if that is sooner.
        final int gap = 58; //gap between dates, in days

        if (tag.equals(TabTag.FROM_TAB)) {
            if (dateFrom.after(dateTo)) {
                //can't set from date after to date
                selectedDateCalendar.setTime(dateTo);
                setToStartOfDay(selectedDateCalendar);

                dateFrom = selectedDateCalendar.getTime();
                calendar.setDate(dateFrom.getTime());
            }

            // daysBetween truncates, so a span of 365 days and some hours still counts as 365 and
            // is kept.
            if (daysBetween(dateTo, dateFrom) > 365) {
                //no more than a year between the dates
                selectedDateCalendar.setTime(dateTo);
                selectedDateCalendar.add(Calendar.DAY_OF_YEAR, -365);
                setToStartOfDay(selectedDateCalendar);

                dateFrom = selectedDateCalendar.getTime();
                calendar.setDate(dateFrom.getTime());
            }

            //limit the to date calendar
            selectedDateCalendar.setTime(dateFrom);
            setToStartOfDay(selectedDateCalendar);
            selectedDateCalendar.add(Calendar.DAY_OF_YEAR, gap);

            clampToNow(selectedDateCalendar);
            toCalendar.setMaxDate(selectedDateCalendar.getTimeInMillis());
            toCalendar.invalidate();

            // Example: from at day 0 and to at day 70 gives 70 > 59, so to becomes day 58 at
            // 23:59:59, or the end of today if the cap was clamped to now; dates outside the
            // window are pulled in rather than rejected.
            if (daysBetween(dateTo, dateFrom) > 59) {
                setToEndOfDay(selectedDateCalendar);
                dateTo = selectedDateCalendar.getTime();
                // The other tab's title is stale once its date moves, so both titles are
                // rewritten.
                updateTabTitles();
            }
        } else if (tag.equals(TabTag.TO_TAB)) {
            // Mirrors the from branch: to is pushed to the end of the from date's day, but never
            // past now.
            if (dateTo.before(dateFrom)) {
                //can't set "to date" before from date

                selectedDateCalendar.setTime(dateFrom);
                setToEndOfDay(selectedDateCalendar);

                clampToNow(selectedDateCalendar);

                dateTo = selectedDateCalendar.getTime();
                calendar.setDate(dateTo.getTime());
            }

            // The same one-year limit, measured forward from the from date and clamped to now.
            if (daysBetween(dateTo, dateFrom) > 365) {

                selectedDateCalendar.setTime(dateFrom);
                selectedDateCalendar.add(Calendar.DAY_OF_YEAR, 365);
                setToEndOfDay(selectedDateCalendar);

                clampToNow(selectedDateCalendar);

                dateTo = selectedDateCalendar.getTime();
                calendar.setDate(dateTo.getTime());
            }

            //limit the from date calendar
            selectedDateCalendar.setTime(dateTo);
            setToEndOfDay(selectedDateCalendar);
            // The from calendar's minimum is the to date's day end minus gap days; it moves
            // backward, so no clamp to now is needed. Example: to at day 70, 23:59:59 gives a
            // minimum of day 12, 23:59:59.
            selectedDateCalendar.add(Calendar.DAY_OF_YEAR, -gap);
            fromCalendar.setMinDate(selectedDateCalendar.getTimeInMillis());
            fromCalendar.invalidate();

            // When from is still more than 59 days earlier, it moves to the start of that minimum
            // day, which is day 12 at 00:00:01 in the example.
            if (daysBetween(dateTo, dateFrom) > 59) {
                setToStartOfDay(selectedDateCalendar);
                dateFrom = selectedDateCalendar.getTime();
                updateTabTitles();
            }
        }

    }

    /**
     * Builds a tab label from the localized from or to string, a colon and the formatted date.
     */
    private String getTabTitle(TabTag tag) {
        String title;
        switch (tag) {
            case FROM_TAB:
                title = String.format("%s: %s", getString(R.string.date_from), dateFormat.format(dateFrom));
                break;
            case TO_TAB:
                title = String.format("%s: %s", getString(R.string.date_to), dateFormat.format(dateTo));
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Whole days from d2 to d1, truncated toward zero: positive when d1 is later, negative when
     * earlier, and 36 hours counts as 1. The divisor 86,400,000 fits in an int, and the long
     * difference is divided before the cast.
     */
    private static int daysBetween(Date d1, Date d2) {
        return (int) ((d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * End of today, used as every calendar's maximum so no future day can be picked.
     */
    private static Date getMaxSelectableDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        setToEndOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * Handles a pick on either calendar; CalendarView supplies a zero-based month, which
     * Calendar.MONTH also expects.
     */
    private void onDateChanged(TabTag tag, CalendarView calendar, int year, int month, int day) {

        Calendar selectedDateCalendar = Calendar.getInstance();

        // clear() drops the current time and every other field first, so only the picked day
        // remains before the time of day is set.
        selectedDateCalendar.clear();
        selectedDateCalendar.set(Calendar.YEAR, year);
        selectedDateCalendar.set(Calendar.MONTH, month);
        selectedDateCalendar.set(Calendar.DATE, day);

        if (tag.equals(TabTag.FROM_TAB)) {
            // From dates take 00:00:01 and to dates take 23:59:59, so a one-day interval covers
            // the whole day.
            setToStartOfDay(selectedDateCalendar);
            dateFrom = selectedDateCalendar.getTime();
        } else {
            setToEndOfDay(selectedDateCalendar);
            dateTo = selectedDateCalendar.getTime();
        }

        applyDateConstraints(calendar, tag);

        // Retitles the selected tab, which is the one whose calendar was used; the other tab is
        // retitled by updateTabTitles inside applyDateConstraints when its date moves.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            selectedTab.setText(getTabTitle(tag));
        }
    }


    /**
     * Inflates one page, caps it at the end of today, shows the tag's current date and routes
     * picks to onDateChanged with the tag captured by the lambda.
     */
    private View createTabView(LayoutInflater inflater, ViewGroup parent, TabTag tag) {
        View view = inflater.inflate(R.layout.item_date_picker_tab, parent, false);
        CalendarView calendarView = view.findViewById(R.id.item_date_picker_tab__calendar);
        calendarView.setMaxDate(getMaxSelectableDate().getTime());
        calendarView.setDate((tag.equals(TabTag.FROM_TAB) ? dateFrom : dateTo).getTime());

        calendarView.setOnDateChangeListener((v, year, month, dayOfMonth) -> onDateChanged(tag, v, year, month, dayOfMonth));

        // Storing the reference lets the constraint code change this calendar's bounds while the
        // other page is in use.
        if (tag.equals(TabTag.FROM_TAB)) {
            fromCalendar = calendarView;
        } else {
            toCalendar = calendarView;
        }

        return view;
    }

    /**
     * Dates go into the arguments as Serializable under the keys that the annotated fields read.
     */
    public static IntervalDatePickerDialogFragment newInstance(Date dateFrom, Date dateTo) {
        IntervalDatePickerDialogFragment fragment = new IntervalDatePickerDialogFragment();
        Bundle args = new Bundle(2);
        args.putSerializable(ARG_DATE_FROM, dateFrom);
        args.putSerializable(ARG_DATE_TO, dateTo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivers the current pair, from first, only when a data listener is found; otherwise OK just
     * closes the dialog.
     */
    private void onPositiveClick(DialogInterface dialog, int which) {
        DataDialogListener listener = getDataListener();
        if (listener != null) {
            listener.success(Pair.create(dateFrom, dateTo));
        }
    }

    private static void onNegativeClick(DialogInterface dialog, int which) {
        //do nothing
    }

    private static void onCancelled(DialogInterface dialog) {
        //do nothing
    }

    /**
     * Sets the time to 00:00:01 and leaves milliseconds as they were.
     */
    private static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
    }

    /**
     * Sets the time to 23:59:59 and leaves milliseconds as they were.
     */
    private static void setToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
    }

    /**
     * Rewrites both titles by position, 0 for from and 1 for to, with the same text getTabTitle
     * builds.
     */
    private void updateTabTitles() {

        try {//a missing tab is ignored
            TabLayout.Tab tabFrom = tabLayout.getTabAt(0);
            TabLayout.Tab tabTo = tabLayout.getTabAt(1);

            tabFrom.setText(String.format("%s: %s", getString(R.string.date_from), dateFormat.format(dateFrom)));
            tabTo.setText(String.format("%s: %s", getString(R.string.date_to), dateFormat.format(dateTo)));

        } catch (NullPointerException e) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_interval_date_picker, null, false);

        tabLayout = view.findViewById(R.id.dialog_interval_date_picker__tabs);
        viewPager = view.findViewById(R.id.dialog_interval_date_picker__viewpager);

        // An adapter kept from an earlier call is reused when the dialog is rebuilt on the same
        // fragment instance.
        if (adapter == null) {
            adapter = new DatePagerAdapter(getActivity().getLayoutInflater());
        }
        viewPager.setAdapter(adapter);
        // Creates the tabs from the adapter's page titles, so their text comes from getTabTitle.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.primary));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.accent));
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.unselected_tab_text_color),
                ContextCompat.getColor(getContext(), R.color.white));

        setCancelable(true);

        // Cancel and back-press cancelling do nothing, so only OK reports a result.
        return new AlertDialog.Builder(getActivity(), R.style.MagicAir_Dialog)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPositiveClick(dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onNegativeClick(dialog, which))
                .setOnCancelListener(dialog -> onCancelled(dialog))
                .create();

    }
}
