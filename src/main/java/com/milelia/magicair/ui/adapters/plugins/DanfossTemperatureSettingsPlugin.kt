/*
 * Binds a temperature seek bar for DANFOSS_ECO_2 devices and maps temperatures to progress in
 * half-degree steps above the device minimum. onBind stores minTemp and the heater state first,
 * because the conversions and the stop-tracking callback read them. It then enables the bar only
 * when the device is enabled and the heater is available, and fills in max, progress and text.
 * While the user drags, only the text follows the progress. The new target goes through
 * changeParameter, with an analytics event, when the touch ends.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class DanfossTemperatureSettingsPlugin(
        rootView: View?,
        private val mDanfossItemActionListener: OnFaqClickListener,
        deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_temperature_settings_plugin_container)

    public override fun getContainerView(): View = containerView

    private val seekBar: SeekBar = findViewById(R.id.layout_temperature_settings_plugin_seek_bar_temperature)

    private val valueTextView: TextView = findViewById(R.id.layout_temperature_settings_plugin_value_text_view)

    private val faqImageView: ImageView = findViewById(R.id.img_faq_temperature)

    private var heaterEnabled: Boolean = false

    private var minTemp: Int = 0

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        val deviceData = getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.TEMPERATURE)
        val isEco2 = device.type == DeviceType.DANFOSS_ECO_2
        setVisible(isEco2)
        if (deviceData == null || !isEco2) return
        // This must be set before updateSeekBar runs, because both conversions subtract it; an old
        // value would shift every position.
        minTemp = device.minTemp
        // Stored so the shared seek bar listener can pass it to onStopTrackingTouch later.
        heaterEnabled = isHeaterEnable(device)
        setViewState(isDeviceEnabled() && heaterEnabled)
        updateSeekBar(deviceData, device)
        faqImageView.setOnClickListener { openTemperatureFaq(it) }
    }

    private fun updateSeekBar(deviceData: DeviceData, device: DeviceShortInfo) {
        with(seekBar) {
            // Example: minTemp 5 and maxTemp 28 give a max of (28 - 5) * 2 = 46. Max is set before
            // progress so the new progress is not clamped to an earlier max.
            max = temperatureToProgress(device.maxTemp.toFloat())
            with (deviceData.temperatureTarget) {
                // A target of 21.5 with minTemp 5 gives progress 33.
                progress = temperatureToProgress(this)
                showTemperatureText(this)
            }
            setOnSeekBarChangeListener(seekBarChangeListener)
        }
    }

    protected open fun isHeaterEnable(device: DeviceShortInfo): Boolean {
        val deviceData = device.deviceData
        // All three conditions must hold, and null device data counts as no heater.
        return device.isOnline && deviceData != null && deviceData.isMounted
    }

    protected fun setViewState(isEnable: Boolean) {
        seekBar.isEnabled = isEnable
    }

    protected open fun onStopTrackingTouch(seekBar: SeekBar, heaterEnabled: Boolean) {
        // This reverses temperatureToProgress: progress 33 with minTemp 5 gives 33 / 2 + 5 = 21.5.
        val temperature = seekBarValueToTemperature(seekBar.progress.toFloat())
        changeParameter(DeviceProcessingSettings.ChangedParameter.TEMPERATURE) { data ->
            applyTemperatureTarget(temperature, data)
        }
        Analytics.reportEvent(R.string.analytics_heater_temperature)
    }

    private fun applyTemperatureTarget(temperature: Float, data: DeviceData) {
        data.temperatureTarget = temperature
    }

    // Each seek bar step is half a degree above the minimum temperature
    protected fun seekBarValueToTemperature(value: Float) = value / 2 + minTemp

    /**
     * toInt drops any part below half a degree: 22.3 with minTemp 5 gives 34.6, stored as 34,
     * which reads back as 22.0.
     */
    private fun temperatureToProgress(value: Float) = ((value - minTemp) * 2).toInt()

    private fun showTemperatureText(value: Float) {
        valueTextView.text = value.toString()
    }

    /**
     * One listener is shared across binds and reads minTemp and heaterEnabled when each event
     * fires, so it uses the values from the latest bind.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
            // This runs for user drags and for progress set in code alike; it only refreshes the
            // text and never sends a change.
            showTemperatureText(seekBarValueToTemperature(progress.toFloat()))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // The qualified call goes to the plugin's overridable method instead of calling this
            // listener method again.
            this@DanfossTemperatureSettingsPlugin.onStopTrackingTouch(seekBar, heaterEnabled)
        }

    }

    private fun openTemperatureFaq(view: View) {
        mDanfossItemActionListener.openFaqDialog(FaqDialogView.Type.DANFOSS_TEMPERATURE)
    }

}
