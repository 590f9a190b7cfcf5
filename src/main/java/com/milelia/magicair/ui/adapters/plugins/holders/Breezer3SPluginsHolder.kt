/*
 * Builds the settings plugins for a Breezer 3S card, all bound to the same root view and sharing
 * the same update and FAQ listeners. collect returns them in a fixed order. Unlike the 4S set, it
 * has no working-mode or turbo plugins, and it uses the mixed-mode air take-out variant.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.AirTakeOutSettingsWithMixedModePlugin
import com.milelia.magicair.ui.adapters.plugins.AutoModeEnabledPlugin
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledHeaterPlugin
import com.milelia.magicair.ui.adapters.plugins.FilterResourcePlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedLimitSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.TemperatureInOutInfoPlugin
import com.milelia.magicair.ui.adapters.plugins.TemperatureSettingsPlugin

class Breezer3SPluginsHolder(
    rootView: View,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener,
    onFaqClickListener: OnFaqClickListener,
    filterResourceActionListener: FilterResourcePlugin.FilterResourceActionListener
) : PluginsHolder() {

  /**
   * Plugins are created once per holder, and each one looks up its own views inside rootView.
   */
  private val autoModePlugin = AutoModeEnabledPlugin(
      rootView,
      deviceUpdateListener
  )

  private val enabledDevicePlugin = EnabledDevicePlugin(
      rootView,
      deviceUpdateListener
  )

  private val speedSettingPlugin = SpeedSettingPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val speedLimitPlugin = SpeedLimitSettingsPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val heaterPlugin = EnabledHeaterPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val temperatureSettingsPlugin = TemperatureSettingsPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  private val temperatureInOutPlugin = TemperatureInOutInfoPlugin(
      rootView,
      deviceUpdateListener
  )

  /**
   * The mixed-mode air take-out plugin is used here, where the 4S holder uses the plain
   * AirTakeOutSettingsPlugin.
   */
  private val airTakeOutPlugin = AirTakeOutSettingsWithMixedModePlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  /**
   * FilterResourcePlugin takes the update listener before the FAQ listener, the reverse of most
   * other plugins, plus its own action listener.
   */
  private val filterResourcePlugin = FilterResourcePlugin(
      rootView,
      deviceUpdateListener,
      onFaqClickListener,
      filterResourceActionListener
  )

  /**
   * Returns a new list on each call, holding the same nine plugin instances in this order.
   */
  override fun collect(): List<DeviceSettingPlugin> = listOf(
      autoModePlugin,
      enabledDevicePlugin,
      speedSettingPlugin,
      speedLimitPlugin,
      heaterPlugin,
      temperatureSettingsPlugin,
      temperatureInOutPlugin,
      airTakeOutPlugin,
      filterResourcePlugin
  )
}
