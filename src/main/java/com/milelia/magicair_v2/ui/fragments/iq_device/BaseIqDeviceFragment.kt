/*
 * Base screen for an air-purifier device. It wraps parts of the layout binding in small view
 * controllers, draws the device state the presenter sends in, and passes user input back to the
 * presenter. onViewCreated builds the controllers and hooks up back handling. After that, the
 * presenter calls showDevice, which pushes one DeviceData snapshot into every control. Each
 * control's listener calls a presenter method, so the controls themselves keep no device state.
 * Subclasses supply the concrete presenter.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.slider.Slider
import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.databinding.IqDeviceFragmentBinding
import com.milelia.magicair.ui.activities.FilterChangeActivity
import com.milelia.magicair.ui.activities.FiltersActivity
import com.milelia.magicair_v2.mvp.presenters.iq_device.BaseIqDevicePresenter
import com.milelia.magicair_v2.mvp.views.iq_device.BaseIqDeviceView
import com.milelia.magicair_v2.ui.data.constants.PurifierFaqType
import com.milelia.magicair_v2.ui.fragments.faq.AirQualityFaqDialogFragment
import com.milelia.magicair_v2.ui.fragments.faq.PurifierFaqDialogFragment
import com.milelia.magicair_v2.ui.views.device.DeviceButtonsSwitchView
import com.milelia.magicair_v2.ui.views.device.DeviceRemainFiltersView
import com.milelia.magicair_v2.ui.views.device.DeviceSwitchView
import com.milelia.magicair_v2.ui.views.device.DeviceVocAndPmView
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundMode
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundModeDisplayValues
import com.milelia.magicair_v2.ui.views.device.IqWorkMode
import com.milelia.magicair_v2.ui.views.device.SwitchButtonData
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpAppCompatFragment

@AndroidEntryPoint
abstract class BaseIqDeviceFragment : Hilt_BaseIqDeviceFragment(R.layout.iq_device_fragment), BaseIqDeviceView {

    /**
     * Every listener and the back callback in this class call into this presenter, so it must be
     * ready by the time the view is created.
     */
    abstract val presenter: BaseIqDevicePresenter<*>

    protected val binding by viewBinding(IqDeviceFragmentBinding::bind)

    /**
     * These controllers are assigned only in setupViews. If showDevice or any apply method ran
     * before onViewCreated, reading them would throw UninitializedPropertyAccessException.
     */
    private lateinit var deviceEnabledSwitch: DeviceSwitchView
    private lateinit var deviceBlockSwitch: DeviceSwitchView
    private lateinit var deviceVocAndPmView: DeviceVocAndPmView
    private lateinit var deviceModeSwitchView: DeviceButtonsSwitchView
    private lateinit var deviceSoundAndLightSwitchView: DeviceButtonsSwitchView
    private lateinit var deviceRemainFiltersView: DeviceRemainFiltersView

    override fun isBackButtonVisible() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and is not
        // stacked again when the view is recreated.
        registerBackCallback()
    }

    override fun showDevice(device: DeviceShortInfo) {
        // A device without data changes nothing here, so the screen keeps whatever it showed last.
        val deviceData = device.deviceData ?: return

        deviceVocAndPmView.setPm(deviceData.pmValue)
        deviceVocAndPmView.setVoc(deviceData.vocValue)
        deviceVocAndPmView.setInvisibilityByDeviceType(device.type)

        // Order matters here. applyEnabledState enables or disables every control, then
        // applyWorkMode narrows that per mode. The reverse order would let the enabled state undo
        // the mode's limits.
        applyEnabledState(deviceData.isEnable)
        applySpeed(deviceData.speedValue, deviceData.isAutoMode)
        applyWorkMode(deviceData)
        applyBlockState(deviceData.isChildLock)
        applyLightAndSoundMode(deviceData)

        deviceRemainFiltersView.setProgress(deviceData.iqFilterWorkSeconds)

        // The listener is replaced on each update, so the FAQ dialog always gets the most recent
        // device passed in.
        deviceVocAndPmView.setFaqClickListener {
            AirQualityFaqDialogFragment.show(
                childFragmentManager, bundleOf(
                    "DEVICE" to device,
                )
            )
        }
    }

    override fun showFiltersChange(device: DeviceShortInfo) {
        val intent = Intent(context, FiltersActivity::class.java)
        intent.putExtra(FilterChangeActivity.B_TAG_DEVICE_INFO, device)
        requireActivity().startActivity(intent)
    }

    /**
     * Turning the device off disables the slider, the lock switch and both button groups.
     * applyWorkMode skips its own changes in that case, so they stay disabled.
     */
    private fun applyEnabledState(isEnabled: Boolean) {
        deviceEnabledSwitch.setValue(isEnabled)
        deviceBlockSwitch.setEnabled(isEnabled)
        binding.speedRangeBar.isEnabled = isEnabled
        deviceSoundAndLightSwitchView.setEnabled(isEnabled)
        deviceModeSwitchView.setEnabled(isEnabled)
    }

    private fun applyLightAndSoundMode(deviceData: DeviceData) {
        // The mode is mapped to the display enum by constant name, so both enums must share names
        // or valueOf throws IllegalArgumentException. The display ordinal matches the button id
        // given in setupLightAndSoundButtons.
        val buttonId =
            IqLightAndSoundModeDisplayValues.valueOf(
                IqLightAndSoundMode.getFromDeviceData(deviceData).name
            ).ordinal
        deviceSoundAndLightSwitchView.selectButton(buttonId)
    }

    private fun applyBlockState(isLocked: Boolean) {
        deviceBlockSwitch.setValue(isLocked)
    }

    /**
     * The mode button is selected even while the device is off, and the early return keeps the
     * controls disabled.
     */
    private fun applyWorkMode(data: DeviceData) {
        val mode = IqWorkMode.getFromDeviceData(data)
        deviceModeSwitchView.selectButton(mode.ordinal)

        if (!data.isEnable) {
            return
        }

        // AUTO and NIGHT lock the speed slider, and NIGHT also locks light and sound. Only MANUAL
        // leaves both editable.
        when (mode) {
            IqWorkMode.AUTO -> {
                binding.speedRangeBar.isEnabled = false
                deviceSoundAndLightSwitchView.setEnabled(true)
            }

            IqWorkMode.MANUAL -> {
                binding.speedRangeBar.isEnabled = true
                deviceSoundAndLightSwitchView.setEnabled(true)
            }

            IqWorkMode.NIGHT -> {
                binding.speedRangeBar.isEnabled = false
                deviceSoundAndLightSwitchView.setEnabled(false)
            }
            else -> Unit
        }
    }


    /**
     * The slider's lower bound depends on auto mode. For example, in manual mode a reported speed
     * of 0 gives valueFrom 1, so the slider sits at 1 while the text shows "0". Only the lower
     * bound is coerced, not the upper one.
     */
    private fun applySpeed(speed: Float, isAutoMode: Boolean) {
        binding.speedRangeBar.valueFrom =
            if (isAutoMode) AUTO_MODE_MIN_SPEED else MANUAL_MODE_MIN_SPEED
        binding.speedText.text = speed.toInt().toString()
        binding.speedRangeBar.value = speed.coerceAtLeast(binding.speedRangeBar.valueFrom)

        // applySpeed runs on every showDevice. Without clearing, each update would add another
        // pair of listeners, and one drag would send several onSpeedChanged calls.
        binding.speedRangeBar.clearOnSliderTouchListeners()
        binding.speedRangeBar.clearOnChangeListeners()
        binding.speedRangeBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) = Unit

            // The speed reaches the presenter only when the finger lifts, not on every step of a
            // drag. The change listener below only refreshes the number on screen.
            override fun onStopTrackingTouch(slider: Slider) {
                presenter.onSpeedChanged(slider.value.toInt())
            }
        })

        binding.speedRangeBar.addOnChangeListener { _, value, fromUser ->
            binding.speedText.text = value.toInt().toString()
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and never turned off, so every back press on
                // this screen goes to the presenter instead of the default handling.
                override fun handleOnBackPressed() {
                    presenter.onBackPressed()
                }
            }
        )
    }

    private fun setupBlockSwitch() {
        deviceBlockSwitch = DeviceSwitchView(
            binding.deviceBlockSwitch,
            viewLifecycleOwner.lifecycle
        ).apply {
            setFaqClickListener {
                PurifierFaqDialogFragment.show(
                    childFragmentManager, bundleOf(
                        "FAQ_TYPE" to PurifierFaqType.LOCK_CONTROL_PANEL
                    )
                )
            }
            // The new checked state goes straight to the presenter. The switch shows the device's
            // real value only after the next showDevice.
            setChangeListener { _, isCheckedImg ->
                presenter.onDeviceBlockStateChanged(isCheckedImg)
            }

            setTitleText(R.string.common_iqLockPanel_title)
        }
    }

    private fun setupEnableSwitch() {
        deviceEnabledSwitch = DeviceSwitchView(
            binding.deviceEnableSwitch,
            viewLifecycleOwner.lifecycle
        ).apply {
            setTitleText(R.string.enabled)
            // Like the lock switch, this only reports the user's choice, and the shown state comes
            // from applyEnabledState.
            setChangeListener { _, isCheckedImg ->
                presenter.onDeviceEnabledStateChanged(isCheckedImg)
            }
        }
    }

    private fun setupLightAndSoundButtons() {
        // Each button's id is the ordinal of the display enum. The reverse mapping below relies on
        // this.
        val buttons = IqLightAndSoundModeDisplayValues.values().map {
            SwitchButtonData(
                it.ordinal,
                it.nameRes,
                it.descriptionRes
            )
        }

        deviceSoundAndLightSwitchView = DeviceButtonsSwitchView(
            binding.lightAndSoundButtonsSwitch,
            layoutInflater,
            viewLifecycleOwner.lifecycle
        ).apply {
            setTitleText(R.string.iqDeviceScreen_lightAndSoundModeTitle)
            setButtons(buttons)
            setFaqClickListener {
                PurifierFaqDialogFragment.show(
                    childFragmentManager, bundleOf(
                        "FAQ_TYPE" to PurifierFaqType.LIGHTS_SOUND
                    )
                )
            }
            listener = object : DeviceButtonsSwitchView.DeviceButtonsSwitchListener {
                override fun onButtonSelected(buttonData: SwitchButtonData) {
                    // The id indexes the display enum, and the constant name then picks the
                    // matching IqLightAndSoundMode. An id outside values() would throw
                    // IndexOutOfBoundsException.
                    val lightAndSoundMode =
                        IqLightAndSoundModeDisplayValues.values()[buttonData.id]
                            .let {
                                IqLightAndSoundMode.valueOf(it.name)
                            }

                    presenter.onLightModeSelected(lightAndSoundMode)
                }
            }
        }
    }


    private fun setupWorkModeButtons() {
        // Here too, button ids are IqWorkMode ordinals, so applyWorkMode and the listener below
        // can convert in both directions by index.
        val buttons = IqWorkMode.values()
            .map { SwitchButtonData(it.ordinal, it.nameRes, it.descriptionRes) }

        deviceModeSwitchView = DeviceButtonsSwitchView(
            binding.modeButtonsSwitch,
            layoutInflater,
            viewLifecycleOwner.lifecycle
        ).apply {
            setTitleText(R.string.iqDeviceScreen_workModeTitle)
            setButtons(buttons)
            setFaqClickListener {
                PurifierFaqDialogFragment.show(
                    childFragmentManager, bundleOf(
                        "FAQ_TYPE" to PurifierFaqType.WORKING_MODE
                    )
                )
            }
            listener = object : DeviceButtonsSwitchView.DeviceButtonsSwitchListener {
                override fun onButtonSelected(buttonData: SwitchButtonData) {
                    // The id indexes IqWorkMode.values() directly, which matches the ordinal ids
                    // given above.
                    val workMode = IqWorkMode.values()[buttonData.id]
                    presenter.onModeSelected(workMode)
                }
            }
        }
    }

    private fun setupFiltersView() {
        deviceRemainFiltersView = DeviceRemainFiltersView(
            binding.filtersResourceView,
            viewLifecycleOwner.lifecycle
        ).apply {
            setFaqClickListener {
                PurifierFaqDialogFragment.show(
                    childFragmentManager, bundleOf(
                        "FAQ_TYPE" to PurifierFaqType.FILTER_RESOURCE
                    )
                )
            }
            // Tapping the filter resource view goes to the presenter. The presenter can answer
            // with showFiltersChange, which opens FiltersActivity.
            setClickListener {
                presenter.onFiltersClicked()
            }
        }
    }

    private fun setupVocAndPmView() {
        deviceVocAndPmView = DeviceVocAndPmView(
            binding.deviceVocAndPm,
            viewLifecycleOwner.lifecycle
        )
    }

    private fun setupToolbar() {
        // The custom toolbar view is cast to TextView, so the layout's root must be one. The
        // device name comes from the host activity's intent, so that intent must carry a
        // DeviceShortInfo under "DEVICE" or the cast throws.
        val toolbar = appBarProvider?.setCustomToolbarView(R.layout.device_toolbar)
        val toolbarTitle = toolbar as TextView
        val deviceInfo = requireActivity().intent
            .getSerializableExtra("DEVICE") as DeviceShortInfo
        toolbarTitle.text = deviceInfo.name
    }

    private fun setupViews() {
        // The loading view is hidden as soon as the controls are built, before any device data
        // arrives.
        binding.loadingView.isVisible = false
        setupEnableSwitch()
        setupBlockSwitch()
        setupVocAndPmView()
        setupWorkModeButtons()
        setupLightAndSoundButtons()
        setupFiltersView()
        setupToolbar()
    }

    /**
     * These are the slider's lower bounds in manual and auto mode, chosen in applySpeed.
     */
    companion object {
        @Deprecated("")
        const val MANUAL_MODE_MIN_SPEED = 1F
        @Deprecated("")
        const val AUTO_MODE_MIN_SPEED = 0F
    }
}
