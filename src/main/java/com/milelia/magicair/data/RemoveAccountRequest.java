/*
 * Request body holding the account password, which Gson writes under the key "password".
 */
package com.milelia.magicair.data;

import com.google.gson.annotations.SerializedName;

public class RemoveAccountRequest {

	@SerializedName( "password" )
	private String mPassword;

	public RemoveAccountRequest( String password ) {
		mPassword = password;
	}
}
