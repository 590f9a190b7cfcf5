/*
 * Pairs a refresh token with the refresh_token grant type and client credentials that the
 * constructor fixes.
 */
package com.milelia.magicair.data.auth;

public class RefreshTokenRequest {

	private final String sGrandType;
	private final String sClientId;
	private final String sClientSecret;

	/**
	 * Stays null until setRefreshToken is called, because the constructor does not set it.
	 */
	private String mRefreshToken;

	public String getRefreshToken() {
		return mRefreshToken;
	}

	public void setRefreshToken( String refreshToken ) {
		mRefreshToken = refreshToken;
	}

	public RefreshTokenRequest() {
		sGrandType = "refresh_token";
		sClientId = "YOUR_CLIENT_ID";
		sClientSecret = "YOUR_CLIENT_SECRET";
	}

	public String getsClientId() {
		return sClientId;
	}

	public String getsClientSecret() {
		return sClientSecret;
	}

	public String getsGrandType() {
		return sGrandType;
	}
}
