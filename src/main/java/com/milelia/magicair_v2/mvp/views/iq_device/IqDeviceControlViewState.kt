/*
 * Moxy view state for the device control screen, written by hand. The presenter calls these
 * methods, and each one wraps its arguments in a command, records the command in the queue under
 * its strategy, and forwards it to every attached view. The queue is what a view receives when it
 * attaches later, so each command class's strategy must match the annotation on the matching
 * IqDeviceControlView method. Every method keeps the same fixed order: record the command, stop if
 * no view is attached, deliver it, then let the strategy clean up.
 */
package com.milelia.magicair_v2.mvp.views.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class IqDeviceControlViewState: MvpViewState<IqDeviceControlView>(), IqDeviceControlView {
    override fun showDevice(device: DeviceShortInfo) {
        val command = ShowDeviceCommand(device)
        // beforeApply must run before the view check, so a call made while no view is attached is
        // still queued for replay.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. One-execution commands therefore stay in the queue
        // until a view attaches and receives them.
        if (hasNotView()) return
        views.forEach { it.showDevice(device) }
        // For OneExecutionStateStrategy this removes the command again, so it is not replayed.
        // AddToEndSingleStrategy keeps it as the single latest entry.
        viewCommands.afterApply(command)
    }

    override fun showDeviceInfoError(error: Throwable) {
        val command = ShowDeviceInfoErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeviceInfoError(error) }
        viewCommands.afterApply(command)
    }

    override fun showDeviceList() {
        val command = ShowDeviceListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeviceList() }
        viewCommands.afterApply(command)
    }

    override fun showFiltersChange(device: DeviceShortInfo) {
        val command = ShowFiltersChangeCommand(device)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFiltersChange(device) }
        viewCommands.afterApply(command)
    }

    override fun showWaitingForExit() {
        val command = ShowWaitingForExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWaitingForExit() }
        viewCommands.afterApply(command)
    }

    inner class ShowDeviceCommand(val device: DeviceShortInfo): ViewCommand<IqDeviceControlView>("showDevice", AddToEndSingleStrategy::class.java){
        override fun apply(view: IqDeviceControlView) {
            view.showDevice(device)
        }
    }

    inner class ShowDeviceInfoErrorCommand(val error: Throwable): ViewCommand<IqDeviceControlView>("showDeviceInfoError", OneExecutionStateStrategy::class.java){
        override fun apply(view: IqDeviceControlView) {
            view.showDeviceInfoError(error)
        }
    }

    inner class ShowWaitingForExitCommand(): ViewCommand<IqDeviceControlView>("showWaitingForExit", AddToEndSingleStrategy::class.java){
        override fun apply(view: IqDeviceControlView) {
            view.showWaitingForExit()
        }
    }

    inner class ShowDeviceListCommand(): ViewCommand<IqDeviceControlView>("showDeviceList", OneExecutionStateStrategy::class.java){
        override fun apply(view: IqDeviceControlView) {
            view.showDeviceList()
        }

    }

    inner class ShowFiltersChangeCommand(val device: DeviceShortInfo): ViewCommand<IqDeviceControlView>("showFiltersChange", OneExecutionStateStrategy::class.java){
        override fun apply(view: IqDeviceControlView) {
            view.showFiltersChange(device)
        }

    }
}
