/*
 * Logs a Firebase Analytics event with no parameters, named by the text of a string resource,
 * using the application instance as context.
 */
package com.milelia.magicair.app;

import androidx.annotation.StringRes;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports user actions; the event name is the string resource.
 */
public final class Analytics
{
	private Analytics()
	{
	}

	public static void reportEvent(@StringRes int eventNameId)
	{
		MagicAirApp app = MagicAirApp.getInstance();
		FirebaseAnalytics.getInstance(app).logEvent(app.getString(eventNameId), null);
	}
}
