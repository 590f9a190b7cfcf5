/*
 * Builds the minimal plugin set for a Tion Clever card: enable switch, speed and filter resource.
 * All three are bound to one root view with shared listeners, and collect returns them in that
 * order.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.FilterResourcePlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedSettingPlugin

class TionCleverPluginsHolder(
    rootView: View,
    onFaqClickListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener,
    filterResourceActionListener: FilterResourcePlugin.FilterResourceActionListener
) : PluginsHolder() {

  private val enabledDevicePlugin = EnabledDevicePlugin(
      rootView,
      deviceUpdateListener
  )

  private val speedSettingPlugin = SpeedSettingPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  /**
   * FilterResourcePlugin expects the update listener before the FAQ listener, the reverse of
   * SpeedSettingPlugin just above.
   */
  private val filterResourcePlugin = FilterResourcePlugin(
      rootView,
      deviceUpdateListener,
      onFaqClickListener,
      filterResourceActionListener
  )

  /**
   * Each call returns a new list of the same three instances.
   */
  override fun collect(): List<DeviceSettingPlugin> = listOf(
      enabledDevicePlugin,
      speedSettingPlugin,
      filterResourcePlugin
  )
}
