/*
 * Shows the heater on/off switch, its status text and a heater FAQ icon for a device, and sends
 * user toggles through the base plugin's HEATER_ENABLE change. onBind takes the current data for
 * that parameter from the base class, shows the plugin only when the wrapper reports an installed
 * heater, then binds the FAQ icon, the switch and the text, and decides whether the switch can be
 * used. TION_4S keeps heater state in a heater mode string instead of the boolean flag, both when
 * reading it (isHeaterOn) and when writing it (switchChanged), so the two must stay in step.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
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

open class EnabledHeaterPlugin(
    rootView: View?,
    private val mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_enabled_heater_plugin_container)

    override fun getContainerView(): View = containerView
    private val heaterSwitch: SwitchCompat = findViewById(R.id.layout_enabled_heater_plugin_switch)

    init {
        val progressBar: ProgressBar = findViewById(R.id.layout_enabled_heater_plugin_progress_bar)
    }

    private val statusText: TextView = findViewById(R.id.layout_enabled_heater_plugin_text_view)
    private val faqImage: ImageView = findViewById(R.id.img_faq_heater)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        val deviceData: DeviceData? = getActualDeviceData(
                device,
                DeviceProcessingSettings.ChangedParameter.HEATER_ENABLE
        )
        val deviceShortInfoWrapper = DeviceShortInfoWrapper(device)

        val heaterIsInstalled: Boolean = deviceShortInfoWrapper.heaterIsInstalled()
        // Visibility depends only on whether a heater is installed and is set before the data
        // check.
        setVisible(heaterIsInstalled)

        // This early return leaves the switch, text and FAQ icon as an earlier bind left them.
        if (deviceData == null || !heaterIsInstalled) {
            return
        }

        updateFaqVisibility(device.type)
        // The lambda captures this bind's device, so the FAQ type follows the latest bind.
        faqImage.setOnClickListener { openFaq(device) }

        val isHeaterOn: Boolean = isHeaterOn(device.type, deviceData)

        bindSwitch(isHeaterOn, device)
        updateStatusText(isHeaterOn)

        // Outside auto mode (not supported, or supported but off), the switch is usable only if
        // the base class reports the device enabled and heater control is enabled. In auto mode
        // only the heater control flag counts: a device that is off, with auto mode on and heater
        // control enabled, gets a usable switch.
        if (!device.isAutoModeSupported() || !device.isAutoModeEnabled) {
            heaterSwitch.isEnabled = isDeviceEnabled() && deviceData.isHeaterControlEnabled
        } else {
            heaterSwitch.isEnabled = deviceData.isHeaterControlEnabled
        }
    }

    /**
     * For TION_4S the heater counts as on only when heaterMode equals the string form of HEAT, so
     * null or MAINTENANCE read as off and isHeaterEnable is ignored. Other types use the boolean
     * flag directly.
     */
    private fun isHeaterOn(deviceType: DeviceType?, deviceData: DeviceData): Boolean {
        return if (deviceType == DeviceType.TION_4S) {
            deviceData.heaterMode != null
                    && deviceData.heaterMode == DeviceData.HeaterMode.HEAT.toString()
        } else {
            deviceData.isHeaterEnable
        }
    }

    private fun openFaq(device: DeviceShortInfo) {
        val type: FaqDialogView.Type = if (device.type == DeviceType.TION_4S) {
            FaqDialogView.Type.HEATER_4S
        } else {
            FaqDialogView.Type.HEATER
        }
        mFaqItemActionListener.openFaqDialog(type)
    }

    private fun updateFaqVisibility(type: DeviceType?) {
        // The FAQ icon appears only for TION_4S and TION_3S. Every other type, including null,
        // hides it.
        if (type == DeviceType.TION_4S || type == DeviceType.TION_3S) {
            faqImage.visibility = View.VISIBLE
        } else {
            faqImage.visibility = View.GONE
        }
    }

    private fun bindSwitch(isHeaterOn: Boolean, device: DeviceShortInfo) {
        // The listener is detached first so the programmatic isChecked does not trigger
        // switchChanged.
        heaterSwitch.setOnCheckedChangeListener(null)
        heaterSwitch.isChecked = isHeaterOn

        heaterSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            switchChanged(device, isChecked)
        }
    }

    private fun updateStatusText(isHeaterOn: Boolean) {
        val heaterStringId: Int = if (isHeaterOn) R.string.heater_is_on else R.string.heater_is_off
        statusText.setText(heaterStringId)
    }

    /**
     * Sets isHeaterEnable for every type. For TION_4S it also sets the mode to HEAT or
     * MAINTENANCE, so that isHeaterOn reads the same state back. Analytics uses the same events as
     * the enable switch.
     */
    protected open fun switchChanged(device: DeviceShortInfo, isChecked: Boolean) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.HEATER_ENABLE) { deviceData: DeviceData ->
            deviceData.isHeaterEnable = isChecked

            if (device.type == DeviceType.TION_4S) {
                deviceData.setHeaterMode(
                        if (isChecked) DeviceData.HeaterMode.HEAT else DeviceData.HeaterMode.MAINTENANCE
                )
            }
        }

        if (device.type == DeviceType.TION_CLEVER) {
            Analytics.reportEvent(R.string.analytics_clever_switch)
        } else {
            Analytics.reportEvent(R.string.analytics_breezer_switch)
        }
    }
}
