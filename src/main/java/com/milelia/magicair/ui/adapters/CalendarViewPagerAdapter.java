/*
 * Pages calendar schedules in a ViewPager, one CalendarScheduleFragment per Schedule, tagged by
 * schedule id rather than by position so a fragment stays with its schedule. setSchedules replaces
 * the list and keeps a snapshot of the previous order. getItemPosition compares against that
 * snapshot to decide which pages are rebuilt. Each fragment reports touch state through
 * updateTouchHandling, which switches touch handling on the pager when it is a VerticalViewPager.
 * userStartDragPin forwards a pin drag to the fragment of a given page.
 */
package com.milelia.magicair.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.arellomobile.timecalendar.model.Pin;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.ui.fragments.calendar.CalendarScheduleFragment;
import com.milelia.magicair.ui.views.VerticalViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CalendarViewPagerAdapter extends BasePageFragmentAdapter {

    private List<Schedule> schedules = new ArrayList<>();
    private List<Schedule> initialSchedules = new ArrayList<>();
    /**
     * Weak so the adapter does not keep the pager alive; it is renewed on every instantiateItem.
     */
    private WeakReference<ViewPager> pagerRef;

    /**
     * The same manager the base class holds, used here for lookups by tag.
     */
    FragmentManager fragmentManager2;
    private int containerId;

    public CalendarViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager2 = fm;
    }

    private void updateTouchHandling(Boolean block) {

        if (pagerRef.get() instanceof VerticalViewPager){
            ((VerticalViewPager) pagerRef.get()).setHandleTouchEvent(block);
        }

    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Fragment getItem(int position) {
        CalendarScheduleFragment fragment = CalendarScheduleFragment.createInstance(schedules.get(position));
        fragment.setTouchHandlerConsumer(this::updateTouchHandling);

        return fragment;
    }

    public Schedule getItemModel(int position) {
        return schedules.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        if (object instanceof CalendarScheduleFragment) {

            Schedule schedule = ((CalendarScheduleFragment) object).getSchedule();

            // A page keeps its fragment only if its schedule has the same index in the previous
            // and the current list. With previous [A, B] and current [B, A], A moves from 0 to 1
            // and gets POSITION_NONE, so it is destroyed and rebuilt. Schedules missing from the
            // previous list, and other objects, also get POSITION_NONE.
            if (schedule != null && initialSchedules.contains(schedule)) {
                int index1 = initialSchedules.indexOf(schedule);
                int index2 = schedules.indexOf(schedule);

                if (index1 != index2){
                    return PagerAdapter.POSITION_NONE;
                } else {
                    return PagerAdapter.POSITION_UNCHANGED;
                }
            }

        }

        return PagerAdapter.POSITION_NONE;
    }

    public int getModelPosition(Schedule schedule) {
        return schedules.indexOf(schedule);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.pagerRef = new WeakReference<>((ViewPager) container);
        containerId = container.getId();
        return super.instantiateItem(container, position);
    }

    @Override
    protected String makeFragmentName(int viewId, long id) {
        // The base passes getItemId(position), which is the position here. The tag therefore ends
        // in the id of the schedule at that position: container 7 and position 2 give
        // "android:switcher:7:" followed by schedules.get(2).getId().
        return "android:switcher:" + viewId + ":" + getItemModel((int) id).getId();
    }

    public void setSchedules(Collection<Schedule> newSchedules) {

        boolean isListsEquals;

        // The lists count as equal when the sizes match and the new collection contains every
        // current schedule. Order is not compared, so the same schedules in another order return
        // early without a refresh.
        if (newSchedules == null ||
                newSchedules.size() != schedules.size()) {
            isListsEquals = false;
        } else {
            isListsEquals = true;
            for (Schedule s: schedules){
                if (!newSchedules.contains(s)){
                    isListsEquals = false;
                    break;
                }
            }

        }

        if (isListsEquals) return;

        schedules.clear();

        if (newSchedules != null) {

            // On the first fill the snapshot equals the new list, so getItemPosition keeps every
            // page.
            if (initialSchedules.isEmpty()) {
                initialSchedules.addAll(newSchedules);
            }

            schedules.addAll(newSchedules);
        }

        // The snapshot must still hold the old order while notifyDataSetChanged queries
        // getItemPosition. Only afterwards is it replaced, to serve as the baseline for the next
        // call.
        notifyDataSetChanged();

        initialSchedules.clear();
        initialSchedules.addAll(schedules);
    }

    public void userStartDragPin(Pin pin, int position) {
        // Builds the same tag as instantiateItem. If that page's fragment is not in the manager,
        // nothing happens.
        final String tag = makeFragmentName(containerId, getItemId(position));
        CalendarScheduleFragment fragment =
                (CalendarScheduleFragment) fragmentManager2.findFragmentByTag(tag);
        if (fragment != null){
            fragment.userStartDragPin(pin);
        }

    }

    @Override
    public Object instantiateItem(@NonNull View container, int position) {
        containerId = container.getId();
        this.pagerRef = new WeakReference<>((ViewPager) container);
        return super.instantiateItem(container, position);
    }
}
