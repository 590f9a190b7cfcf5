package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

/**
 * Control Display Type.
 */
public enum ControlDisplayType {

	/**
	 * Control Display Type.
	 */
	@SerializedName( "hex" )
	HEX,

	/**
	 * Control Display Type.
	 */
	@SerializedName( "preset" )
	PRESET,

	/**
	 * Control Display Type.
	 */
	@SerializedName( "raw" )
	RAW;
}
