/*
 * Reads app resources through the application's static context, so callers need no Context of
 * their own; only strings go through the localized context.
 */
package com.milelia.utils.resources

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.milelia.magicair.app.MagicAirApp

/**
 * Resources of the application; strings in the app's language.
 */
object ResourcesUtils {

    /**
     * Uses localizedContext rather than context, so the text follows the language chosen in the
     * app.
     */
    fun getString(@StringRes stringId: Int): String =
        MagicAirApp.getInstance().localizedContext.getString(stringId)

    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(MagicAirApp.context, colorId)

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(MagicAirApp.context, drawableId)

    /**
     * toInt truncates, so 1.0 dp at a density of 2.625 gives 2 px.
     */
    fun getPxByDp(dp: Double): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), MagicAirApp.context.resources.displayMetrics
    ).toInt()
}
