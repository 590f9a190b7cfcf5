// Stand-in for Firebase Crashlytics (not served): logs and non-fatal exceptions go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics
{
	private static final String TAG = "FirebaseCrashlytics";
	private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

	@NonNull
	public static FirebaseCrashlytics getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Not kept for a crash report, as Crashlytics would.
	 */
	public void log(@NonNull String message)
	{
		Log.d(TAG, message);
	}

	public void recordException(@NonNull Throwable throwable)
	{
		Log.e(TAG, "non-fatal exception", throwable);
	}
}
