package com.milelia.magicair_v2.ui.views.device

import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Данные
 * @property id идентификатор
 * @property nameRes имя
 * @property descriptionRes описание
 */
data class SwitchButtonData(
    @IdRes val id: Int,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int
)
