/*
 * Shows one tab per non-virtual zone of the location reported by LocationZonePresenter, and hosts
 * a CalendarZoneFragment for the chosen zone in a child container. Tab taps go to the presenter
 * through userSelectZone. When the presenter calls selectZone, the matching tab is marked and the
 * child fragment is swapped. A zone id from the arguments is read in onViewCreated and applied the
 * next time selectedNewLocation builds tabs, then cleared. A ViewFlipper shows child 1 while a
 * location is loading and child 0 once it has loaded.
 */
package com.milelia.magicair.ui.fragments.calendar;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter;
import com.milelia.magicair.migratemvp.presentation.view.LocationZoneView;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

import java.util.List;

import moxy.presenter.InjectPresenter;

import timber.log.Timber;

public class CalendarLocationListFragment extends MagicAirFragment implements LocationZoneView {
    @InjectView(R.id.fragment_calendar_list_viewFlipper) ViewFlipper viewFlipper;
    /**
     * The zone guid to preselect; null means none was given or it has already been applied.
     */
    @Nullable String zoneId;
    @InjectView(R.id.text_zone_is_empty) TextView zoneIsEmptyText;
    @InjectView(R.id.container_locationTabs) FrameLayout locationTabsContainer;
    @InjectView(R.id.fragment_calendar_list_locationTabs) TabLayout tabLayout;

    @InjectPresenter LocationZonePresenter locationZonePresenter;

    /**
     * Runs on every onViewCreated, so after the view is recreated the argument zone is preselected
     * again. A missing bundle or key leaves the field as it is.
     */
    private void readZoneIdFromArguments() {
        if (getArguments() != null) {
            if (getArguments().getString("CalendarLocationListFragment.ZoneId") != null) zoneId = getArguments().getString("CalendarLocationListFragment.ZoneId");
        }
    }

    /**
     * Finds the first tab whose Zone tag has this guid and reports it to the presenter rather than
     * selecting the tab itself. A tab with no tag throws NullPointerException on getGuid; it is
     * caught so the search moves on to the next tab.
     */
    private void selectZoneTab(String zoneID) {
        Timber.d("zoneID");
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            try {
                if (zoneID.equals(((Zone) tab.getTag()).getGuid())) {
                    locationZonePresenter.userSelectZone((Zone) tab.getTag());
                    break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the id under the key that readZoneIdFromArguments reads. A null id leaves the bundle
     * empty, so no zone is preselected.
     */
    public static CalendarLocationListFragment newInstance(@Nullable String zoneID) {
        Bundle bundle = new Bundle();
        if (zoneID != null) bundle.putString("CalendarLocationListFragment.ZoneId", zoneID);
        CalendarLocationListFragment fragment = new CalendarLocationListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void clearScheduleContainer() {
        // Removes every child fragment, each in its own transaction committed at once.
        // commitNowAllowingStateLoss lets this run even after state is saved, but then the removal
        // is not kept in the saved state.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void currentLocationFinishLoaded() {
        viewFlipper.setDisplayedChild(0);
    }

    @Override
    public void currentLocationStartLoaded() {
        viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void locationUpdated(Location location) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called, and the menu.clear() there could not
        // strip items added by the host.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        readZoneIdFromArguments();

        // View.setElevation exists only from API 21, hence the guard. The integer resource is used
        // as a pixel value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            locationTabsContainer.setElevation(getContext().getResources().getInteger(R.integer.appbar_elevation));

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab carries its Zone as its tag, set in selectedNewLocation, so the cast
                // recovers the zone the tab stands for.
                locationZonePresenter.userSelectZone((Zone) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void selectZone(Zone zone) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Matches on Zone.equals against the tag, whereas selectZoneTab compares guids.
            if (tab != null && zone.equals(tab.getTag())) {
                tab.select();
                break;
            }
        }
        CalendarZoneFragment scheduleFragment = CalendarZoneFragment.createInstance(zone);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // replace drops whatever is in the container. The new fragment is tagged with the zone
        // guid; for example, guid "abc" gives the tag "CalendarLocationListFragmentabc".
        transaction.replace(R.id.fragment_calendar_list_containerFrameLayout, scheduleFragment,
                "CalendarLocationListFragment" + zone.getGuid());
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void selectedNewLocation(Location location) {
        // Tabs are rebuilt from scratch for each location, so tabs from the previous location
        // never remain.
        tabLayout.removeAllTabs();
        for (Zone zone : location.getZonesWithoutVirtual()) {
            tabLayout.addTab(tabLayout.newTab().setText(zone.getName()).setTag(zone));
        }
        if (zoneId != null) {
            selectZoneTab(zoneId);
            // Cleared after the first use so that a later location change does not force the same
            // zone again.
            zoneId = null;
        }
    }

    @Override
    public void setVisibilityZoneIsEmptyText(boolean visibility) {
        zoneIsEmptyText.setVisibility(
                visibility
                        ? View.VISIBLE
                        : View.GONE);
    }

    @Override
    public DialogFragment showErrorMessage(MagicAirApiException e) {
        // A response code of 405 shows nothing and returns null. NETWORK shows a snackbar only
        // while the view exists and returns null. SERVER_PARSED returns a report dialog only while
        // the view exists. SERVER always returns a dialog. Any other kind returns null.
        if (e.getCodeResponse() == 405) return null;
        switch (e.getKind()) {
            case NETWORK:
                if (getView() != null) ShowMessageManager.showSnackBar(getView(), e.getMessage(), Snackbar.LENGTH_LONG);
                break;
            case SERVER_PARSED:
                if (getView() != null) return ShowMessageManager.showErrorDialogWithReportButton(getView(), getString(R.string.parsed_server_error_title), getString(R.string.parsed_server_error_description), getChildFragmentManager(), "MagicAirFragment.error_dialog");
                break;
            case SERVER:
                return ShowMessageManager.showErrorMessage(e.getTitle(), e.getMessage(), getChildFragmentManager(), "MagicAirFragment.error_dialog");
        }

        return null;
    }
}
