/*
 * Shows an auto-mode indicator container only when the device reports auto mode both enabled and
 * supported. It also exposes the root view it was built on.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.ui.adapters.home.DeviceHolder

class AutoModeEnabledPlugin(rootView: View, deviceUpdateListener: DeviceHolder.DeviceUpdateListener) :
    DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val autoModeContainer: View = findViewById(R.id.lay_auto_mode_enabled)
    private val rootLayout: View = rootView

    override fun getContainerView(): View {
        return autoModeContainer
    }

    fun getRootView(): View {
        return rootLayout
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        // An enabled flag on a device without auto-mode support still keeps the container hidden.
        val isAutoModeOn = device.isAutoModeEnabled && device.isAutoModeSupported()
        setVisible(isAutoModeOn)
    }
}
