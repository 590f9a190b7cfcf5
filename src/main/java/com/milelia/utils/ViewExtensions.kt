/*
 * Extension helpers for views. One switches an activity to fullscreen and lets its layout extend
 * into the display cutout. Two others set a TextView's text from an HTML string resource, looked
 * up either through ResourcesUtils or through a given Context.
 */
package com.milelia.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.milelia.utils.resources.ResourcesUtils

fun Activity.hideSystemUI() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        // Cutout mode exists only from API 28 (P), hence the version guard. Short-edges mode lets
        // the window draw into the cutout along the short screen edges.
        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
}

fun TextView.setHtmlText(@StringRes stringId: Int) {
    val string = ResourcesUtils.getString(stringId)
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(string)
    }
}

/**
 * Parses the same way as the single-argument version, but resolves the resource through the passed
 * context instead of ResourcesUtils.
 */
fun TextView.setHtmlText(@StringRes stringId: Int, context: Context) {
    val string = context.getString(stringId)
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(string)
    }
}
