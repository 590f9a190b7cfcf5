/*
 * Sends a target temperature under t_set, copied from the DeviceData target temperature when the
 * request is built; later changes to that DeviceData do not reach it.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class DeviceDanfossModeRequest {

	@SerializedName( "t_set" )
	private float mTemperatureSet;

	public DeviceDanfossModeRequest( DeviceData data ) {
		mTemperatureSet = data.getTemperatureTarget();
	}

	public float getTemperatureSet() {
		return mTemperatureSet;
	}

	public void setTemperatureSet( float temperatureSet ) {
		mTemperatureSet = temperatureSet;
	}
}
