/*
 * Request body holding the target country, which Gson writes under the key "country".
 */
package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

public class MoveAccountRequest {

	@SerializedName( "country" )
	private String mCountry;

	public MoveAccountRequest( String country ) {
		mCountry = country;
	}
}
