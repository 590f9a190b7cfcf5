package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for confirmation request model.
 */
public class EmailConfirmationRequest {

	@SerializedName( "email" )
	private String mEmail;

	/**
	 * The email is fixed at construction; there is no setter, so each address needs a new request.
	 */
	public EmailConfirmationRequest( String email ) {
		mEmail = email;
	}

	/**
	 * Getting the email
	 *
	 * @return The selected email
	 */
	public String getEmail() {
		return mEmail;
	}
}
