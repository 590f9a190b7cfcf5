/*
 * Supplies the pages of a five-page ViewPager2 on the filter-change screen, each page a
 * ChangeFilterItemFragment built from its step position and the device type given to the
 * constructor. FragmentStateAdapter reads getItemCount and then calls createFragment for each
 * position it shows.
 */
package com.milelia.magicair.ui.adapters.filters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.ui.fragments.filters.ChangeFilterItemFragment;

/**
 * Адаптер ViewPager на экране замены фильтра
 */
public class ChangeFilterViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Passed unchanged to every page, so all five pages describe the same device type.
     */
    private final DeviceType deviceType;

    public ChangeFilterViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, DeviceType deviceType) {
        super(fragmentActivity);
        this.deviceType = deviceType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        final ChangeFilterItemFragment.ChangeFilterPosition result;

        // Maps the page index to a step: 0 gives FIRST, 1 SECOND, 2 THIRD, 3 FOURTH, and any other
        // index, including 4, falls to the default and gives FIFTH.
        switch (position) {
            case 0: {
                result = ChangeFilterItemFragment.ChangeFilterPosition.FIRST;
                break;
            }
            case 1: {
                result = ChangeFilterItemFragment.ChangeFilterPosition.SECOND;
                break;
            }
            case 2: {
                result = ChangeFilterItemFragment.ChangeFilterPosition.THIRD;
                break;
            }
            case 3: {
                result = ChangeFilterItemFragment.ChangeFilterPosition.FOURTH;
                break;
            }
            default: {
                result = ChangeFilterItemFragment.ChangeFilterPosition.FIFTH;
                break;
            }
        }

        return ChangeFilterItemFragment.newInstance(result, deviceType);
    }

    @Override
    public int getItemCount() {
        // Matches the five named steps in createFragment; raising it without adding cases would
        // make each extra page another FIFTH step.
        return 5;
    }
}
