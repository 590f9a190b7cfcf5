package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.country.Country;

import java.io.Serializable;
import java.util.Date;

/**
 * User information.
 * Contains information about the user's personal information received on the site.
 */
public class AccountInfo implements Serializable {

	/**
	 * User's first name
	 */
	@SerializedName( "first_name" )
	private String mFirstName = "";

	/**
	 * User's last name
	 */
	@SerializedName( "last_name" )
	private String mLastName = "";

	/**
	 * User's email
	 */
	@SerializedName( "email" )
	private String mEmail = "";

	/**
	 * User's mobile phone number,
	 * it may be empty
	 */
	@SerializedName( "phone" )
	private String mPhone = "";

	/**
	 * User's gender
	 */
	@SerializedName( "sex" )
	private Gender mGender;

	/**
	 * User's birthday
	 */
	@SerializedName( "birth" )
	private Date mBirthday;

	/**
	 * User's country
	 */
	@SerializedName( "country" )
	private Country mCountry;

	/**
	 * A photo that the user has set for himself.
	 * It may be empty
	 */
	@SerializedName( "photo_url" )
	private String mPhotoUrl = "";

	/**
	 * Flag of additional services
	 */
	@SerializedName( "show_additional_services" )
	private Boolean mShowAdditionalServices;


	/**
	 * Enables/disable push notifications onTION news and updates.
	 */
	@SerializedName("news_enabled")
	private Boolean mNewsNotificationsEnabled;

	/**
	 * Enables/disable push notifications on cleaning the filter (Device Notification).
	 */
	@SerializedName("notification_enabled")
	private Boolean mNotificationEnabled;

	@SerializedName("documents_accepted")
	private Boolean mDocumentsAccepted;

	public Date getBirthday() {
		return mBirthday;
	}

	public Country getCountry() {
		return mCountry;
	}

	public String getEmail() {
		return mEmail;
	}

	public String getFirstName() {
		return mFirstName;
	}

	/**
	 * @return full user name, last name first
	 */
	public String getFullName() {
		return String.format( "%s %s", getLastName(), getFirstName() );
	}

	public Gender getGender() {
		return mGender;
	}

	public String getLastName() {
		return mLastName;
	}

	public String getPhone() {
		return mPhone;
	}

	public String getPhotoUrl() {
		return mPhotoUrl;
	}

	public Boolean isNewsNotificationsEnabled(){
		return mNewsNotificationsEnabled;
	}

	public Boolean isNotificationEnabled(){
		return mNotificationEnabled;
	}

	public Boolean isDocumentsAccepted() {
		return mDocumentsAccepted;
	}

	public Boolean isShowAdditionalServices() {
		return mShowAdditionalServices;
	}

	public void setBirthday( Date birthday ) {
		mBirthday = birthday;
	}

	public void setCountry( Country country ) {
		mCountry = country;
	}

	public void setDocumentsAccepted( Boolean documentsAccepted ) {
		mDocumentsAccepted = documentsAccepted;
	}

	public void setEmail( String email ) {
		mEmail = email;
	}

	public void setFirstName( String firstName ) {
		mFirstName = firstName;
	}

	public void setGender( Gender gender ) {
		mGender = gender;
	}

	public void setLastName( String lastName ) {
		mLastName = lastName;
	}

	/**
	 * This setter takes a primitive, so it can never restore null.
	 */
	public void setNewsNotificationsEnabled(boolean newsNotificationEnabled){
		mNewsNotificationsEnabled = newsNotificationEnabled;
	}

	/**
	 * Like the news flag, this setter takes a primitive and cannot clear the value back to null.
	 */
	public void setNotificationEnabled(boolean notificationEnabled){
		mNotificationEnabled = notificationEnabled;
	}

	public void setPhone( String phone ) {
		mPhone = phone;
	}

	public void setPhotoUrl( String photoUrl ) {
		mPhotoUrl = photoUrl;
	}

	public void setShowAdditionalServices( Boolean showAdditionalServices ) {
		mShowAdditionalServices = showAdditionalServices;
	}

	/**
	 * User gender.
	 */
	public enum Gender {
		/**
		 * User gender
		 */
		@SerializedName( "male" )
		MALE,

		/**
		 * User gender
		 */
		@SerializedName( "female" )
		FEMALE
	}
}
