/*
 * Keeps the most recently resolved Location in memory and fetches locations from the network API
 * on the io scheduler. Device lookups reuse the cached location when it already holds the device
 * and no refresh is asked for. Otherwise they scan the full list and cache the first match.
 * currentLocationEmitter replays the latest location pushed through setCurrentLocationEmitter,
 * which sends Location.NULL in place of null.
 */
package com.milelia.magicair.migratemvp.model.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.services.ChangeDeviceSettingsManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@Singleton
public class LocationRepository
{
	private       Location            currentLocation;
	private final NetworkFacade       networkFacade;
	/**
	 * Package-private. Lookups through getLocationForDevice update currentLocation but do not emit
	 * here.
	 */
	BehaviorSubject<Location> currentLocationEmitter;

	@Inject
	public LocationRepository(NetworkFacade networkFacade)
	{
		this.networkFacade = networkFacade;
		currentLocationEmitter = BehaviorSubject.create();
	}

	private static Iterable<Location> asIterable(List<Location> locations)
	{
		return locations;
	}

	private static Boolean isDeviceInLocation(String deviceId, Location location)
	{
		return location.containsDevice(deviceId);
	}

	@NonNull
	private Observable<Location> getLocationForDevice(String deviceId)
	{
		// first() stops the scan at the first location that contains the device. If none does, it
		// signals NoSuchElementException.
		return getLocations()
				.flatMapIterable(LocationRepository::asIterable)
				.filter(location -> isDeviceInLocation(deviceId, location))
				.doOnNext(this::setCurrentLocation)
				.first();
	}

	private Observable<Location> fetchLocation(String locationId)
	{
		return Observable.fromCallable(() -> requestLocation(locationId)).subscribeOn(Schedulers.io());
	}

	private void setCurrentLocation(Location location)
	{
		currentLocation = location;
	}

	private List<Location> requestLocations() throws Exception
	{
		return networkFacade.getNetworkApi().getLocations(null);
	}

	private Location requestLocation(String id) throws Exception
	{
		return networkFacade.getNetworkApi().getLocation(id);
	}

	public Observable<Location> getCurrentLocationEmitter()
	{
		return currentLocationEmitter;
	}

	public Observable<Location> getDeviceLocation(String deviceId, boolean updateLocation)
	{
		if (currentLocation != null && currentLocation.containsDevice(deviceId) && !updateLocation)
			return Observable.just(currentLocation).subscribeOn(Schedulers.io());
		return getLocationForDevice(deviceId);
	}

	public Observable<List<Location>> getLocations()
	{
		return Observable.fromCallable(this::requestLocations).subscribeOn(Schedulers.io());
	}

	/**
	 * Fire-and-forget: the result is delivered on the main thread and published, and errors are
	 * only printed.
	 */
	public void requestUpdateLocation(String id)
	{
		fetchLocation(id)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::setCurrentLocationEmitter, Throwable::printStackTrace);
	}

	public void setCurrentLocationEmitter(Location location)
	{
		currentLocation = location;
		currentLocationEmitter.onNext(location == null ? Location.NULL : location);
	}

	/**
	 * Returns null when nothing is cached, so callers must check. The refetched location is
	 * returned but neither stored nor emitted.
	 */
	@Nullable
	public Observable<Location> updateCurrentLocation()
	{
		if (currentLocation != null)
			return fetchLocation(currentLocation.getGuid());
		return null;
	}

	/**
	 * Unlike getDeviceLocation, the cached branch refetches the current location by guid instead
	 * of returning the cached object.
	 */
	public Observable<Location> updateDeviceLocation(String deviceId, boolean refreshView)
	{
		if (currentLocation != null && currentLocation.containsDevice(deviceId) && !refreshView)
			return updateCurrentLocation();
		return getLocationForDevice(deviceId);
	}

	public void updateLocationsOnHomeScreen()
	{
		ChangeDeviceSettingsManager.getInstance().requestUpdateLocation();
	}
}
