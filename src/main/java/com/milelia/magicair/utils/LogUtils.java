/*
 * Logs messages and exceptions to Timber at debug level; sendLog records a synthetic exception in
 * Firebase Crashlytics.
 */
package com.milelia.magicair.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class LogUtils {

	public static String TAG = "LOG_TAG";

	public static final String DEVICE_UI_TAG = "DeviceUiTag";

	public static void log(String log) {
		Timber.d(log);
	}

	public static void sendLog() {
		FirebaseCrashlytics.getInstance().recordException(new Exception("Send log"));
	}

	/**
	 * Timber gets only toString; the stack trace goes to standard error.
	 */
	public static void log(Exception e) {
		e.printStackTrace();

		Timber.d(e.toString());
	}
}
