/*
 * Supplies security values: the client id and secret key come from string resources. The token is
 * the current time in seconds plus a fixed salt, hashed with AndroidUtils.md5, passed through
 * AndroidUtils.base64, and Base64-encoded again without line breaks.
 */
package com.milelia.magicair.utils;

import android.util.Base64;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibApplication;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SecurityTokenUtils {

	public static String clientId() {
		return AnLibApplication.get().getString(R.string.security_token_client_id);
	}

	public static String generateSecurityToken() {
		final String stringToEncode = AndroidUtils.md5(timestamp() + "SECURITY_TOKEN_SALT_PLACEHOLDER");
		final byte[] data = AndroidUtils.base64(stringToEncode).getBytes();
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static String secretKey() {
		return AnLibApplication.get().getString(R.string.security_token_secret_key);
	}

	/**
	 * Seconds since the epoch, truncated: 1234567 ms gives "1234".
	 */
	public static String timestamp() {
		final Date now = new Date();
		return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(now.getTime()));
	}

}
