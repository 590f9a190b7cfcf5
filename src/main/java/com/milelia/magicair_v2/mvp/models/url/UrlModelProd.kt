/*
 * Builds the filter shop URL from remote config, using the app's current language and the device
 * type.
 */
package com.milelia.magicair_v2.mvp.models.url

import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.firebase.RemoteConfigService
import com.milelia.magicair.utils.LocaleManager

import javax.inject.Inject

class UrlModelProd @Inject constructor(val localeManager: LocaleManager) : UrlModel {

    /**
     * Answers synchronously, so onSuccess runs on the caller's thread before this method returns.
     */
    override fun getPurchaseFilterUrl(deviceType: DeviceType, callback: UrlModel.GetUrlCallback) {
        val url = RemoteConfigService.getFilterShopUrl(localeManager.currentLangOfApp, deviceType)
        callback.onSuccess(url)
    }
}
