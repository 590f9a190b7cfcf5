/*
 * Preset screen contract: the shared device methods plus a one-time saved-device notice.
 */
package com.milelia.magicair_v2.mvp.views.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import moxy.viewstate.strategy.alias.OneExecution

interface IqDevicePresetView: BaseIqDeviceView {

    /**
     * Показать, что устройство сохранено
     */
    @OneExecution
    fun showDeviceSaved(newDevice: DeviceShortInfo)

}
