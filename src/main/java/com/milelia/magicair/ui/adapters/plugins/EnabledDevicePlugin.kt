/*
 * Shows an on/off switch and a status label for a device's enabled state, and sends user toggles
 * through the base plugin's parameter-change call together with an analytics event. onBind chooses
 * which data to show (the device's own data or a pending ENABLE change), sets visibility from auto
 * mode, and then binds the switch and the text. The switch listener is detached before its checked
 * state is set from data, so only real user taps reach switchChanged.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class EnabledDevicePlugin(
    rootView: View,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_enabled_device_plugin_container)

    override fun getContainerView(): View = containerView
    private val enableSwitch: SwitchCompat =
        findViewById(R.id.layout_enabled_device_plugin_switch)
    private val statusText: TextView =
        findViewById(R.id.layout_enabled_device_plugin_text_view)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        val deviceData: DeviceData? = resolveDeviceData(device)

        // The plugin is hidden only when auto mode is both supported and enabled. For example,
        // auto mode switched on for a device that does not support it still shows the switch.
        // Visibility is set before the null check, so a device with no data can still show the
        // views left from an earlier bind.
        setVisible(!device.isAutoModeEnabled || !device.isAutoModeSupported())

        if (deviceData == null) {
            return
        }

        bindSwitch(deviceData, device)
        updateStatusText(deviceData)
    }

    /**
     * Uses the device's own data when it carries local changes or when no ENABLE change is
     * pending; otherwise it uses the pending data. The result is null only when the device data is
     * null and no change is pending.
     */
    private fun resolveDeviceData(device: DeviceShortInfo): DeviceData? {
        val deviceData: DeviceData? = device.deviceData
        val pendingDeviceData: DeviceData? = getPendingDeviceData(DeviceProcessingSettings.ChangedParameter.ENABLE)

        return if (deviceData?.isLocalChanges == true || pendingDeviceData == null) {
            deviceData
        } else {
            pendingDeviceData
        }
    }

    private fun bindSwitch(deviceData: DeviceData, device: DeviceShortInfo) {
        // Without this, setting isChecked below would fire the old listener and send a change and
        // an analytics event that the user never made.
        enableSwitch.setOnCheckedChangeListener(null)

        enableSwitch.isChecked = deviceData.isEnable

        enableSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            switchChanged(device, isChecked)
        }
    }

    private fun updateStatusText(deviceData: DeviceData) {
        val textResource: Int = if (deviceData.isEnable) R.string.enabled else R.string.disabled
        statusText.setText(textResource)
    }

    /**
     * Open for subclasses. Sets isEnable inside the ENABLE change lambda, then reports the clever
     * event for TION_CLEVER and the breezer event for every other type.
     */
    protected open fun switchChanged(device: DeviceShortInfo, isChecked: Boolean) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.ENABLE) { deviceData: DeviceData ->
            deviceData.isEnable = isChecked
        }

        if (device.type == DeviceType.TION_CLEVER) {
            Analytics.reportEvent(R.string.analytics_clever_switch)
        } else {
            Analytics.reportEvent(R.string.analytics_breezer_switch)
        }
    }
}
