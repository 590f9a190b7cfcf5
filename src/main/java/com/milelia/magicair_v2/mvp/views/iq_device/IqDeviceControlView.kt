package com.milelia.magicair_v2.mvp.views.iq_device

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * showDeviceList and showDeviceInfoError are one-off events. showWaitingForExit stays in the
 * state, so a recreated view still shows the waiting screen.
 */
interface IqDeviceControlView: BaseIqDeviceView{

    /**
     * Показать список устройств
     */
    @OneExecution
    fun showDeviceList()

    /**
     * Показать, что устройство получено не было
     */
    @OneExecution
    fun showDeviceInfoError(error: Throwable)

    /**
     * Показать ожидание выхода с устройства
     */
    @AddToEndSingle
    fun showWaitingForExit()

}
