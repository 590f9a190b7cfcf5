package com.milelia.magicair_v2.data.constants.air_quality

/**
 * Constants run from worst to best, so the ordinal order is BAD, MEDIUM, GOOD.
 */
enum class AirQuality(){
    /**
     * Bad quality alert
     * */
    BAD,

    /**
     * Medium quality alert
     * */
    MEDIUM,

    /**
     * Good quality alert
     */
    GOOD
}
