// Stand-in for Play services location: entry point to the location and settings clients, both built on the system LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices
{
	private LocationServices()
	{
	}

	public static FusedLocationProviderClient getFusedLocationProviderClient(Context context)
	{
		return new FusedLocationProviderClient(context);
	}

	/**
	 * Takes only an Activity; Play services also accepts a Context.
	 */
	public static SettingsClient getSettingsClient(Activity activity)
	{
		return new SettingsClient(activity);
	}
}
