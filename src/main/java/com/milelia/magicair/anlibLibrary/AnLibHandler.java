/*
 * Static access to a Handler on the main looper, for immediate or delayed work.
 */
package com.milelia.magicair.anlibLibrary;

import android.os.Handler;
import android.os.Looper;

import com.milelia.magicair.anlibLibrary.common.Checks;

/**
 * Runs work on the main thread.
 */
public final class AnLibHandler
{
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	private AnLibHandler()
	{
	}

	/**
	 * Runs at once on the main thread, otherwise posts to it.
	 */
	public static void runOnUiThread(Runnable runnable)
	{
		// On the main thread, the runnable finishes before this method returns.
		if(Checks.isMainThread())
			runnable.run();
		else
			HANDLER.post(runnable);
	}

	public static void postDelayed(Runnable runnable, long delayMls)
	{
		// Always posts, even on the main thread; delayMls is in milliseconds.
		HANDLER.postDelayed(runnable, delayMls);
	}
}
