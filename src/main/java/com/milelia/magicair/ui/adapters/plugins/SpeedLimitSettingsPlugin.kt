/*
 * Shows a two-thumb slider for the lower and upper fan speeds used in auto mode, visible only
 * while auto mode is both enabled and supported. onBind reads the device data, clamps the stored
 * limits into the slider's range, and attaches listeners. Dragging updates the two number labels
 * live. Releasing a thumb sends both values through changeParameter as a SPEED_LIMIT change and
 * reports an analytics event. An FAQ icon, shown only for TION_3S and TION_4S, opens the speed
 * limit FAQ dialog.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.TextView

import com.google.android.material.slider.RangeSlider
import com.milelia.magicair.R
import com.milelia.magicair.app.Analytics
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class SpeedLimitSettingsPlugin(
    rootView: View, mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(
    rootView,
    deviceUpdateListener
) {
    private val faqClickListener: OnFaqClickListener
    private val containerView: View
    private val speedLimitSlider: RangeSlider
    private val leftValueTextView: TextView
    private val rightValueTextView: TextView
    private val faqImageView: View
    init {
        faqClickListener = mFaqItemActionListener
        containerView = findViewById(
            R.id.layout_speed_limit_settings_plugin_container
        )
        speedLimitSlider = findViewById(
            R.id.layout_speed_limit_settings_plugin_range_bar_speed_limit
        )
        leftValueTextView = findViewById(
            R.id.layout_speed_limit_settings_plugin_left_value_text_view
        )
        rightValueTextView = findViewById(
            R.id.layout_speed_limit_settings_plugin_right_value_text_view
        )
        faqImageView = findViewById(R.id.img_faq_speed_limit)
    }
    /**
     * Reacts only when a thumb is released, so one change is sent per drag instead of one per
     * step. The first and last slider values go out as the left and right pin.
     */
    private val touchListener: RangeSlider.OnSliderTouchListener =
        object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(rangeSlider: RangeSlider) {}
            override fun onStopTrackingTouch(rangeSlider: RangeSlider) {
                onRangeChangeFinish(
                    rangeSlider.values.first(),
                    rangeSlider.values.last()
                )
            }
        }
    private val changeListener: RangeSlider.OnChangeListener =
        object : RangeSlider.OnChangeListener {
            override fun onValueChange(
                rangeSlider: RangeSlider,
                value: Float,
                fromUser: Boolean
            ) {
                // Skips programmatic changes, such as the setValues call in updateSliderRange, so
                // the labels written by updateValueTexts during bind are not overwritten.
                if (!fromUser) {
                    return
                }
                leftValueTextView.text = rangeSlider.values.first().toInt().toString()
                rightValueTextView.text = rangeSlider.values.last().toInt().toString()
            }
        }

    private fun getMinimumSpeedLimit(deviceType: DeviceType?): Int {
        // TION_O2_RF gets 4; every other type, including null, gets 6. updateSliderRange uses this
        // as the slider's upper bound unless the current available minimum already reaches it.
        return if (deviceType == DeviceType.TION_O2_RF) 4 else 6
    }

    private fun setAutoModeSpeedLimits(
        leftPinValue: Float,
        rightPinValue: Float,
        deviceData: DeviceData
    ) {
        deviceData.autoModeSpeedMin = leftPinValue
        deviceData.autoModeSpeedMax = rightPinValue
    }

    private fun updateFaqVisibility(type: DeviceType?) {
        if (type == DeviceType.TION_3S || type == DeviceType.TION_4S) {
            faqImageView.visibility = View.VISIBLE
            return
        }
        faqImageView.visibility = View.INVISIBLE
    }

    private fun bindListeners() {
        faqImageView.setOnClickListener { v: View? -> onFaqClick() }
        // Removing before adding keeps exactly one copy of each listener when onBind runs again on
        // the same view.
        speedLimitSlider.removeOnSliderTouchListener(touchListener)
        speedLimitSlider.addOnSliderTouchListener(touchListener)
        speedLimitSlider.removeOnChangeListener(changeListener)
        speedLimitSlider.addOnChangeListener(changeListener)
    }

    private fun onFaqClick() {
        faqClickListener.openFaqDialog(FaqDialogView.Type.SPEED_LIMIT)
    }

    /**
     * Open so subclasses can change what happens when a drag ends. The lambda edits whatever
     * DeviceData changeParameter passes to it.
     */
    protected open fun onRangeChangeFinish(leftPinValue: Float, rightPinValue: Float) {
        changeParameter(
            DeviceProcessingSettings.ChangedParameter.SPEED_LIMIT
        ) {
            deviceData: DeviceData ->
            setAutoModeSpeedLimits(
                leftPinValue,
                rightPinValue,
                deviceData
            )
        }
        Analytics.reportEvent(R.string.analytics_speed_limit)
    }

    /**
     * Example: a non-O2 type gives an upper bound of 6. With currentAvailableMinSpeed 2, stored
     * min 1 and stored max 5, the range becomes 2..6 and the thumbs sit at 2 and 5.
     */
    private fun updateSliderRange(deviceData: DeviceData, device: DeviceShortInfo) {
        var autoSpeedCurrentMinValue = deviceData.autoModeSpeedMin
        var autoSpeedMaxLimitValue = deviceData.autoModeSpeedMax
        val autoSpeedCurrentMin = deviceData.currentAvailableMinSpeed
        var maxSpeed = getMinimumSpeedLimit(device.type).toFloat()
        // Once the device's current minimum reaches the type limit, the stored maximum becomes the
        // top of the range instead.
        if (autoSpeedCurrentMin >= maxSpeed) {
            maxSpeed = autoSpeedMaxLimitValue
        }
        // Raises the lower thumb to the available minimum and caps the upper thumb at the range
        // top, so both thumbs lie inside valueFrom..valueTo.
        if (autoSpeedCurrentMinValue < autoSpeedCurrentMin) {
            autoSpeedCurrentMinValue = autoSpeedCurrentMin
        }
        if (autoSpeedMaxLimitValue > maxSpeed) {
            autoSpeedMaxLimitValue = maxSpeed
        }
        speedLimitSlider.valueFrom = autoSpeedCurrentMin
        speedLimitSlider.valueTo = maxSpeed
        speedLimitSlider.setValues(listOf(autoSpeedCurrentMinValue, autoSpeedMaxLimitValue))
    }

    private fun updateValueTexts(autoSpeedCurrentMinValue: Float, autoSpeedMaxLimitValue: Float) {
        // toInt truncates fractions, so a value of 5.7 is shown as 5.
        leftValueTextView.text = autoSpeedCurrentMinValue.toInt().toString()
        rightValueTextView.text = autoSpeedMaxLimitValue.toInt().toString()
    }

    override fun getContainerView(): View {
        return containerView
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        setVisible(device.isAutoModeEnabled && device.isAutoModeSupported())
        // If no device data is returned, only the visibility above is applied and the listeners
        // and values are left as they were.
        val deviceData = getActualDeviceData(
            device,
            DeviceProcessingSettings.ChangedParameter.SPEED_LIMIT
        ) ?: return
        updateFaqVisibility(device.type)
        bindListeners()
        // Read before updateSliderRange, so the labels show the values as stored in the device
        // data rather than the clamped thumb positions.
        val autoSpeedCurrentMinValue = deviceData.autoModeSpeedMin
        val autoSpeedMaxLimitValue = deviceData.autoModeSpeedMax
        updateSliderRange(deviceData, device)
        updateValueTexts(autoSpeedCurrentMinValue, autoSpeedMaxLimitValue)
    }
}
