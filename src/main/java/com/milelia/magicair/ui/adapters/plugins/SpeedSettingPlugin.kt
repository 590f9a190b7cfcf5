/*
 * Shows a single-pin seek bar for manual fan speed, visible only when auto mode is not both
 * enabled and supported. Pin indexes are offsets from the device's minimum speed, held in
 * minSpeed, so index 0 means minSpeed. onBind wires the FAQ icon and the bar listener, places the
 * pin from the stored speed, and shows the speed value and the turbo indicator. Releasing the pin
 * sends the new speed as a SPEED change through changeParameter and logs an analytics event chosen
 * by device type.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.appyvet.materialrangebar.RangeBar
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class SpeedSettingPlugin(
    rootView: View?,
    mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(
    rootView,
    deviceUpdateListener
) {
    private val faqClickListener: OnFaqClickListener
    private val containerView: View
    private val speedBar: RangeBar
    private val valueTextView: TextView
    private val faqImageView: ImageView
    private val turboModeView: View
    /**
     * Set in updateSeekBar from the bound device. Both index conversions depend on it, so it must
     * be set before the pin is placed or read.
     */
    private var minSpeed = 0

    private fun applySpeed(
        speed: Float,
        deviceData: DeviceData
    ) {
        deviceData.speedValue = speed
    }

    private fun openSpeedFaq(deviceShortInfo: DeviceShortInfo) {
        // TION_3S, any other type and null all fall to the generic FAN_SPEED page.
        val type = when (deviceShortInfo.type) {
            DeviceType.TION_4S -> FaqDialogView.Type.FAN_SPEED_4S
            DeviceType.TION_O2_RF -> FaqDialogView.Type.SPEED_O2
            DeviceType.TION_CLEVER -> FaqDialogView.Type.SPEED_CLEVER
            else -> FaqDialogView.Type.FAN_SPEED
        }
        faqClickListener.openFaqDialog(type)
    }

    private fun updateFaqVisibility(type: DeviceType?) {
        if (type == DeviceType.TION_O2_RF
            || type == DeviceType.TION_3S
            || type == DeviceType.TION_4S
            || type == DeviceType.TION_CLEVER
        ) {
            faqImageView.visibility = View.VISIBLE
            return
        }
        // GONE, unlike the INVISIBLE used in the speed limit plugin, also releases the icon's
        // layout space.
        faqImageView.visibility = View.GONE
    }

    private fun bindListeners(deviceShortInfo: DeviceShortInfo) {
        faqImageView.setOnClickListener {
                v: View? ->
            openSpeedFaq(deviceShortInfo)
        }
        // Setting the listener replaces the earlier one, so each bind leaves a listener tied to
        // the current device.
        speedBar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onTouchStarted(rangeBar: RangeBar) {}
            override fun onTouchEnded(rangeBar: RangeBar) {
                onStopTrackingTouch(
                    deviceShortInfo,
                    rangeBar
                )
            }

            override fun onRangeChangeListener(
                rangeBar: RangeBar,
                leftPinIndex: Int,
                rightPinIndex: Int,
                leftPinValue: String,
                rightPinValue: String
            ) {
                // Only the right pin is read. With minSpeed 1, index 3 shows speed 4; the label
                // follows every move, while nothing is sent until the touch ends.
                val currentSpeed = seekBarValueToSpeed(rightPinIndex)
                updateValueText(currentSpeed)
            }
        })
    }

    private fun updateSeekBar(
        deviceShortInfo: DeviceShortInfo,
        deviceData: DeviceData
    ) {
        minSpeed = deviceShortInfo.minSpeed
        // isDeviceEnabled comes from the base class, so the bar cannot be dragged when that flag
        // is false.
        speedBar.isEnabled = isDeviceEnabled
        speedBar.tickEnd = deviceShortInfo.maxSpeed.toFloat()
        val speed = deviceData.speedValue
        // Example: a stored speed of 3.0 with minSpeed 1 places the pin at index 2. A fractional
        // speed is truncated first.
        speedBar.setSeekPinByIndex(speedToSeekBarValue(speed))
    }

    private fun updateTurboVisibility(deviceData: DeviceData) {
        turboModeView.visibility = if (deviceData.isTurboModeIsActive) View.VISIBLE else View.GONE
    }

    private fun updateValueText(speedValue: Float) {
        valueTextView.text = speedValue.toInt().toString()
    }

    private fun speedToSeekBarValue(speed: Float): Int {
        return speed.toInt() - minSpeed
    }

    override fun getContainerView(): View {
        return containerView
    }

    protected open fun onStopTrackingTouch(
        deviceShortInfo: DeviceShortInfo,
        seekBar: RangeBar
    ) {
        // rightIndex is read once the touch ends, so only the final pin position is converted and
        // sent.
        val speedValue = seekBarValueToSpeed(seekBar.rightIndex)
        changeParameter(
            DeviceProcessingSettings.ChangedParameter.SPEED
        ) {
                deviceData: DeviceData ->
            applySpeed(speedValue, deviceData)
        }
        // TION_CLEVER logs its own speed event; every other type logs the breezer speed event.
        if (deviceShortInfo.type == DeviceType.TION_CLEVER) {
            Analytics.reportEvent(R.string.analytics_clever_speed)
        } else {
            Analytics.reportEvent(R.string.analytics_breezer_speed)
        }
    }

    protected fun seekBarValueToSpeed(seekBarValue: Int): Float {
        return (seekBarValue + minSpeed).toFloat()
    }

    override fun onBind(deviceShortInfo: DeviceShortInfo) {
        super.onBind(deviceShortInfo)
        // This is the exact negation of SpeedLimitSettingsPlugin's visibility condition, so for a
        // given device only one of the two plugins is visible.
        val isAutoModeEnabled = deviceShortInfo.isAutoModeEnabled && deviceShortInfo.isAutoModeSupported()
        setVisible(!isAutoModeEnabled)
        val deviceData = getActualDeviceData(
            deviceShortInfo,
            DeviceProcessingSettings.ChangedParameter.SPEED
        )
        // An auto-mode device returns here after being hidden, so its bar keeps whatever listener
        // and pin position it had before.
        if (deviceData == null || isAutoModeEnabled) {
            return
        }
        updateFaqVisibility(deviceShortInfo.type)
        bindListeners(deviceShortInfo)
        updateSeekBar(deviceShortInfo, deviceData)
        updateValueText(deviceData.speedValue)
        updateTurboVisibility(deviceData)
    }

    /**
     * The vals declared above are assigned here during construction, before any onBind call can
     * reach them.
     */
    init {
        faqClickListener = mFaqItemActionListener
        containerView = findViewById(
            R.id.layout_speed_settings_plugin_container
        )
        speedBar = findViewById(
            R.id.layout_speed_settings_plugin_speed_seek_bar
        )
        valueTextView = findViewById(
            R.id.layout_speed_settings_plugin_value_text_view
        )
        faqImageView = findViewById(R.id.img_faq_fan_speed)
        turboModeView = findViewById(R.id.lay_turbo_mode_enabled)
    }
}
