/*
 * Callback with two hooks, each given a Location: one for an updated location, one for a newly
 * selected one.
 */
package com.milelia.magicair.ui.fragments;

import com.milelia.magicair.data.location.Location;

public interface UpdateLocationListener {
	void onUpdateLocation(Location location);
	void onSelectedNewLocation(Location location);
}
