/*
 * Shared view contract for both device screens: showDevice keeps only its latest call for replay
 * to a reattached view, while showFiltersChange is delivered once.
 */
package com.milelia.magicair_v2.mvp.views.iq_device

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.views.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BaseIqDeviceView: BaseView{

    /**
     * Показать устройство
     */
    @AddToEndSingle
    fun showDevice(device: DeviceShortInfo)

    /**
     * Показать смену фильтров
     */
    @OneExecution
    fun showFiltersChange(device: DeviceShortInfo)

}
