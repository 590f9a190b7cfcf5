/*
 * Follows the current location from LocationRepository and tracks which of its zones is selected.
 * The constructor puts the view into a loading state, then subscribes to the location stream on
 * the io scheduler and handles each emission on the main thread. A new location resets the view's
 * schedule container and, if no zone has been chosen yet, selects the first non-virtual zone.
 * Selecting a zone replaces the DependencyManager zone component with one for that zone's guid.
 * onDestroy releases the subscription and the zone component.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.presentation.view.LocationZoneView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class LocationZonePresenter extends MvpPresenter<LocationZoneView> {

    @Inject LocationRepository locationRepository;

    /**
     * Kept so onDestroy can unsubscribe; set once in the constructor.
     */
    private final Subscription locationSubscription;

    private Location currentLocation;
    private Zone selectedZone;

    // =============================================================================================
    // | Constructor
    // =============================================================================================

    public LocationZonePresenter() {
        DependencyManager.getAppComponent().inject(this);
        // Loading starts before subscribing; the first emission ends it in onLocationChanged.
        getViewState().currentLocationStartLoaded();

        locationSubscription = locationRepository.getCurrentLocationEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocationChanged);
    }

    // =============================================================================================
    // | Changing location
    // =============================================================================================

    private void onLocationChanged(Location location) {
        getViewState().currentLocationFinishLoaded();
        // Because && binds tighter than ||, this returns for a null location or one equal to the
        // current one. Loading has already been ended above in either case.
        if (currentLocation != null && currentLocation.equals(location) || location == null) {
            return;
        }

        getViewState().clearScheduleContainer();
        getViewState().setVisibilityZoneIsEmptyText(location.getZonesWithoutVirtual().isEmpty());
        getViewState().selectedNewLocation(location);
        currentLocation = location;

        // The loop selects only the first zone and then breaks, and an empty list selects nothing.
        // A zone chosen earlier stays selected when the location changes.
        if (selectedZone == null) {
            for (Zone zone: location.getZonesWithoutVirtual()) {
                userSelectZone(zone);
                break;
            }
        }
    }

    // =============================================================================================
    // | User clicks
    // =============================================================================================

    public void userSelectZone(Zone zone) {
        // The previous zone component is cleared before one is added for the new zone's guid.
        DependencyManager.get().clearZoneComponent();
        DependencyManager.get().plusZoneComponent(zone.getGuid());

        selectedZone = zone;

        getViewState().selectZone(zone);
    }

    // =============================================================================================
    // | Events
    // =============================================================================================

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationSubscription.unsubscribe();
        // The zone component is cleared here too, since userSelectZone leaves one in place.
        DependencyManager.get().clearZoneComponent();
    }
}
