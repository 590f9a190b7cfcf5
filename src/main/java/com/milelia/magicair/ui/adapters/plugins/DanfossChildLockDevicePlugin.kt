/*
 * Binds a child-lock switch for DANFOSS_ECO_2 devices and hides the row for other types. onBind
 * reads the data through getActualDeviceData for the DANFOSS_CHILD_LOCK parameter, then sets the
 * switch without firing its listener. The switch is enabled only when the device is mounted. A
 * user toggle goes through the overridable switchChanged, which passes changeParameter a lambda
 * that writes isChildLock and then reports analytics by device type.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ImageView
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

open class DanfossChildLockDevicePlugin(
        rootView: View?,
        private val mDanfossItemActionListener: OnFaqClickListener,
        deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_device_child_lock_plugin_container)

    override fun getContainerView(): View = containerView
    private val childLockSwitch: SwitchCompat = findViewById(R.id.layout_device_child_lock_plugin_switch)
    private val faqImageView: ImageView = findViewById(R.id.img_faq_child_lock)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        val deviceData = getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.DANFOSS_CHILD_LOCK)
        val isEco2 = device.type == DeviceType.DANFOSS_ECO_2
        setVisible(isEco2)
        // Missing data returns before the FAQ listener is attached, so the FAQ icon does nothing
        // until a bind with data.
        if (deviceData == null || !isEco2) return
        with(childLockSwitch) {
            // The listener is cleared before isChecked is set, so restoring the bound value is not
            // treated as a user toggle that sends a change back.
            setOnCheckedChangeListener(null)
            isChecked = deviceData.isChildLock
            setOnCheckedChangeListener { _, isChecked ->
                onChildLockSwitchChanged(device, isChecked)
            }
        }
        setViewState(deviceData.isMounted)
        faqImageView.setOnClickListener { openChildLockFaq(it) }
    }

    /**
     * Only the switch is enabled or disabled; the FAQ icon stays clickable.
     */
    protected fun setViewState(isEnable: Boolean) {
        childLockSwitch.isEnabled = isEnable
    }

    private fun onChildLockSwitchChanged(device: DeviceShortInfo, isChecked: Boolean) {
        switchChanged(device, isChecked)
    }

    /**
     * The change is passed as a lambda, so changeParameter decides which DeviceData instance gets
     * the new isChildLock value.
     */
    protected open fun switchChanged(device: DeviceShortInfo, isChecked: Boolean) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_CHILD_LOCK) { data ->
            applyChildLock(isChecked, data)
        }
        reportSwitchAnalytics(device.type)
    }

    private fun applyChildLock(isChecked: Boolean, data: DeviceData) {
        data.isChildLock = isChecked
    }

    private fun reportSwitchAnalytics(type: DeviceType?) {
        // Only TION_CLEVER, TION_3S and TION_4S report an event; any other type, null included,
        // reports nothing.
        when(type) {
            DeviceType.TION_CLEVER -> Analytics.reportEvent(R.string.analytics_clever_switch)
            DeviceType.TION_3S, DeviceType.TION_4S -> Analytics.reportEvent(R.string.analytics_breezer_switch)
            else -> {}
        }
    }

    private fun openChildLockFaq(view: View) {
        mDanfossItemActionListener.openFaqDialog(FaqDialogView.Type.CHILD_PROTECT)
    }

}
