/*
 * A tab host for the history screen with a single "plots" tab backed by a GraphicsFragment. It
 * passes location changes from its parent on to the page fragments that listen for them. Each of
 * the two listener methods loops over the adapter's pages and calls only those that implement
 * UpdateLocationListener and are currently added.
 */
package com.milelia.magicair.ui.fragments.history;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.R;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.ui.fragments.TabDependence;
import com.milelia.magicair.ui.fragments.TabModel;
import com.milelia.magicair.ui.fragments.TabsFragment;
import com.milelia.magicair.ui.fragments.UpdateLocationListener;

import java.util.Collections;
import java.util.List;

public class BaseHistory extends TabsFragment implements TabDependence, UpdateLocationListener {

    public BaseHistory() {
    }

    @Override
    protected List<? extends TabModel> getTabModelList() {
        return Collections.singletonList(
                new TabModel() {
                    @Override
                    public Fragment getFragment() {
                        // The fragment is created on the first request and cached in mFragment, so
                        // repeated calls return the same instance.
                        if(mFragment == null) mFragment = new GraphicsFragment();
                        return mFragment;
                    }

                    @Override
                    public int getLabel() {
                        return R.string.plots;
                    }
                }
        );
    }

    @Override
    public void onSelectedNewLocation(Location selectedLocation) {
        TabFragmentPagerAdapter adapter = getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The isAdded check means pages not attached to an activity get no callback; the same
            // filter is used in onUpdateLocation.
            if(adapter.getFragment(i) instanceof UpdateLocationListener && adapter.getFragment(i).isAdded()) {
                ((UpdateLocationListener)adapter.getFragment(i)).onSelectedNewLocation(selectedLocation);
            }
        }
    }

    @Override
    public void onUpdateLocation(Location newLocation) {
        TabFragmentPagerAdapter adapter = getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if(adapter.getFragment(i) instanceof UpdateLocationListener && adapter.getFragment(i).isAdded()) {
                ((UpdateLocationListener)adapter.getFragment(i)).onUpdateLocation(newLocation);
            }
        }
    }

}
