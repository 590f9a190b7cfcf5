/*
 * Wraps a DeviceShortInfo and derives display facts from its optional deviceData: an air quality
 * level from the PM and VOC readings through AirQualityConverter, error flags through
 * DeviceErrorManager, heater presence and an IQ filter check. Each method reads deviceData afresh,
 * so the results follow whatever the wrapped object holds at call time.
 */
package com.milelia.magicair_v2.data.entities.wrappers

import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.ui.errors.DeviceErrorManager
import com.milelia.magicair_v2.data.constants.air_quality.AirQuality
import com.milelia.magicair_v2.data.converters.AirQualityConverter

class DeviceShortInfoWrapper(val device: DeviceShortInfo) {

    /**
     * The PM result wins whenever it is not null, and the VOC result is used only when PM is null.
     * For example, PM 30 gives 54 percent, which is MEDIUM, and VOC 1 gives 20 percent, which is
     * GOOD, so MEDIUM is returned.
     */
    fun getAirQuality(): AirQuality? {
        val pmAirQuality = getPmAirQuality()
        val vocAirQuality = getVocAirQuality() ?: getPmAirQuality()

        return if (pmAirQuality == null && vocAirQuality == null) {
            null
        } else if (pmAirQuality == null) {
            vocAirQuality
        } else {
            pmAirQuality
        }
    }

    fun getPmAirQuality() = AirQualityConverter.convertPmValueToAirQuality(pmValue = device.deviceData?.pmValue)

    fun getVocAirQuality() = AirQualityConverter.convertVocValueToAirQuality(vocValue = device.deviceData?.vocValue)

    /**
     * Without deviceData this is false. Otherwise the error list and the device type decide the
     * result, so the same errors can count differently per type.
     */
    fun hasCriticalError() =
        device.deviceData != null && DeviceErrorManager.hasCriticalErrors(device.deviceData!!.deviceErrors, device.type)

    fun hasUncriticalError() =
        device.deviceData != null && DeviceErrorManager.hasUncriticalErrors(device.deviceData!!.deviceErrors, device.type)

    companion object {
        /**
         * Maximum filter work time to replace filter.
         * Now it is 0.5 year in seconds ( 180 active days * 24 hours * 60 minuts * 60 seconds )
         * */
        @Deprecated("IQ deprecated")
        const val IQ_MAX_FILTER_TIME_TO_REPLACE_IN_SECONDS = 15_552_000f

        /**
         * Min value of filter work time to replace filter to show warning.
         * Now it is 20% of [IQ_MAX_FILTER_TIME_TO_REPLACE_IN_SECONDS]
         * */
        @Deprecated("IQ deprecated")
        const val IQ_PERCENT_OF_FILTER_REMAIN_TIME_FOR_REPLACE_FILTER = 20f
    }

    /**
     * TION_4S reports the heater as a type string, and any non-null value other than
     * HeaterType.NOT counts as installed. Other types read a flag that defaults to false.
     */
    fun heaterIsInstalled() =
        when (device.type) {
            DeviceType.TION_4S ->
                device.deviceData != null && device.deviceData!!.heaterType != null &&
                        device.deviceData!!.heaterType != DeviceData.HeaterType.NOT.toString()
            else -> device.deviceData?.isHeaterInstalled ?: false
        }

    fun isIqDevice() = device.type == DeviceType.IQ_400 || device.type == DeviceType.IQ_200

    fun isVocSupported() = device.type == DeviceType.IQ_400

    /**
     * Returns true if filter work time is at most [IQ_PERCENT_OF_FILTER_REMAIN_TIME_FOR_REPLACE_FILTER]
     * percent of [IQ_MAX_FILTER_TIME_TO_REPLACE_IN_SECONDS]
     * */
    fun needToReplaceFilterIq(): Boolean {
        // Missing work seconds count as 0, which gives 0 percent and so true. For example,
        // 3,110,400 seconds gives exactly 20 percent, which is true, while 7,776,000 gives 50
        // percent, which is false.
        val currentFilterTimePercent =
            (device.deviceData?.iqFilterWorkSeconds
                ?: 0) / IQ_MAX_FILTER_TIME_TO_REPLACE_IN_SECONDS * 100

        return currentFilterTimePercent <= IQ_PERCENT_OF_FILTER_REMAIN_TIME_FOR_REPLACE_FILTER

    }
}
