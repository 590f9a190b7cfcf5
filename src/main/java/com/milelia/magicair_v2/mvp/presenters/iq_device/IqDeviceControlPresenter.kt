/*
 * Drives the screen for a live IQ device. While a view is attached, it subscribes to full device
 * info, redraws on each update and returns to the device list if the device goes offline. User
 * edits change the held device's data in place, redraw it where needed, and send the whole
 * settings object through DeviceModel. Night mode exists only as a presenter flag, which is
 * checked against speed and backlight on each update. A back press waits for the command queue to
 * empty before leaving.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.models.device.DeviceModel
import com.milelia.magicair_v2.mvp.views.iq_device.IqDeviceControlView
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundMode
import com.milelia.magicair_v2.ui.views.device.IqWorkMode
import javax.inject.Inject

class IqDeviceControlPresenter @Inject constructor(
    private val deviceModel: DeviceModel,
    private var device: DeviceShortInfo
) : BaseIqDevicePresenter<IqDeviceControlView>() {

    // region Переменные
    private var exitPending = false
    // endregion

    // region Другие методы
    private fun setAutoMode() = with(device.deviceData!!) {
        isAutoMode = true
        isNightModeSelected = false
    }

    private fun setManualMode() = with(device.deviceData!!) {
        // Speed resets to 1 only when leaving auto mode. A device already in manual keeps its
        // speed, so speed 3 stays 3.
        if (isAutoMode) {
            speedValue = 1f
            isAutoMode = false
        }
        if (isNightModeSelected) isNightModeSelected = false
    }

    private fun setNightMode() = with(device.deviceData!!) {
        isAutoMode = false
        backlightBrightness = IqLightAndSoundMode.NIGHT.backlight
        isSoundEnable = false
        speedValue = 1f
        isNightModeSelected = true
    }

    private fun updateNightMode() = with(device.deviceData!!) {
        // Night counts as still active only while speed is 1 and backlight equals NIGHT's value.
        // An update with speed 2 clears the selection.
        val isNightModeNow = speedValue == 1f && backlightBrightness == IqLightAndSoundMode.NIGHT.backlight
        if (isNightModeSelected && !isNightModeNow) isNightModeSelected = false
    }

    private fun showDevice() = with(device.deviceData!!) {
        // Device data carries night mode only as this copy of the presenter's flag, written just
        // before each draw.
        isNightMode = isNightModeSelected
        viewState.showDevice(device)
    }

    private fun subscribeDevice() = deviceModel.getDeviceFullInfoSubscription(object: DeviceModel.GetDeviceFullInfoCallback {
        override fun onError(error: Throwable) {
            viewState.showDeviceInfoError(error)
            // Stops the subscription after an error. Dismissing the error message subscribes
            // again.
            unsubscribeDevice()
        }

        override fun onSuccess(data: DeviceShortInfo) {
            if (data == null) return
            if (!data.isOnline) {
                // Аппарат не в сети, переходим в список аппаратов.
                viewState.showDeviceList()
                unsubscribeDevice()
                return
            }
            // Later edits apply to the newest device object received.
            device = data
            updateNightMode()
            showDevice()
        }
    })

    private fun unsubscribeDevice() = deviceModel.unsubscribeFromDeviceFullInfo()

    private fun setDeviceSettings() = with(device.deviceData!!) {
        deviceModel.setDeviceSettings(this, object: DeviceModel.SetDeviceSettingsCallback {
            override fun onError(error: String) {
                // Both outcomes check the queue, so a pending exit happens after the last command
                // finishes, whether it failed or not.
                if (exitPending && deviceModel.isCommandQueueEmpty()) viewState.showDeviceList()
            }

            override fun onSuccess() {
                if (exitPending && deviceModel.isCommandQueueEmpty()) viewState.showDeviceList()
            }
        })
    }
    // endregion

    // region ui callbacks
    fun onDeviceInfoErrorMessageDismissed() = subscribeDevice()
    // endregion

    // region Стандартные методы
    override fun attachView(view: IqDeviceControlView?) {
        super.attachView(view)
        // Updates arrive only between attach and detach, since detach unsubscribes.
        subscribeDevice()
    }

    override fun detachView(view: IqDeviceControlView?) {
        super.detachView(view)
        unsubscribeDevice()
    }

    override fun onBackPressed() {
        if (deviceModel.isCommandQueueEmpty()) {
            viewState.showDeviceList()
        } else {
            viewState.showWaitingForExit()
            // The exit then happens in a settings callback once the queue is empty.
            exitPending = true
        }
    }

    /**
     * Child lock and speed changes are sent without redrawing the view.
     */
    override fun onDeviceBlockStateChanged(checked: Boolean) {
        device.deviceData!!.isChildLock = checked
        setDeviceSettings()
    }

    override fun onDeviceEnabledStateChanged(checked: Boolean) {
        device.deviceData!!.isEnable = checked
        // Redraws before the command is sent, so the view shows the new state without waiting for
        // the device.
        showDevice()
        setDeviceSettings()
    }

    override fun onFiltersClicked() {
        viewState.showFiltersChange(device)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showDevice()
    }

    override fun onLightModeSelected(mode: IqLightAndSoundMode) {
        with(device.deviceData!!) {
            isSoundEnable = mode.isSoundOn
            backlightBrightness = mode.backlight
        }
        showDevice()
        setDeviceSettings()
    }

    override fun onModeSelected(mode: IqWorkMode) {
        when (mode) {
            IqWorkMode.NIGHT -> setNightMode()
            IqWorkMode.AUTO -> setAutoMode()
            IqWorkMode.MANUAL -> setManualMode()
            else -> Unit
        }
        showDevice()
        setDeviceSettings()
    }

    override fun onSpeedChanged(value: Int) {
        device.deviceData!!.speedValue = value.toFloat()
        setDeviceSettings()
    }
    // endregion
}
