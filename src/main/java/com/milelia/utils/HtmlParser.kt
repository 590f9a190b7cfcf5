/*
 * Turns HTML source into styled Spanned text. It uses the legacy-mode API on SDK 24 and later, and
 * the older call without mode flags below that.
 */
package com.milelia.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlParser{

    fun parse(source: String?): Spanned? {
        // Null or empty input returns null rather than an empty span, so callers must handle null.
        if (source== null || source.isEmpty()) {
            return null
        } else {
            return if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(source)
            }}}

    /**
     * This overload has no empty check. It passes an image getter for img tags and leaves the tag
     * handler null.
     */
    fun parse(source: String?, imageGetter: Html.ImageGetter): Spanned? {
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source, imageGetter, null)
        }
    }


}
