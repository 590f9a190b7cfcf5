/*
 * Maps each air-quality level to the resources the air-quality screen shows for it: an icon color,
 * separate PM and VOC descriptions, and a title and subtitle. The FAQ dialog picks a constant by
 * the name of an AirQuality value, so these constant names must match the names used there.
 */
package com.milelia.magicair_v2.ui.data.constants

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.milelia.magicair.R

/**
 * Every field holds a resource ID rather than a resolved color or text, and is resolved only when
 * a view applies it.
 */
enum class AirQualityParamsValues(
    @ColorRes val iconColor: Int,
    @StringRes val pmText: Int,
    @StringRes val vocText: Int,
    @StringRes val titleText: Int,
    @StringRes val subtitleText: Int
) {
    BAD(
        iconColor = R.color.red_F30606,
        pmText = R.string.iqAirQualityScreen_badQualityPmDescription,
        vocText = R.string.iqAirQualityScreen_badQualityVocDescription,
        titleText = R.string.iqAirQualityScreen_badQualityTitle,
        subtitleText = R.string.iqAirQualityScreen_badQualitySubtitle,
    ),
    MEDIUM(
        iconColor = R.color.orange_E9852D,
        pmText = R.string.iqAirQualityScreen_mediumQualityPmDescription,
        vocText = R.string.iqAirQualityScreen_mediumQualityVocDescription,
        titleText = R.string.iqAirQualityScreen_mediumQualityTitle,
        subtitleText = R.string.iqAirQualityScreen_mediumQualitySubtitle,
    ),
    GOOD(
        iconColor = R.color.green_62E51D,
        pmText = R.string.iqAirQualityScreen_goodQualityPmDescription,
        vocText = R.string.iqAirQualityScreen_goodQualityVocDescription,
        titleText = R.string.iqAirQualityScreen_goodQualityTitle,
        subtitleText = R.string.iqAirQualityScreen_goodQualitySubtitle,
    )
}
