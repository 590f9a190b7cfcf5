/*
 * Moxy view state for the preset screen, built the same way as the control screen's: each call
 * becomes a command, is queued by its strategy, then sent to all attached views. showDevice keeps
 * only its newest call for replay. showDeviceSaved and showFiltersChange stay queued only until a
 * view has received them once.
 */
package com.milelia.magicair_v2.mvp.views.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class IqDevicePresetViewState: MvpViewState<IqDevicePresetView>(), IqDevicePresetView {
    override fun showDevice(device: DeviceShortInfo) {
        val command = ShowDeviceCommand(device)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDevice(device) }
        viewCommands.afterApply(command)
    }

    /**
     * If the device is saved while no view is attached, the notice waits in the queue and reaches
     * the next view that attaches, then is dropped.
     */
    override fun showDeviceSaved(newDevice: DeviceShortInfo) {
        val command = ShowDeviceSavedCommand(newDevice)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeviceSaved(newDevice) }
        viewCommands.afterApply(command)
    }

    override fun showFiltersChange(device: DeviceShortInfo) {
        val command = ShowFiltersChangeCommand(device)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFiltersChange(device) }
        viewCommands.afterApply(command)
    }

    inner class ShowDeviceCommand(val device: DeviceShortInfo): ViewCommand<IqDevicePresetView>("showDevice", AddToEndSingleStrategy::class.java){
        override fun apply(view: IqDevicePresetView) {
            view.showDevice(device)
        }
    }

    inner class ShowDeviceSavedCommand(val newDevice: DeviceShortInfo): ViewCommand<IqDevicePresetView>("showDeviceSaved", OneExecutionStateStrategy::class.java){
        override fun apply(view: IqDevicePresetView) {
            view.showDeviceSaved(newDevice)
        }
    }

    inner class ShowFiltersChangeCommand(val device: DeviceShortInfo): ViewCommand<IqDevicePresetView>("showFiltersChange", OneExecutionStateStrategy::class.java){
        override fun apply(view: IqDevicePresetView) {
            view.showFiltersChange(device)
        }
    }
}
