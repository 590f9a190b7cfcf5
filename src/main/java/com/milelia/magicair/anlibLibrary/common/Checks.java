/*
 * Static helpers for null, empty-text, main-thread and type checks.
 */
package com.milelia.magicair.anlibLibrary.common;

import android.os.Looper;
import android.text.TextUtils;

public final class Checks
{
	private Checks()
	{
	}

	public static <T> T requireNotNull(T value)
	{
		if(value == null)
			throw new NullPointerException();
		return value;
	}

	public static boolean isEmpty(CharSequence value)
	{
		// True for null or zero-length text.
		return TextUtils.isEmpty(value);
	}

	public static boolean isMainThread()
	{
		// A thread without a looper gets null here, so it reads as not the main thread.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * The value cast to the class, or null when it is null or of another class.
	 */
	public static <T> T as(Object value, Class<T> cls)
	{
		// Example: as("x", Integer.class) returns null.
		return cls.isInstance(value) ? cls.cast(value) : null;
	}
}
