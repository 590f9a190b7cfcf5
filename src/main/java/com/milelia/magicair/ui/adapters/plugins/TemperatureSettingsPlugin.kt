/*
 * Drives a heater target-temperature slider whose progress is an offset from the device's minimum
 * temperature. The FAQ icon opens a help dialog for the device type. onBind hides the card when no
 * heater is installed or no data is available. Otherwise it stores minTemp and the heater-control
 * flag, and configures the slider range, position, label and enabled state. The slider listener
 * then turns user drags into a TEMPERATURE parameter change through the base class. Because
 * minTemp and heaterControlEnabled are fields, the listener uses the values from the most recent
 * bind.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper

open class TemperatureSettingsPlugin(
    rootView: View?,
    private val mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) :
    DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_temperature_settings_plugin_container)

    private val temperatureSeekBar: SeekBar = findViewById(R.id.layout_temperature_settings_plugin_seek_bar_temperature)
    private val valueTextView: TextView = findViewById(R.id.layout_temperature_settings_plugin_value_text_view)
    private val faqImageView: ImageView = findViewById(R.id.img_faq_temperature)

    /**
     * Offset between slider progress and temperature; set on every successful bind and read by
     * both conversion helpers.
     */
    private var minTemp = 0
    /**
     * Captured at bind time and passed to onStopTrackingTouch so subclasses can use it.
     */
    private var heaterControlEnabled = false

    public override fun getContainerView(): View = containerView

    public override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        val actualDeviceData =
            getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.TEMPERATURE)

        val heaterInstalled = DeviceShortInfoWrapper(device).heaterIsInstalled()
        setVisible(heaterInstalled)

        // Returns before minTemp is set, so the fields keep values from the previous successful
        // bind.
        if (!heaterInstalled || actualDeviceData == null) return

        minTemp = device.minTemp
        heaterControlEnabled = isTemperatureControlEnabled(device.type, actualDeviceData)

        updateFaqVisibility(device.type)
        bindTemperatureProgress(actualDeviceData, device)

        // Listener is replaced on each bind so the dialog type matches the currently bound device.
        faqImageView.setOnClickListener { openFaqDialog(device) }

        // In auto mode only heater control gates the slider. Otherwise the base class's
        // isDeviceEnabled must also be true.
        if (device.isAutoModeSupported() && device.isAutoModeEnabled) {
            temperatureSeekBar.isEnabled = heaterControlEnabled
        } else {
            temperatureSeekBar.isEnabled = isDeviceEnabled && heaterControlEnabled
        }
    }

    /**
     * Runs when the user releases the thumb. It converts the final progress to a temperature and
     * records it as the TEMPERATURE target. Example: minTemp 10, progress 11 sends 21.
     */
    protected open fun onStopTrackingTouch(seekBar: SeekBar, heaterEnabled: Boolean) {
        val temperature = seekBarValueToTemperature(seekBar.progress.toFloat())
        changeParameter(DeviceProcessingSettings.ChangedParameter.TEMPERATURE) {
            it.temperatureTarget = temperature
        }
        Analytics.reportEvent(R.string.analytics_heater_temperature)
    }

    protected fun seekBarValueToTemperature(value: Float): Float {
        return minTemp + value
    }

    /**
     * Re-evaluates only the enabled state without rebinding. deviceData must be non-null, or the
     * !! throws.
     */
    fun updateProgressState(deviceShortInfo: DeviceShortInfo) {
        temperatureSeekBar.isEnabled =
            isTemperatureControlEnabled(deviceShortInfo.type, deviceShortInfo.deviceData!!)
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Fires for programmatic changes as well as drags, keeping the label in sync with the
        // progress.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            showTemperatureValue(seekBarValueToTemperature(progress.toFloat()))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            this@TemperatureSettingsPlugin.onStopTrackingTouch(seekBar, heaterControlEnabled)
        }
    }

    private fun bindTemperatureProgress(deviceData: DeviceData, deviceShortInfo: DeviceShortInfo) {
        // max is set before progress because SeekBar clamps progress to max. Example: minTemp 10,
        // maxTemp 25 gives max 15.
        temperatureSeekBar.max = temperatureToProgress(deviceShortInfo.maxTemp.toFloat())
        val targetTemperature = deviceData.temperatureTarget
        temperatureSeekBar.progress = temperatureToProgress(targetTemperature)
        // Label is set directly because the listener may not be attached yet on the first bind.
        showTemperatureValue(targetTemperature)
        // Listener is attached after progress is set, so the initial position does not pass
        // through it on the first bind.
        temperatureSeekBar.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    /**
     * For TION_4S the mode must be HEAT; for other types the heater must be enabled. In both cases
     * isHeaterControlEnabled must also be true.
     */
    private fun isTemperatureControlEnabled(deviceType: DeviceType?, deviceData: DeviceData): Boolean {
        return when (deviceType) {
            DeviceType.TION_4S -> deviceData.heaterMode != null &&
                    deviceData.heaterMode == DeviceData.HeaterMode.HEAT.toString() &&
                    deviceData.isHeaterControlEnabled

            else -> deviceData.isHeaterEnable && deviceData.isHeaterControlEnabled
        }
    }

    /**
     * Only TION_4S, TION_O2_RF and TION_3S show the FAQ icon; every other type, including null,
     * hides it.
     */
    private fun updateFaqVisibility(deviceType: DeviceType?) {
        val visible = when (deviceType) {
            DeviceType.TION_4S,
            DeviceType.TION_O2_RF,
            DeviceType.TION_3S -> true

            else -> false
        }

        faqImageView.isVisible = visible
    }

    private fun openFaqDialog(deviceShortInfo: DeviceShortInfo) {
        val type = when (deviceShortInfo.type) {
            DeviceType.TION_4S -> FaqDialogView.Type.TEMPERATURE_4S
            DeviceType.TION_O2_RF -> FaqDialogView.Type.HEATER_O2
            else -> FaqDialogView.Type.TEMPERATURE
        }
        mFaqItemActionListener.openFaqDialog(type)
    }

    /**
     * Truncates the temperature before subtracting. Example: target 21.7 with minTemp 10 gives
     * progress 11.
     */
    private fun temperatureToProgress(temperature: Float): Int {
        return temperature.toInt() - minTemp
    }

    private fun showTemperatureValue(temperature: Float) {
        valueTextView.text = temperature.toInt().toString()
    }
}
