/*
 * Shows a device's battery state in its settings row, and only for DANFOSS_ECO_2 devices. Each
 * bind picks a battery drawable from the charge level and the mounted flag. When the charge falls
 * below the lowest threshold, the plugin shows a FAQ icon and switches the title to the
 * empty-battery text. The views are looked up once, when the plugin is constructed, and onBind
 * then updates them in place. Tapping the FAQ icon asks the injected listener for the
 * BATTERY_EMPTY dialog.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DanfossBattery
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

class DanfossBatteryDevicePlugin(
        rootView: View?,
        private val mDanfossItemActionListener: OnFaqClickListener,
        deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View = findViewById(R.id.layout_device_battery_plugin_container)

    override fun getContainerView(): View = containerView

    private val batteryTextView: TextView = findViewById(R.id.layout_device_battery_plugin_text_view)

    private val faqImageView: ImageView = findViewById(R.id.img_faq_battery)

    private val stateImageView: ImageView = findViewById(R.id.layout_device_battery_plugin_state_image)

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        val deviceData = device.deviceData
        val isEco2 = device.type == DeviceType.DANFOSS_ECO_2
        setVisible(isEco2)
        // Devices that are not ECO 2 return right after the row is hidden, so their icon, title
        // and FAQ listener stay as a previous bind left them.
        if (!isEco2) return
        // When there is no device data, the icon and title keep their previous state, but the FAQ
        // click listener is still attached below.
        if (deviceData != null) {
            updateBatteryState(deviceData.isMounted, deviceData.danfossBattery)
        }
        // Each bind sets the listener again, and the new one replaces the old.
        faqImageView.setOnClickListener { openBatteryFaq(it) }
    }

    private fun openBatteryFaq(view: View) {
        mDanfossItemActionListener.openFaqDialog(FaqDialogView.Type.BATTERY_EMPTY)
    }

    private fun updateBatteryState(isMounted: Boolean, battery: DanfossBattery?) {
        // A null battery leaves the icon, title and FAQ visibility unchanged.
        if(battery == null) return
        val chargeLevel = battery.chargeLevel
        // The thresholds are checked from the highest down, so the first match wins. For example,
        // a level at or above CHARGE_LEVEL_75 but below CHARGE_LEVEL_100 gets a 75 icon. Each band
        // has an active and an inactive drawable, chosen by isMounted.
        val resource = when {
            chargeLevel >= DanfossBattery.CHARGE_LEVEL_100 ->
                if (isMounted) R.drawable.ic_danfoss_battery_active_100
                else R.drawable.ic_danfoss_battery_inactive_100
            chargeLevel >= DanfossBattery.CHARGE_LEVEL_75 ->
                if (isMounted) R.drawable.ic_danfoss_battery_active_75
                else R.drawable.ic_danfoss_battery_inactive_75
            chargeLevel >= DanfossBattery.CHARGE_LEVEL_50 ->
                if (isMounted) R.drawable.ic_danfoss_battery_active_50
                else R.drawable.ic_danfoss_battery_inactive_50
            chargeLevel >= DanfossBattery.CHARGE_LEVEL_25 ->
                if (isMounted) R.drawable.ic_danfoss_battery_active_25
                else R.drawable.ic_danfoss_battery_inactive_25
            else ->
                if (isMounted) R.drawable.ic_danfoss_battery_empty_active
                else R.drawable.ic_danfoss_battery_empty_inactive
        }
        stateImageView.setImageResource(resource)
        // The same comparison against CHARGE_LEVEL_25 drives the empty icon, the FAQ button and
        // the empty-battery title, so all three appear together.
        val showFaq = chargeLevel < DanfossBattery.CHARGE_LEVEL_25
        faqImageView.visibility = if (chargeLevel < DanfossBattery.CHARGE_LEVEL_25) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val title = if (showFaq) {
            R.string.danfoss_settings_battery_is_empty_title
        } else {
            R.string.danfoss_settings_battery_title
        }
        batteryTextView.setText(title)
    }
}
