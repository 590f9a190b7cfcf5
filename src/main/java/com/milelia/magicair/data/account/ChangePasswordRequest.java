/*
 * Holds the old and new password for a password change, which Gson writes under the keys
 * password_old and password_new.
 */
package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

	@SerializedName( "password_new" )
	private String mPasswordNew;

	@SerializedName( "password_old" )
	private String mPasswordOld;

	public String getPasswordNew() {
		return mPasswordNew;
	}

	public String getPasswordOld() {
		return mPasswordOld;
	}

	public void setPasswordNew( String passwordNew ) {
		mPasswordNew = passwordNew;
	}

	public void setPasswordOld( String passwordOld ) {
		mPasswordOld = passwordOld;
	}
}
