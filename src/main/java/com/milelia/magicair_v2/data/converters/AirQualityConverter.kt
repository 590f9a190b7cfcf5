package com.milelia.magicair_v2.data.converters

import com.milelia.magicair_v2.data.constants.air_quality.AirQuality

/**
 * Converter of device params to [AirQuality]
 * */
object AirQualityConverter {

    /**
     * A VOC reading of 5 maps to 100 percent. For example, 2.5 gives 50, which is MEDIUM.
     */
    private const val VOC_MAXIMUM_VALUE = 5f

    /**
     * A PM2.5 reading of 55 maps to 100 percent. For example, 24 gives 43 (GOOD) and 47 gives 85
     * (MEDIUM).
     */
    private const val PM25_MAXIMUM_VALUE = 55f

    /**
     * This float value is returned by device if device sensors are initializing
     **/
    private const val INITIALIZING_SENSORS = 32768f

    /**
     * Converts [pmValue] from [Device] to [AirQuality]
     * where [AirQuality.BAD] quality is less then [AirQuality.MEDIUM] and
     * [AirQuality.MEDIUM] is less then [AirQuality.GOOD]
     * */
    fun convertPmValueToAirQuality(pmValue: Float?): AirQuality? {
        if (pmValue == null) {
            return null
        }

        val airQualityValueInPercents = convertPmValueToPercents(pmValue)

        return when {
            // Both cut-offs are inclusive. The VOC conversion below uses the same thresholds.
            airQualityValueInPercents <= 43 -> AirQuality.GOOD
            airQualityValueInPercents <= 86 -> AirQuality.MEDIUM
            else -> AirQuality.BAD
        }
    }

    /**
     * Converts [pmValue] to percents
     * */
    fun convertPmValueToPercents(pmValue: Float) =
        ((pmValue / PM25_MAXIMUM_VALUE * 100).toInt()).coerceAtMost(100)

    /**
     * Converts [vocValue] from [Device] to [AirQuality]
     * where [AirQuality.BAD] quality is less then [AirQuality.MEDIUM] and
     * [AirQuality.MEDIUM] is less then [AirQuality.GOOD]
     * */
    fun convertVocValueToAirQuality(vocValue: Float?): AirQuality? {
        if (vocValue == null) {
            return null
        }

        val airQualityValueInPercents = convertVocValueToPercents(vocValue)

        return when {
            airQualityValueInPercents <= 43 -> AirQuality.GOOD
            airQualityValueInPercents <= 86 -> AirQuality.MEDIUM
            else -> AirQuality.BAD
        }
    }

    /**
     * Converts [vocValue] to percents
     * */
    fun convertVocValueToPercents(vocValue: Float) =
        ((vocValue / VOC_MAXIMUM_VALUE * 100).toInt()).coerceAtMost(100)

    /**
     * This is an exact float match. The converters do not check it, and the marker value is capped
     * at 100 percent, which reads as BAD.
     */
    fun isSensorInitializing(value: Float) = value == INITIALIZING_SENSORS
}
