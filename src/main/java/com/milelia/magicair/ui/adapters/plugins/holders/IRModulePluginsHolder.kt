/*
 * Builds the IR-module plugins, which take a Moxy MvpDelegate instead of a FAQ listener. collect
 * returns them in a fixed order.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import android.view.View
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.adapters.plugins.AirCondModeListPlugin
import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin
import com.milelia.magicair.ui.adapters.plugins.EnableOwnDevicePlugin
import com.milelia.magicair.ui.adapters.plugins.OwnDeviceConnectingPlugin
import moxy.MvpDelegate

class IRModulePluginsHolder(
    rootView: View,
    delegate: MvpDelegate<*>,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener
) : PluginsHolder() {

  private val enableOwnDevicePlugin = EnableOwnDevicePlugin(
      rootView,
      delegate,
      deviceUpdateListener
  )

  /**
   * The connecting and mode-list plugins get only the view and the delegate, with no update
   * listener.
   */
  private val ownDeviceConnectingPlugin = OwnDeviceConnectingPlugin(
      rootView,
      delegate
  )

  private val airCondModePlugin = AirCondModeListPlugin(
      rootView,
      delegate
  )

  override fun collect(): List<DeviceSettingPlugin> = listOf(
      enableOwnDevicePlugin,
      ownDeviceConnectingPlugin,
      airCondModePlugin
  )

}
