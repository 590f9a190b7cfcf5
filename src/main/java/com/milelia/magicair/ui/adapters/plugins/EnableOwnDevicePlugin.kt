/*
 * Shows an enable switch for devices that have an ownDevice, driven by a Moxy presenter built with
 * the plugin's deviceGuid. The presenter pushes state back through the EnableOwnDeviceView
 * methods: switch position, label, control enabling, progress and errors. When the user flips the
 * switch, the presenter is told first. Then the stored device's data gets a preset id from the
 * presenter, is flagged as a local change and goes to the update listener. Toggles touch device
 * data only after onBind has stored a device.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.snackbar.Snackbar
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter
import com.milelia.magicair.migratemvp.presentation.view.EnableOwnDeviceView
import com.milelia.magicair.ui.adapters.home.DeviceHolder
import com.milelia.magicair.ui.dialogs.ShowMessageManager
import kotlin.jvm.JvmField
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EnableOwnDevicePlugin(
        rootView: View?,
        parentDelegate: MvpDelegate<*>?,
        private val deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : MvpDeviceSettingPlugin(rootView, parentDelegate, deviceUpdateListener), EnableOwnDeviceView {

    /**
     * Moxy fills this in through the parent delegate; the !! calls below rely on that happening
     * before onBind or a toggle.
     */
    @InjectPresenter
    @JvmField
    var enableOwnDevicePresenter: EnableOwnDevicePresenter? = null

    private val containerView: View = findViewById(R.id.layout_enabled_device_plugin_container)

    override fun getContainerView(): View = containerView

    private val enableSwitch: SwitchCompat = findViewById(R.id.layout_enabled_device_plugin_switch)

    private val progressBar: ProgressBar = findViewById(R.id.layout_enabled_device_plugin_progress_bar)

    private val enabledLabel: TextView = findViewById(R.id.layout_enabled_device_plugin_text_view)

    private var deviceShortInfo: DeviceShortInfo? = null

    /**
     * Kept in a field so setEnabledSwitcher can detach and reattach this same instance.
     */
    private val switchChangeListener = CompoundButton.OnCheckedChangeListener { checkedButton, isChecked ->
        onEnableSwitchChanged(checkedButton, isChecked)
    }

    init {
        // Attached once here, and it stays in place except while setEnabledSwitcher writes the
        // switch state.
        enableSwitch.setOnCheckedChangeListener(switchChangeListener)
    }

    @ProvidePresenter
    fun providePresenter() = EnableOwnDevicePresenter(deviceGuid)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        val isOwnDevice = device.ownDevice != null
        setVisible(isOwnDevice)
        if (!isOwnDevice) return
        // Only set for owned devices, and toggles read this stored device, not the current
        // argument.
        deviceShortInfo = device
        enableOwnDevicePresenter!!.updateDevice(device)
    }

    private fun onEnableSwitchChanged(checkedButton: CompoundButton, isChecked: Boolean) {
        enableOwnDevicePresenter!!.userSwitchDeviceEnabled(isChecked)
        // With no stored device or no device data, only the presenter call above takes effect.
        deviceShortInfo?.deviceData?.let { data ->
            deviceShortInfo?.apply {
                // The new switch state and the stored device go to getLastRecordPresetId, and the
                // preset id, local-change flag and listener call all act on that device.
                data.currentPresetId = enableOwnDevicePresenter!!.getLastRecordPresetId(isChecked, this)
                data.isLocalChanges = true
                deviceUpdateListener?.updateDeviceInfo(this)
            }
        }
    }

    override fun setEnabledSwitcher(enabled: Boolean) {
        with(enableSwitch) {
            // Detaching the listener keeps a state change pushed by the presenter from being
            // reported back as a user toggle.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener(switchChangeListener)
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        enableSwitch.isEnabled = enabled
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the row does not
        // shift.
        progressBar.visibility = View.INVISIBLE
    }

    override fun setEnabledLabel(enabled: Boolean) {
        val labelRes = if (enabled) R.string.enabled else R.string.disabled
        enabledLabel.setText(labelRes)
    }

    override fun showError(e: MagicAirApiException) {
        // The snackbar is anchored to this plugin's container and shows the exception's localized
        // message.
        ShowMessageManager.showSnackBar(containerView, e.localizedMessage, Snackbar.LENGTH_LONG)
    }

}
