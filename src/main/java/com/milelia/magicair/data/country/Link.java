/*
 * Holds the personal-data, privacy-policy and user-agreement URLs for a Country. The fields have
 * no setters and are filled from the JSON keys in their annotations.
 */
package com.milelia.magicair.data.country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Link implements Serializable {

	@SerializedName("personal_data")
	String personalDataUrl;

	@SerializedName("privacy_policy")
	String privacyPolicyUrl;

	@SerializedName("user_agreement")
	String userAgreementUrl;

	public String getPersonalDataUrl() {
		return personalDataUrl;
	}

	public String getPrivacyPolicyUrl() {
		return privacyPolicyUrl;
	}

	public String getUserAgreementUrl() {
		return userAgreementUrl;
	}
}
