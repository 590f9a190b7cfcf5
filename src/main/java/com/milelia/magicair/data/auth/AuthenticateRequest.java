/*
 * Bundles user credentials with the password grant type and with the client id and secret that
 * SecurityTokenUtils supplies when the request is built.
 */
package com.milelia.magicair.data.auth;

import com.milelia.magicair.utils.SecurityTokenUtils;

public class AuthenticateRequest {

	private final String sGrandType;
	private final String sClientId;
	private final String sClientSecret;

	private String mUserName;
	private String mPassword;

	public AuthenticateRequest( String userName, String userPassword ) {
		mUserName = userName;
		mPassword = userPassword;
		// The grant type and client credentials are final and fixed per instance; only the user
		// name and password can change after construction.
		sGrandType = "password";

		sClientId = SecurityTokenUtils.clientId();
		sClientSecret = SecurityTokenUtils.secretKey();
	}

	public String getClientId() {
		return sClientId;
	}

	public String getClientSecret() {
		return sClientSecret;
	}

	public String getPassword() {
		return mPassword;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getsGrandType() {
		return sGrandType;
	}

	public void setPassword( String password ) {
		mPassword = password;
	}

	public void setUserName( String userName ) {
		mUserName = userName;
	}
}
