/*
 * Carries only the email address for a password-reset request, written under the key email.
 */
package com.milelia.magicair.data.account;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

	@SerializedName( "email" )
	private String mEmail;

	public ForgotPasswordRequest( String email ) {
		mEmail = email;
	}

	public String getEmail() {
		return mEmail;
	}
}
