/*
 * Base type that returns the ordered plugin list for one device kind.
 */
package com.milelia.magicair.ui.adapters.plugins.holders

import com.milelia.magicair.ui.adapters.plugins.DeviceSettingPlugin

abstract class PluginsHolder {
  abstract fun collect(): List<DeviceSettingPlugin>
}
