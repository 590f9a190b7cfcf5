/*
 * Opens the URL held in a string resource in a Custom Tab. The tab has a toolbar in the app's
 * primary color, a white secondary toolbar, and shows the page title.
 */
package com.milelia.magicair.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.StringRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;

public final class WebUrlResolver {

	public static void openUrl(@StringRes int resId, Context context) {
		final Uri uri = Uri.parse(context.getString(resId));

		CustomTabsIntent intent = new CustomTabsIntent.Builder()
				.setToolbarColor(ContextCompat.getColor(context, R.color.primary))
				.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.white))
				.setShowTitle(true)
				.build();

		intent.launchUrl(context, uri);
	}

}
