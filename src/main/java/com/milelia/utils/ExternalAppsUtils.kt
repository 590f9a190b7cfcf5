/*
 * Opens a web address in a Custom Tab styled with the app's primary and white colors. The address
 * can be a literal URL string or a string resource id.
 */
package com.milelia.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.utils.resources.ResourcesUtils

object ExternalAppsUtils {

    fun openWebActivity(context: Context, url: Any) {

        // Any other argument type falls back to Uri.EMPTY instead of throwing, so the tab still
        // launches with an empty address.
        val uri = when (url) {
            is String ->Uri.parse(url)
            is Int -> Uri.parse(ResourcesUtils.getString(url))
            else -> Uri.EMPTY
        }

        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.primary))
            .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.white))
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(context, uri)
    }


}
