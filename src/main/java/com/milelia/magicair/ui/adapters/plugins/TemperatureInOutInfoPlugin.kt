/*
 * Shows a device's inside and outside air temperatures as whole numbers, with a hot or cool arrow
 * beside the outside value. The card appears only when a heater is installed. onBind first picks
 * which device data to show, either the device's own data or a pending temperature change. It then
 * fills both readings and sets a see-through blocking layer over the card. The arrow choice reads
 * the device's own data rather than the pending change.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper

class TemperatureInOutInfoPlugin(rootView: View?, deviceUpdateListener: DeviceHolder.DeviceUpdateListener?) :
    DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_temperature_in_out_info_plugin_container)

    private val inTempTextView: TextView = findViewById(R.id.layout_temperature_in_out_info_in_temp_text_view)
    private val outTempArrowImageView: ImageView =
        findViewById(R.id.layout_temperature_in_out_info_out_temp_arrow_text_view)
    private val outTempTextView: TextView = findViewById(R.id.layout_temperature_in_out_info_out_temp_text_view)

    /**
     * Overlay that covers the card when the device is neither controlled nor in auto mode.
     */
    private val blockTransparentLayout: FrameLayout = findViewById(R.id.lay_block_transparent)

    override fun getContainerView(): View = containerView

    public override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        val actualDeviceData = resolveDeviceData(device)

        // Visibility is set before the null check, so a card with no data still follows the
        // heater-installed state.
        setVisible(DeviceShortInfoWrapper(device).heaterIsInstalled())

        if (actualDeviceData == null) return

        showInTemperature(actualDeviceData)

        bindOutTemperature(device, actualDeviceData)

        val isAutoModeOn = device.isAutoModeEnabled
        val isControlled = actualDeviceData.isEnable
        // Shown only when both flags are false; if either the device is enabled or auto mode is
        // on, the overlay is removed.
        blockTransparentLayout.visibility = if (!isControlled && !isAutoModeOn) View.VISIBLE else View.GONE
    }

    /**
     * A pending TEMPERATURE change is used when there is no base data, or when the base data
     * carries no local changes. Otherwise the base data is used, and it may be null.
     */
    private fun resolveDeviceData(deviceShortInfo: DeviceShortInfo): DeviceData? {
        val baseDeviceData = deviceShortInfo.deviceData
        val pendingChanges = getPendingDeviceData(DeviceProcessingSettings.ChangedParameter.TEMPERATURE)

        return if ((baseDeviceData == null || !baseDeviceData.isLocalChanges) && pendingChanges != null) {
            pendingChanges
        } else baseDeviceData
    }

    private fun showInTemperature(deviceData: DeviceData) {
        // toInt truncates toward zero, so 21.9 shows as 21 and -3.7 shows as -3.
        inTempTextView.text = context.getString(R.string.air_temperature_in_out, deviceData.temperatureIn.toInt())
    }

    private fun bindOutTemperature(deviceShortInfo: DeviceShortInfo, deviceData: DeviceData) {
        val iconRes = if (isHeatingActive(deviceShortInfo)) {
            R.drawable.ic_in_out_temp_hot_arrow
        } else {
            R.drawable.ic_in_out_temp_cool_arrow
        }

        val arrowDrawable = ContextCompat.getDrawable(context, iconRes)
        outTempArrowImageView.setImageDrawable(arrowDrawable)
        outTempTextView.text = context.getString(R.string.air_temperature_in_out, deviceData.temperatureOut.toInt())
    }

    /**
     * Reads deviceShortInfo.deviceData directly, not the resolved data. Returns false when that
     * data is null. Heating counts as active only if the heater is on and both outside and target
     * are above inside; for example in 18, out 25, target 22 is hot, while target 17 is cool.
     */
    private fun isHeatingActive(deviceShortInfo: DeviceShortInfo): Boolean {
        val actualDeviceData = deviceShortInfo.deviceData ?: return false
        val heaterEnabled = isHeaterEnabledForType(deviceShortInfo.type, actualDeviceData)

        return heaterEnabled &&
                actualDeviceData.temperatureOut > actualDeviceData.temperatureIn &&
                actualDeviceData.temperatureTarget > actualDeviceData.temperatureIn
    }

    private fun isHeaterEnabledForType(deviceType: DeviceType?, deviceData: DeviceData): Boolean {
        return when (deviceType) {
            DeviceType.TION_3S -> deviceData.isHeaterEnable
            // For TION_4S, heater state comes from heaterMode matching the HEAT name; every other
            // type, including null, uses isHeaterEnable.
            DeviceType.TION_4S -> deviceData.heaterMode != null &&
                    deviceData.heaterMode == DeviceData.HeaterMode.HEAT.toString()

            else -> deviceData.isHeaterEnable
        }
    }
}
