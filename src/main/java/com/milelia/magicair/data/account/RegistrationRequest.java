/*
 * Collects the email, password, country id and two push-notification choices for sign-up, written
 * under the keys in the annotations.
 */
package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {

	@SerializedName( "email" )
	private String mEmail;

	@SerializedName( "password" )
	private String mPassword;

	/**
	 * Holds a country identifier string, not a Country object.
	 */
	@SerializedName( "country" )
	private String countryId;

	/**
	 * The boxed Boolean defaults to false, so an untouched request sends false instead of Gson
	 * leaving the null field out. Passing null to the setter brings back the omission.
	 */
	@SerializedName("news_enabled")
	private Boolean isNewsPushEnabled = false;

	@SerializedName("notification_enabled")
	private Boolean isFilterPushEnabled = false;

	public String getCountryId() {
		return countryId;
	}

	public String getEmail() {
		return mEmail;
	}

	public Boolean getFilterPushEnabled() {
		return isFilterPushEnabled;
	}

	public Boolean getNewsPushEnabled() {
		return isNewsPushEnabled;
	}

	public String getPassword() {
		return mPassword;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setEmail( String email ) {
		mEmail = email;
	}

	public void setFilterPushEnabled(Boolean filterPushEnabled) {
		isFilterPushEnabled = filterPushEnabled;
	}

	public void setNewsPushEnabled(Boolean newsPushEnabled) {
		isNewsPushEnabled = newsPushEnabled;
	}

	public void setPassword( String password ) {
		mPassword = password;
	}
}
