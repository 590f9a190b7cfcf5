/*
 * Defines the callbacks that IQ device screens call on their presenter, so one view contract can
 * drive a presenter that controls a live device or one that edits a preset.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device

import com.milelia.magicair_v2.mvp.presenters.BasePresenter
import com.milelia.magicair_v2.mvp.views.iq_device.BaseIqDeviceView
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundMode
import com.milelia.magicair_v2.ui.views.device.IqWorkMode

/**
 * isNightModeSelected is the only state here. Subclasses set it on mode changes and copy it into
 * the device data when drawing.
 */
abstract class BaseIqDevicePresenter<V: BaseIqDeviceView> : BasePresenter<V>() {

    // region Переменные
    protected var isNightModeSelected = false
    // endregion

    // region Стандартные методы
    open fun onBackPressed() = Unit
    abstract fun onDeviceBlockStateChanged(checked: Boolean)
    abstract fun onDeviceEnabledStateChanged(checked: Boolean)
    abstract fun onFiltersClicked()
    abstract fun onLightModeSelected(mode: IqLightAndSoundMode)
    abstract fun onModeSelected(mode: IqWorkMode)
    abstract fun onSpeedChanged(value: Int)
    // endregion
}
