/*
 * Holds the string resources for the on-screen name and description of each light and sound mode.
 * The constant names match those of IqLightAndSoundMode one to one (DAY, EVENING, NIGHT_LIGHT,
 * NIGHT), so a lookup by name between the two enums resolves for every mode.
 */
package com.milelia.magicair_v2.ui.views.device

import androidx.annotation.StringRes
import com.milelia.magicair.R

/**
 * Значения, для отображения на экране устройства:
 * @property nameRes имя
 * @property descriptionRes описание
 */
enum class IqLightAndSoundModeDisplayValues(
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int
) {
    DAY(
        nameRes = R.string.iqDeviceScreen_lightAndSoundMode_day,
        descriptionRes = R.string.iqDeviceScreen_lightAndSoundMode_day_description
    ),
    EVENING(
        nameRes = R.string.iqDeviceScreen_lightAndSoundMode_evening,
        descriptionRes = R.string.iqDeviceScreen_lightAndSoundMode_evening_description
    ),
    NIGHT_LIGHT(
        nameRes = R.string.iqDeviceScreen_lightAndSoundMode_nightLight,
        descriptionRes = R.string.iqDeviceScreen_lightAndSoundMode_nightLight_description

    ),
    NIGHT(
        nameRes = R.string.iqDeviceScreen_lightAndSoundMode_night,
        descriptionRes = R.string.iqDeviceScreen_lightAndSoundMode_night_description
    )
}
