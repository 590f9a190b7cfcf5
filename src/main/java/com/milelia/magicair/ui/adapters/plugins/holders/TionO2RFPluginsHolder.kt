/*
 * Gathers the device-setting plugins for this holder. All six plugins are built against the same
 * root view and share one device update listener, and four of them also take the FAQ click
 * listener. collect() returns them in a fixed order: auto mode, enabled state, speed, speed
 * limits, heater, temperature. Any caller that iterates the list sees that sequence.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.AutoModeEnabledPlugin
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledHeaterPlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedLimitSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.TemperatureSettingsPlugin

class TionO2RFPluginsHolder(
    rootView: View,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener,
    onFaqClickListener: OnFaqClickListener
) : PluginsHolder() {
    /**
     * The plugins are created when the holder is constructed. collect() returns these same
     * instances on every call rather than building new ones.
     */
    private val autoModePlugin = AutoModeEnabledPlugin(rootView, deviceUpdateListener)
    private val enabledDevicePlugin = EnabledDevicePlugin(rootView, deviceUpdateListener)
    private val speedSettingPlugin = SpeedSettingPlugin(rootView, onFaqClickListener, deviceUpdateListener)
    private val speedLimitSettingsPlugin = SpeedLimitSettingsPlugin(rootView, onFaqClickListener, deviceUpdateListener)
    private val enabledHeaterPlugin = EnabledHeaterPlugin(rootView, onFaqClickListener, deviceUpdateListener)
    private val temperatureSettingsPlugin = TemperatureSettingsPlugin(rootView, onFaqClickListener, deviceUpdateListener)

    override fun collect(): List<DeviceSettingPlugin> {
        return listOf(
            autoModePlugin,
            enabledDevicePlugin,
            speedSettingPlugin,
            speedLimitSettingsPlugin,
            enabledHeaterPlugin,
            temperatureSettingsPlugin
        )
    }
}
