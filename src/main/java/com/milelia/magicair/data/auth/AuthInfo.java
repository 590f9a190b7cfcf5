/*
 * Holds a token response as Gson reads it: the access and refresh tokens, client id, token type, a
 * relative lifetime, and the issued and expiry instants parsed into Date fields. The expiry check
 * uses only the absolute expiry date and never expires_in.
 */
package com.milelia.magicair.data.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Data class for an authorization token model.
 */
public class AuthInfo {

	@SerializedName( "access_token" )
	private String mAccessToken;

	@SerializedName( "client_id" )
	private String mClientId;

	@SerializedName( ".expires" )
	private Date mExpiresAt;

	@SerializedName( "expires_in" )
	private long mExpiresIn;

	@SerializedName( ".issued" )
	private Date mIssuedAt;

	@SerializedName( "refresh_token" )
	private String mRefreshToken;

	@SerializedName( "token_type" )
	private String mTokenType;

	public String getAccessToken() {
		return mAccessToken;
	}

	public String getClientId() {
		return mClientId;
	}

	public Date getExpiresAt() {
		return mExpiresAt;
	}

	public long getExpiresIn() {
		return mExpiresIn;
	}

	public Date getIssuedAt() {
		return mIssuedAt;
	}

	public String getRefreshToken() {
		return mRefreshToken;
	}

	public String getTokenType() {
		return mTokenType;
	}

	public void setAccessToken( String accessToken ) {
		mAccessToken = accessToken;
	}

	/**
	 * Compares the current clock with mExpiresAt. With expiry at 10:00:00, a call at 10:00:01
	 * returns true and a call at exactly 10:00:00 returns false. mExpiresAt must be set first,
	 * because Date.after throws NullPointerException on null.
	 */
	public boolean isExpire() {
		return new Date().after(mExpiresAt);
	}

	public void setClientId( String clientId ) {
		mClientId = clientId;
	}

	public void setExpiresAt( Date expiresAt ) {
		mExpiresAt = expiresAt;
	}

	public void setExpiresIn( long expiresIn ) {
		mExpiresIn = expiresIn;
	}

	public void setIssuedAt( Date issuedAt ) {
		mIssuedAt = issuedAt;
	}

	public void setRefreshToken( String refreshToken ) {
		mRefreshToken = refreshToken;
	}

	public void setTokenType( String tokenType ) {
		mTokenType = tokenType;
	}
}
