/*
 * Passes location changes from the view into the injected LocationRepository. It also creates a
 * BleDevicesInteractor that lives as long as the presenter and is closed when the presenter is
 * destroyed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.presentation.view.LocationView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class LocationPresenter extends MvpPresenter<LocationView> {

    @Inject LocationRepository locationRepository;

    private BleDevicesInteractor bleDevicesInteractor;

    public LocationPresenter() {
        // Injection runs first, so locationRepository is set before any call to
        // updateCurrentLocation.
        DependencyManager.getAppComponent().inject(this);
        bleDevicesInteractor = new BleDevicesInteractor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor is closed after the base teardown, ending its lifetime together with this
        // presenter.
        bleDevicesInteractor.close();
    }

    public void updateCurrentLocation(Location location) {
        // Stores the given location as the repository's current location.
        locationRepository.setCurrentLocationEmitter(location);
    }
}
