/*
 * Groups the three Danfoss plugins for temperature, child lock and battery, built on one root
 * view. collect returns them in that order.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.DanfossBatteryDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.DanfossChildLockDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.DanfossTemperatureSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin

/**
 * The constructor takes the FAQ listener before the update listener, the opposite order from the
 * Breezer holders.
 */
class DanfossPluginsHolder(
    rootView: View,
    onFaqClickListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener
) : PluginsHolder() {

  private val temperatureSettingsPlugin = DanfossTemperatureSettingsPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val childLockPlugin = DanfossChildLockDevicePlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val batteryPlugin = DanfossBatteryDevicePlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  /**
   * Each call returns a new list holding the same three instances.
   */
  override fun collect(): List<DeviceSettingPlugin> = listOf(
      temperatureSettingsPlugin,
      childLockPlugin,
      batteryPlugin
  )

}
