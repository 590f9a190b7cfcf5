/*
 * Pairs each of three air quality levels, BAD, MEDIUM and GOOD, with an icon and an indicator
 * color for display.
 */
package com.milelia.magicair_v2.data.constants.air_quality

import com.milelia.magicair.R

/**
 * Both fields hold Android resource ids from R, so they must be resolved through a Context or
 * Resources before drawing.
 */
enum class AirQualityValues(
    val iconDrawable: Int,
    val indicatorColorRes: Int
) {
    /**
     * Bad quality
     * */
    BAD(
        iconDrawable = R.drawable.ic_air_quality_bad,
        indicatorColorRes = R.color.red_F30606
    ),

    /**
     * Medium quality
     * */
    MEDIUM(
        iconDrawable = R.drawable.ic_air_quality_medium,
        indicatorColorRes = R.color.orange_E9852D
    ),

    /**
     * Good quality
     * */
    GOOD(
        iconDrawable = R.drawable.ic_air_quality_good,
        indicatorColorRes = R.color.green_62E51D
    );
}
