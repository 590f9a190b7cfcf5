// Stand-in for Play services location: location updates taken from the system LocationManager (GPS for high accuracy, else any enabled provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient
{
	private static final Map<LocationCallback, LocationListener> LISTENERS = Collections.synchronizedMap(new WeakHashMap<>());
	private final LocationManager locationManager;

	FusedLocationProviderClient(Context context)
	{
		locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	}

	private String provider(LocationRequest request)
	{
		List<String> enabled = locationManager.getProviders(true);
		if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && enabled.contains(LocationManager.GPS_PROVIDER))
		{
			return LocationManager.GPS_PROVIDER;
		}
		return enabled.isEmpty() ? null : enabled.get(0);
	}

	/**
	 * The request's fastest interval is never passed on, unlike Play services, which may deliver
	 * updates that often.
	 */
	public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper)
	{
		removeLocationUpdates(callback);
		String provider = provider(request);
		if (provider == null)
		{
			return Tasks.forResult(null);
		}
		LocationListener listener = (Location location) -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
		try
		{
			locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
		}
		catch (SecurityException e)
		{
			return Tasks.forException(e);
		}
		LISTENERS.put(callback, listener);
		return Tasks.forResult(null);
	}

	public Task<Void> removeLocationUpdates(LocationCallback callback)
	{
		LocationListener listener = LISTENERS.remove(callback);
		if (listener != null)
		{
			locationManager.removeUpdates(listener);
		}
		return Tasks.forResult(null);
	}
}
