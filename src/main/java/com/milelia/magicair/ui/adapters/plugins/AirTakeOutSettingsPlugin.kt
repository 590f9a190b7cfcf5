/*
 * Lets the user pick where the device takes air from, using two toggle buttons, and writes the
 * choice into device data as the GATE parameter. Gate 0 means the outside button and gate 1 the
 * from-room button; the click handlers, setSelectedGateButton and mapTypeToGate all rely on this
 * numbering. onBind enables the buttons by device state and shows the FAQ flap icon only for
 * TION_4S. When actual gate data exists, it selects the current gate, wires the clicks and applies
 * auto mode. Auto mode disables the from-room button and forces a type-dependent gate in the UI.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.network.services.DeviceProcessingSettings
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.home.DeviceHolder

open class AirTakeOutSettingsPlugin(
    rootView: View?,
    mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View
    private val fromRoomButton: Button
    private val outsideButton: Button
    private val faqFlapImage: ImageView
    private val faqClickListener: OnFaqClickListener
    private val gateButtons: Array<Button>

    init {
        faqClickListener = mFaqItemActionListener
        containerView = findViewById(R.id.layout_air_take_out_settings_plugin_container)
        fromRoomButton = findViewById(R.id.layout_air_take_out_settings_plugin_button_from_room)
        outsideButton = findViewById(R.id.layout_air_take_out_settings_plugin_button_outside)
        faqFlapImage = findViewById(R.id.img_faq_flap)
        gateButtons = arrayOf(fromRoomButton, outsideButton)
    }

    /**
     * Gate forced under auto mode. TION_4S gives 0 (outside); TION_3S and every other type give 1
     * (from room).
     */
    private fun mapTypeToGate(type: DeviceType): Int {
        return when (type) {
            DeviceType.TION_4S -> 0
            DeviceType.TION_3S -> 1
            else -> 1
        }
    }

    /**
     * TION_4S opens the FLAP_4S FAQ page and every other type the generic FLAP page.
     */
    private fun showFaqDialog(deviceInfo: DeviceShortInfo) {
        val src: FaqDialogView.Type =
            if (deviceInfo.type == DeviceType.TION_4S) FaqDialogView.Type.FLAP_4S else FaqDialogView.Type.FLAP
        faqClickListener.openFaqDialog(src)
    }

    private fun setButtonsEnabled(isEnability: Boolean) {
        for (button in gateButtons) {
            button.isEnabled = isEnability
        }
    }

    private fun updateFlapVisibility(type: DeviceType) {
        faqFlapImage.visibility =
            if (type == DeviceType.TION_4S) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners(deviceInfo: DeviceShortInfo) {
        // These listeners capture the device from this bind. They are replaced only on binds that
        // have gate data, so a bind without data leaves the earlier device's listeners in place.
        faqFlapImage.setOnClickListener { view -> showFaqDialog(deviceInfo) }

        fromRoomButton.setOnClickListener { v ->
            if (!fromRoomButton.isSelected) {
                onGateChosen(1)
            }
        }

        outsideButton.setOnClickListener { v ->
            if (!outsideButton.isSelected) {
                onGateChosen(0)
            }
        }
    }

    public override fun getContainerView(): View {
        return containerView
    }

    /**
     * The buttons are updated first so the UI shows the choice at once. changeParameter then
     * receives a lambda that writes the new gate into the device data.
     */
    protected open fun onGateChosen(gate: Int) {
        setSelectedGateButton(gate)

        changeParameter(
            DeviceProcessingSettings.ChangedParameter.GATE
        ) { data: DeviceData -> data.gate = gate }
    }

    /**
     * Does nothing when auto mode is off, leaving the enabled states that onBind set. For example,
     * a TION_3S in auto mode gets gate 1: the from-room button is disabled but selected, and the
     * outside button is enabled.
     */
    fun setAutoMode(deviceType: DeviceType, autoMode: Boolean) {
        if (autoMode) {
            fromRoomButton.isEnabled = false
            outsideButton.isEnabled = true
            setSelectedGateButton(mapTypeToGate(deviceType))
        }
    }

    /**
     * Both buttons are cleared before one is set, so any gate other than 0 or 1 leaves neither
     * selected.
     */
    protected fun setSelectedGateButton(gate: Int) {
        outsideButton.isSelected = false
        fromRoomButton.isSelected = false

        when (gate) {
            0 -> outsideButton.isSelected = true
            1 -> fromRoomButton.isSelected = true
        }
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)

        // If this returns null, flap visibility and button enabling are still refreshed, but
        // selection, listeners and auto mode are skipped.
        val deviceData = getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.GATE)
        // A device with a null type throws here.
        val type = device.type!!
        updateFlapVisibility(type)
        setButtonsEnabled(isDeviceEnabled)

        if (deviceData == null) return

        setSelectedGateButton(deviceData.gate)
        bindClickListeners(device)
        setAutoMode(device.type!!, device.isAutoModeEnabled && device.isAutoModeSupported())

    }
}
