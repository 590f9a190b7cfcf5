/*
 * Wraps a single integer backlight value, written under the key backlight; the constructor and the
 * setter store it without any range check.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class BacklightDeviceSettingsRequest {

	@SerializedName( "backlight" )
	private int mBacklightBrightness;

	public BacklightDeviceSettingsRequest( int backlightBrightness ) {
		mBacklightBrightness = backlightBrightness;
	}

	public int getBacklightBrightness() {
		return mBacklightBrightness;
	}

	public void setBacklightBrightness( int backlightBrightness ) {
		mBacklightBrightness = backlightBrightness;
	}
}
