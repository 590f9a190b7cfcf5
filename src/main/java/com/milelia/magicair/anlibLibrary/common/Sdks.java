/*
 * Read once at class load; true on API level 18 and above.
 */
package com.milelia.magicair.anlibLibrary.common;

import android.os.Build;

public final class Sdks
{
	public static final boolean GE_SDK_18 = Build.VERSION.SDK_INT >= 18;

	private Sdks()
	{
	}
}
