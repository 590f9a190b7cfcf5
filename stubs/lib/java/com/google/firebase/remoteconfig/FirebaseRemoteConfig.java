// Stand-in for Firebase Remote Config (not served): no config server exists here, so fetches bring no values and reads give the defaults ("" and 0).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig
{
	public static final String DEFAULT_VALUE_FOR_STRING = "";
	public static final long DEFAULT_VALUE_FOR_LONG = 0L;
	private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

	/**
	 * Needs no initialized FirebaseApp, unlike the library, which throws without one.
	 */
	@NonNull
	public static FirebaseRemoteConfig getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The settings are dropped, unlike the library, which applies them to later fetches.
	 */
	@NonNull
	public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings)
	{
		return Tasks.forResult(null);
	}

	/** Completes at once with nothing new: there is no server to fetch from. */
	@NonNull
	public Task<Void> fetch(long minimumFetchIntervalInSeconds)
	{
		return Tasks.forResult(null);
	}

	/** Nothing was fetched, so nothing changes. */
	@NonNull
	public Task<Boolean> activate()
	{
		return Tasks.forResult(false);
	}

	/** No value was ever fetched or set as a default, so every key reads as the empty string. */
	@NonNull
	public String getString(@NonNull String key)
	{
		return DEFAULT_VALUE_FOR_STRING;
	}

	public long getLong(@NonNull String key)
	{
		try
		{
			return Long.parseLong(getString(key).trim());
		}
		catch (NumberFormatException e)
		{
			return DEFAULT_VALUE_FOR_LONG;
		}
	}
}
