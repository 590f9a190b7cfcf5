/*
 * Edits a preset for an IQ device without sending anything to it. Every change goes into
 * presetDevice, a copy taken from the injected device, and is redrawn from that copy. Mode
 * handling follows the same rules as live control, except that night mode sets backlight to 1
 * directly. The night selection is never checked again because no device updates arrive. A back
 * press hands the edited copy to the view to save.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.views.iq_device.IqDevicePresetView
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundMode
import com.milelia.magicair_v2.ui.views.device.IqWorkMode
import javax.inject.Inject

class IqDevicePresetPresenter @Inject constructor(
    private val device: DeviceShortInfo
) : BaseIqDevicePresenter<IqDevicePresetView>() {

    // region Переменные
    private val presetDevice = device.copy()
    // endregion

    // region Другие методы
    private fun setAutoMode() = with(presetDevice.deviceData!!) {
        isAutoMode = true
        isNightModeSelected = false
    }

    private fun setManualMode() = with(presetDevice.deviceData!!) {
        // As in live control, speed resets to 1 only when leaving auto mode.
        if (isAutoMode) {
            speedValue = 1f
            isAutoMode = false
        }
        if (isNightModeSelected) isNightModeSelected = false
    }

    private fun setNightMode() = with(presetDevice.deviceData!!) {
        isAutoMode = false
        // Night mode sets backlight to 1 here instead of reading it from
        // IqLightAndSoundMode.NIGHT.
        backlightBrightness = 1
        isSoundEnable = false
        speedValue = 1f
        isNightModeSelected = true
    }

    private fun showDevice() = with(presetDevice.deviceData!!) {
        isNightMode = isNightModeSelected
        viewState.showDevice(presetDevice)
    }
    // endregion

    // region ui callbacks
    override fun onFiltersClicked() {
        // The filter change opens for the original device, not the edited copy.
        viewState.showFiltersChange(device)
    }
    // endregion

    // region Стандартные методы
    override fun onBackPressed() {
        // Back saves instead of exiting, and the view receives the edited copy.
        viewState.showDeviceSaved(presetDevice)
    }

    override fun onDeviceBlockStateChanged(checked: Boolean) {
        presetDevice.deviceData!!.isChildLock = checked
        showDevice()
    }

    override fun onDeviceEnabledStateChanged(checked: Boolean) {
        presetDevice.deviceData!!.isEnable = checked
        showDevice()
    }

    override fun onFirstViewAttach() = showDevice()

    override fun onLightModeSelected(mode: IqLightAndSoundMode) {
        with(presetDevice.deviceData!!) {
            isSoundEnable = mode.isSoundOn
            backlightBrightness = mode.backlight
        }
        showDevice()
    }

    override fun onModeSelected(mode: IqWorkMode) {
        when (mode) {
            IqWorkMode.NIGHT -> setNightMode()
            IqWorkMode.AUTO -> setAutoMode()
            IqWorkMode.MANUAL -> setManualMode()
            else -> Unit
        }
        showDevice()
    }

    override fun onSpeedChanged(value: Int) {
        // Speed is stored but not redrawn. It appears on the next showDevice call.
        presetDevice.deviceData!!.speedValue = value.toFloat()
    }
    // endregion
}
