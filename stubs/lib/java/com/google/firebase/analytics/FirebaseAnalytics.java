// Stand-in for Firebase Analytics (not served): events and user properties go to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics
{
	private static final String TAG = "FirebaseAnalytics";
	private static FirebaseAnalytics instance;

	private FirebaseAnalytics()
	{
	}

	@NonNull
	public static synchronized FirebaseAnalytics getInstance(@NonNull Context context)
	{
		if (instance == null)
		{
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	public void setUserProperty(@NonNull String name, @Nullable String value)
	{
		Log.i(TAG, "user property " + name + "=" + value);
	}

	/**
	 * Any name is logged as given; Firebase checks event names and drops invalid ones.
	 */
	public void logEvent(@NonNull String name, @Nullable Bundle params)
	{
		Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
	}
}
