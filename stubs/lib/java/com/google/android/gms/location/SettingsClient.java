// Stand-in for Play services location: settings are satisfied when the system location is on (with GPS for high accuracy); otherwise the resolution opens the location settings screen.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient
{
	private final Activity activity;

	SettingsClient(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * The returned task is already complete, while Play services completes it later after querying
	 * its service; only GPS is checked for high accuracy.
	 */
	public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request)
	{
		LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		boolean satisfied = manager != null && LocationManagerCompat.isLocationEnabled(manager);
		for (LocationRequest r : request.getLocationRequests())
		{
			if (satisfied && r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY)
			{
				satisfied = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
		}
		if (satisfied)
		{
			return Tasks.forResult(new LocationSettingsResponse());
		}
		PendingIntent resolution = PendingIntent.getActivity(activity, 0,
				new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
		return Tasks.forException(new ResolvableApiException(
				new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", resolution)));
	}
}
