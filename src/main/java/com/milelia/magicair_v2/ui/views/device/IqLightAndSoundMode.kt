package com.milelia.magicair_v2.ui.views.device

import com.milelia.magicair.data.device.DeviceData

/**
 * Режим работы лампочки и звука для приборов IQ
 * @property isSoundOn включен ли звук
 * @property backlight яркость подсветки
 */
enum class IqLightAndSoundMode(
    val isSoundOn: Boolean,
    val backlight: Int
) {
    /**
     * Each sound and backlight pair is unique, so at most one entry matches device data.
     */
    DAY(
        isSoundOn = true,
        backlight = 3
    ),
    EVENING(
        isSoundOn = true,
        backlight = 2
    ),
    NIGHT_LIGHT(
        isSoundOn = false,
        backlight = 0
    ),
    NIGHT(
        isSoundOn = false,
        backlight = 1
    );

    companion object {
        /**
         * Выбрать из списка режим работы лампочки и звука по [deviceData]
         */
        fun getFromDeviceData(deviceData: DeviceData) : IqLightAndSoundMode {
            // Checks in declaration order. Pairs not listed, such as sound on with backlight 0,
            // fall back to DAY.
            values().forEach {
                val soundMatch = deviceData.isSoundEnable == it.isSoundOn
                val backlightMatch = deviceData.backlightBrightness == it.backlight

                if(soundMatch && backlightMatch) return it
            }

            return DAY
        }
    }
}
