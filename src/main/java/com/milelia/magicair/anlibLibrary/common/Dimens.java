/*
 * Converts dp and sp values to pixels using the context's display metrics.
 */
package com.milelia.magicair.anlibLibrary.common;

import android.content.Context;
import android.util.TypedValue;

public final class Dimens
{
	private Dimens()
	{
	}

	public static float dpToPx(float dp, Context context)
	{
		// Example: 16 dp at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static float spToPx(float sp, Context context)
	{
		// sp also applies the user's font scale.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}
}
