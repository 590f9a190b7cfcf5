/*
 * Declares looking up a filter purchase URL for a device type, returned through a SuccessCallback.
 */
package com.milelia.magicair_v2.mvp.models.url

import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair_v2.mvp.models.base.SuccessCallback

interface UrlModel {

    fun getPurchaseFilterUrl(deviceType: DeviceType, callback: GetUrlCallback)

    interface GetUrlCallback : SuccessCallback<String>
}
