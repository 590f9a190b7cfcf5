/*
 * Contract for a per-device model: a polling subscription that reports the device's latest info or
 * an error, a settings setter that reports through SetDeviceSettingsCallback, and a check whether
 * settings commands are still queued.
 */
package com.milelia.magicair_v2.mvp.models.device

import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.models.base.BaseCallback
import com.milelia.magicair_v2.mvp.models.base.SimpleCallback

interface DeviceModel {

    fun getDeviceFullInfoSubscription(
        callback: GetDeviceFullInfoCallback
    )
    fun unsubscribeFromDeviceFullInfo()
    fun setDeviceSettings(deviceFullInfo: DeviceData, callback: SetDeviceSettingsCallback)
    fun isCommandQueueEmpty(): Boolean

    interface GetDeviceFullInfoCallback: BaseCallback<DeviceShortInfo> {
        fun onError(error: Throwable)
    }

    interface SetDeviceSettingsCallback: SimpleCallback
}
