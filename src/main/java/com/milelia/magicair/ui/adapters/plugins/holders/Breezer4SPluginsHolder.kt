/*
 * Builds the eleven settings plugins for a Breezer 4S card on one shared root view, with shared
 * update and FAQ listeners. It extends the 3S set with working-mode and turbo-mode plugins and
 * uses the plain air take-out plugin. collect returns the plugins in a fixed order, with the
 * working-mode plugin placed after the enable switch and before speed.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.AirTakeOutSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.AutoModeEnabledPlugin
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.EnabledHeaterPlugin
import com.milelia.magicair.ui.adapters.plugins.FilterResourcePlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedLimitSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.SpeedSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.TemperatureInOutInfoPlugin
import com.milelia.magicair.ui.adapters.plugins.TemperatureSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.TurboModeSettingsPlugin
import com.milelia.magicair.ui.adapters.plugins.WorkingModeSettingsPlugin

class Breezer4SPluginsHolder(
    rootView: View,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener,
    onFaqClickListener: OnFaqClickListener,
    filterResourceActionListener: FilterResourcePlugin.FilterResourceActionListener
) : PluginsHolder() {

  private val autoModePlugin = AutoModeEnabledPlugin(
      rootView,
      deviceUpdateListener
  )

  private val enabledDevicePlugin = EnabledDevicePlugin(
      rootView,
      deviceUpdateListener
  )

  /**
   * WorkingModeSettingsPlugin hides itself unless the device is TION_4S with auto mode off and no
   * active zone schedule.
   */
  private val workingModePlugin = WorkingModeSettingsPlugin(
      rootView,
      onFaqClickListener,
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

  /**
   * The turbo plugin gets no FAQ listener, unlike the speed and working-mode plugins.
   */
  private val turboModePlugin = TurboModeSettingsPlugin(
      rootView,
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

  private val airTakeOutPlugin = AirTakeOutSettingsPlugin(
      rootView,
      onFaqClickListener,
      deviceUpdateListener
  )

  /**
   * Argument order differs from the other plugins: the update listener comes before the FAQ
   * listener.
   */
  private val filterResourcePlugin = FilterResourcePlugin(
      rootView,
      deviceUpdateListener,
      onFaqClickListener,
      filterResourceActionListener
  )

  /**
   * Each call returns a new list of the same eleven instances.
   */
  override fun collect(): List<DeviceSettingPlugin> = listOf(
      autoModePlugin,
      enabledDevicePlugin,
      workingModePlugin,
      speedSettingPlugin,
      speedLimitPlugin,
      turboModePlugin,
      heaterPlugin,
      temperatureSettingsPlugin,
      temperatureInOutPlugin,
      airTakeOutPlugin,
      filterResourcePlugin
  )
}
