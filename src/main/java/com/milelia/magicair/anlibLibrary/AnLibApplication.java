/*
 * The constructor stores the instance in a static field, so get() returns null until the
 * application object exists.
 */
package com.milelia.magicair.anlibLibrary;

import android.app.Application;

/**
 * Application that is reachable statically from the moment it is constructed.
 */
public class AnLibApplication extends Application
{
	private static AnLibApplication instance;

	public AnLibApplication()
	{
		instance = this;
	}

	public static AnLibApplication get()
	{
		return instance;
	}
}
