/*
 * Offers the same gate choice as the two-button plugin but with three buttons, whose array index
 * is the gate value: 0 from room, 1 mixed, 2 outside. This means outside is 2 here, not 0 as in
 * the two-button plugin. Selection, click handling and auto mode all work through gateButtons
 * indices, so reordering the array changes the values sent. onBind enables the buttons by device
 * state and shows the FAQ flap icon only for TION_3S. With gate data, it selects the current gate,
 * wires the clicks and applies auto mode, which leaves only the outside button enabled and
 * selected.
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

open class AirTakeOutSettingsWithMixedModePlugin(
    rootView: View?,
    mFaqItemActionListener: OnFaqClickListener,
    deviceUpdateListener: DeviceHolder.DeviceUpdateListener?
) : DeviceSettingPlugin(rootView, deviceUpdateListener) {

    private val containerView: View
    private val fromRoomButton: Button
    private val mixedButton: Button
    private val outsideButton: Button
    private val faqFlapImage: ImageView
    private val faqClickListener: OnFaqClickListener
    private val gateButtons: Array<Button>

    init {
        faqClickListener = mFaqItemActionListener
        containerView = findViewById<View>(R.id.layout_air_take_out_settings_plugin_container)
        fromRoomButton = findViewById<Button>(R.id.layout_air_take_out_settings_plugin_button_from_room)
        mixedButton = findViewById<Button>(R.id.layout_air_take_out_settings_plugin_button_mixed)
        outsideButton = findViewById<Button>(R.id.layout_air_take_out_settings_plugin_button_outside)
        faqFlapImage = findViewById<ImageView>(R.id.img_faq_flap)

        // This order defines the gate values used throughout the class.
        gateButtons = arrayOf<Button>(fromRoomButton, mixedButton, outsideButton)
    }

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
        faqFlapImage.setVisibility(if (type == DeviceType.TION_3S) View.VISIBLE else View.GONE)
    }

    public override fun getContainerView(): View {
        return containerView
    }

    protected open fun onGateChosen(gate: Int) {
        setSelectedGateButton(gate)

        changeParameter(
            DeviceProcessingSettings.ChangedParameter.GATE
        ) { data: DeviceData -> data.gate = gate }
    }

    /**
     * When on, only index 2 (outside) stays enabled and gets selected. For example, a gate of 0
     * from the data is shown as 2 without sending any change.
     */
    fun setAutoMode(autoMode: Boolean) {
        if (!autoMode) return

        for (i in gateButtons.indices) {
            gateButtons[i].isEnabled = i == 2
        }
        setSelectedGateButton(2)
    }

    /**
     * Exactly one button is selected for gates 0 to 2; any other value clears all three.
     */
    protected fun setSelectedGateButton(gate: Int) {
        for (i in gateButtons.indices) {
            gateButtons[i].isSelected = (gate == i)
        }
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        // Enabling happens before the null-data check, so it is refreshed on every bind.
        setButtonsEnabled(isDeviceEnabled)

        val deviceData = getActualDeviceData(device, DeviceProcessingSettings.ChangedParameter.GATE)
        val type = device.type!!
        updateFlapVisibility(type)
        // The flap listener is rebound on every bind, even when there is no gate data.
        faqFlapImage.setOnClickListener(View.OnClickListener { view: View? -> showFaqDialog(device) })

        if (deviceData == null) return

        setSelectedGateButton(deviceData.gate)

        for (i in gateButtons.indices) {
            // Each listener captures its own index i as the gate value. Tapping the selected
            // button does nothing.
            gateButtons[i].setOnClickListener(View.OnClickListener { v: View? ->
                if (!gateButtons[i].isSelected) {
                    onGateChosen(i)
                }
            })
        }
        // This runs after the data-driven selection, so auto mode overrides it.
        setAutoMode(device.isAutoModeEnabled && device.isAutoModeSupported())

    }

    companion object
}
