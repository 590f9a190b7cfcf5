/*
 * Lists the IQ work modes with string resources for each mode's name and description. It also
 * derives the current mode from a DeviceData's auto and night flags.
 */
package com.milelia.magicair_v2.ui.views.device

import androidx.annotation.StringRes
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData

/**
 * Режимы работы для приборов IQ
 * @property nameRes имя
 * @property descriptionRes описание
 */
enum class IqWorkMode(
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int
) {
    AUTO(
        nameRes = R.string.iqDeviceScreen_workMode_auto,
        descriptionRes = R.string.iqDeviceScreen_workMode_auto_description,
    ),
    MANUAL(
        nameRes = R.string.iqDeviceScreen_workMode_manual,
        descriptionRes = R.string.iqDeviceScreen_workMode_manual_description,
    ),
    NIGHT(
        nameRes = R.string.iqDeviceScreen_workMode_night,
        descriptionRes = R.string.iqDeviceScreen_workMode_night_description,
    );

    companion object {
        /**
         * Выбрать из списка режим работы по [deviceData]
         */
        fun getFromDeviceData(deviceData: DeviceData) : IqWorkMode {
            return when {
                 // The order decides conflicts: a device flagged as both auto and night resolves
                 // to AUTO. A device with neither flag falls through to MANUAL.
                 deviceData.isAutoMode -> AUTO
                 deviceData.isNightMode -> NIGHT
                else -> MANUAL
            }
        }
    }
}
